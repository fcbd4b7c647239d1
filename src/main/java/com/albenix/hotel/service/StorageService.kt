/*
 * Declares the trip store the view models use. It offers flows of trips, favourites and the user's
 * basic data, and reads and writes of single trips. It also covers favourite toggling by document
 * id, a name-uniqueness check and cleanup when an account is deleted. Search flows cover place,
 * month or people, plus another user's trips.
 */
package com.albenix.hotel.service

import kotlinx.coroutines.flow.Flow

interface StorageService {
    val tasks: Flow<List<Task>>
    val favourites: Flow<List<Task>>
    val usersBasicData: Flow<UserData>

    suspend fun getTask(taskId: String): Task?
    suspend fun saveTask(task: Task)
    suspend fun updateTask(task: Task)
    suspend fun deleteTask(task: Task)
    suspend fun saveUser(user: UserData)
    suspend fun checkUniqueName(uniqueName: String): Boolean
    suspend fun isFavourite(documentId: String): Boolean
    suspend fun addToFavourites(documentId: String)
    suspend fun removeFromFavourites(documentId: String)
    suspend fun deleteUsersDataOnDeleteAccount(currentUserId: String)
    suspend fun searchResultForPlace(searchText: String): Flow<List<Task>>
    suspend fun searchResultForMonth(searchText: String): Flow<List<Task>>
    suspend fun searchResultForPeople(searchText: String): Flow<List<Task>>
    suspend fun getOtherUserProfile(otherUserId: String): Flow<List<Task>>
}
