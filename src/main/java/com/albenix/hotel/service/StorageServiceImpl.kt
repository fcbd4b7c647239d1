/*
 * Stores and reads hotel tasks and user profile documents in Firestore, scoping most reads and
 * writes to the id that AccountService reports for the current user. The tasks and favourites
 * flows switch to a fresh Firestore listener whenever AccountService.currentUser emits. The search
 * and profile methods run a single query and wrap the result in flowOf, so their flows emit once
 * and never update. saveTask reads the current user's usersData document, so saveUser must have
 * run for that user first. Favourites live on each task document as a "favorites" array of user
 * ids.
 */
package com.albenix.hotel.service

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.snapshots
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.tasks.await

class StorageServiceImpl @Inject constructor(
    private val auth: AccountService,
    private val firestore: FirebaseFirestore
) : StorageService {

    /**
     * Matching tasks are deleted first, then the user's usersData documents. Each delete is
     * awaited in turn, so an exception stops the loop and the remaining documents are left in
     * place.
     */
    override suspend fun deleteUsersDataOnDeleteAccount(currentUserId: String){
        firestore.collection(TASKS_COLLECTION).whereEqualTo("userId",currentUserId)
            .get().await().documents.forEach { data ->
                data.reference.delete().await()
            }
        firestore.collection("usersData").whereEqualTo("userId",currentUserId)
            .get().await().documents.forEach { data ->
                data.reference.delete().await()
            }
    }

    /**
     * A missing document, or a task with no favorites, falls back to an empty list, so the result
     * is false.
     */
    override suspend fun isFavourite(documentId: String): Boolean {
        val tasks =
            firestore.collection(TASKS_COLLECTION).document(documentId).get().await().toObject(
                Task::class.java
            )?.favorites ?: emptyList()
        return tasks.contains(auth.currentUserId)
    }

    /**
     * transformLatest cancels the previous snapshot listener when currentUser emits again, so only
     * the latest user's favourites reach collectors.
     */
    override val favourites: Flow<List<Task>>
        get() = auth.currentUser.transformLatest { currentUser ->
            val taskCollection =
                firestore.collection(TASKS_COLLECTION)
                    .whereArrayContains("favorites", currentUser.id)
            emitAll(taskCollection.snapshots().map { snapshot ->
                snapshot.toObjects(Task::class.java)
            })
        }

    /**
     * arrayUnion adds the id only if it is not already there, so repeated calls leave a single
     * entry. update fails if the task document does not exist.
     */
    override suspend fun addToFavourites(documentId: String) {
        firestore.collection(TASKS_COLLECTION).document(documentId)
            .update("favorites", FieldValue.arrayUnion(auth.currentUserId)).await()
    }

    /**
     * arrayRemove removes every copy of the id. A user who is not in the array leaves it
     * unchanged.
     */
    override suspend fun removeFromFavourites(documentId: String) {
        firestore.collection(TASKS_COLLECTION).document(documentId)
            .update("favorites", FieldValue.arrayRemove(auth.currentUserId)).await()
    }

    /**
     * Listens to the whole usersData collection and filters on the client. auth.currentUserId is
     * read again on each snapshot. If several documents match, the first in snapshot order wins.
     * If none match, a default UserData() is emitted.
     */
    override val usersBasicData: Flow<UserData>
        get() {
            val usersDataCollection = firestore.collection("usersData")
            return usersDataCollection.snapshots().map {
                it.toObjects(UserData::class.java)
            }.map {
                it.filter { userData ->
                    userData.userId == auth.currentUserId
                }
            }.map {
                if (it.isNotEmpty()) it.first() else UserData()
            }
        }

    override suspend fun saveUser(user: UserData) {
        // Any userId already on the passed object is replaced by the current user's id.
        val userData = user.copy(userId = auth.currentUserId)
        try {
            // add() creates a new document on every call. Errors are logged, then passed on to
            // the caller.
            firestore.collection("usersData").add(userData).await()
        } catch (exc:Exception){
            Log.d("saveerror",exc.toString())
            throw exc
        }
    }

    /**
     * True only when no usersData document has exactly this uniqueUserName. The match is
     * case-sensitive and untrimmed.
     */
    override suspend fun checkUniqueName(uniqueName: String): Boolean {
        val userCollection = firestore.collection("usersData").whereEqualTo("uniqueUserName",uniqueName)
        val snapshot = userCollection.get().await()
        return snapshot.isEmpty
    }

    /**
     * Same switching pattern as favourites, but it keeps only tasks the current user owns.
     */
    override val tasks: Flow<List<Task>>
        get() = auth.currentUser.transformLatest { currentUser ->
            val taskCollection =
                firestore.collection(TASKS_COLLECTION).whereEqualTo("userId", currentUser.id)
            emitAll(taskCollection.snapshots().map { snapshot ->
                snapshot.toObjects(Task::class.java)
            })
        }

    /**
     * Returns null when no document has this id.
     */
    override suspend fun getTask(taskId: String): Task? =
        firestore.collection(TASKS_COLLECTION).document(taskId).get().await().toObject(Task::class.java)

    override suspend fun saveTask(task: Task) {
        var name = ""
        var uniqueUserName = ""
        // documents[0] throws if the current user has no usersData document. With several, the
        // first returned is used.
        val usersBasicDataId = firestore.collection("usersData").whereEqualTo("userId",auth.currentUserId).get()
            .await().documents[0].id
        // Re-reads the same profile document by id to get its name fields. A missing field becomes
        // an empty string.
        val userdata = firestore.collection("usersData")
            .document(usersBasicDataId).get().await()
        userdata?.let {
            name = it.getString("name") ?: ""
            uniqueUserName = it.getString("uniqueUserName") ?: ""
        }
        // The owner's name and uniqueUserName are copied onto the task so that
        // searchResultForPeople can match tasks by these fields.
        val data = task.copy(userId = auth.currentUserId, name = name, uniqueUserName = uniqueUserName)
        Log.d("cks",name)
        Log.d("cks",uniqueUserName)
        firestore.collection(TASKS_COLLECTION).add(data).await()
    }

    override suspend fun updateTask(task: Task) {
        // set replaces the whole document with the task's fields, so task.id must be an existing
        // document id.
        firestore.collection(TASKS_COLLECTION).document(task.id).set(task).await()
    }

    override suspend fun deleteTask(task: Task) {
        firestore.collection(TASKS_COLLECTION).document(task.id).delete().await()
    }

    override suspend fun searchResultForMonth(searchText: String): Flow<List<Task>> {
        try {
            val taskCollection = firestore.collection(TASKS_COLLECTION)
            val query =
                taskCollection.where(
                    Filter.and(
                        Filter.greaterThanOrEqualTo("month",searchText.trim().uppercase()),
                        Filter.lessThanOrEqualTo("month",searchText.trim().uppercase()+ '\uf8ff')
                    )
                ).whereNotEqualTo("userId",auth.currentUserId)
            // A single fetch. Later changes in Firestore do not reach the returned flow.
            val snapshot = query.get().await()
            return flowOf(snapshot.toObjects(Task::class.java))
        } catch (exc: FirebaseFirestoreException) {
            // FAILED_PRECONDITION usually means the combined query needs a composite index. Either
            // way, the error is logged and passed on to the caller.
            if (exc.code == FirebaseFirestoreException.Code.FAILED_PRECONDITION) {
                // The error is rethrown after logging, so callers still get the exception.
                Log.e("Firestore", "Index required: ${exc.message}")
            } else {
                Log.d("elses", "getMatchingSearchTask: ")
            }
            throw exc
        }
    }

    /**
     * A task is returned if any one of place, state or location starts with the uppercased text,
     * provided another user owns it.
     */
    override suspend fun searchResultForPlace(searchText: String): Flow<List<Task>> {
        try {
            val taskCollection = firestore.collection(TASKS_COLLECTION)
            val query =
                taskCollection.where(
                    Filter.or(
                        Filter.and(
                            Filter.greaterThanOrEqualTo("place",searchText.trim().uppercase()),
                            Filter.lessThanOrEqualTo("place",searchText.trim().uppercase()+ '\uf8ff')
                        ),
                        Filter.and(
                            Filter.greaterThanOrEqualTo("state",searchText.trim().uppercase()),
                            Filter.lessThanOrEqualTo("state",searchText.trim().uppercase()+ '\uf8ff')
                        ),
                        Filter.and(
                            Filter.greaterThanOrEqualTo("location",searchText.trim().uppercase()),
                            Filter.lessThanOrEqualTo("location",searchText.trim().uppercase()+ '\uf8ff')
                        )
                    )
                ).whereNotEqualTo("userId",auth.currentUserId)
            val snapshot = query.get().await()
            return flowOf(snapshot.toObjects(Task::class.java))
        } catch (exc: FirebaseFirestoreException) {
            if (exc.code == FirebaseFirestoreException.Code.FAILED_PRECONDITION) {
                Log.e("Firestore", "Index required: ${exc.message}")
            } else {
                Log.d("elses", "getMatchingSearchTask: ")
            }
            throw exc
        }
    }

    /**
     * The text is trimmed but not uppercased, so the prefix match on uniqueUserName or name is
     * case-sensitive. The outer Filter.and wraps the single OR group.
     */
    override suspend fun searchResultForPeople(searchText: String): Flow<List<Task>> {
        try {
            val taskCollection = firestore.collection(TASKS_COLLECTION)
            val query =
                taskCollection.where(
                    Filter.and(
                        Filter.or(
                            Filter.and(
                                Filter.greaterThanOrEqualTo("uniqueUserName",searchText.trim()),
                                Filter.lessThanOrEqualTo("uniqueUserName",searchText.trim()+ '\uf8ff')
                            ),
                            Filter.and(
                                Filter.greaterThanOrEqualTo("name",searchText.trim()),
                                Filter.lessThanOrEqualTo("name",searchText.trim()+ '\uf8ff')
                            )
                        )
                    )

                ).whereNotEqualTo("userId",auth.currentUserId)
            val snapshot = query.get().await()
            return flowOf(snapshot.toObjects(Task::class.java))
        } catch (exc: FirebaseFirestoreException) {
            if (exc.code == FirebaseFirestoreException.Code.FAILED_PRECONDITION) {
                Log.e("Firestore", "Index required: ${exc.message}")
            } else {
                Log.d("elses", "getMatchingSearchTask: ")
            }
            throw exc
        }
    }

    /**
     * Returns every task owned by otherUserId as one snapshot, including when that id belongs to
     * the current user.
     */
    override suspend fun getOtherUserProfile(otherUserId: String): Flow<List<Task>> {
        val taskCollection = firestore.collection(TASKS_COLLECTION)
        val query =
            taskCollection.whereEqualTo("userId",otherUserId)
        val snapshot = query.get().await()
        return flowOf(snapshot.toObjects(Task::class.java))
    }


    companion object {
        /**
         * The collection name shared by every task query and write here.
         */
        private const val TASKS_COLLECTION = "tasks_collection"
    }
}
