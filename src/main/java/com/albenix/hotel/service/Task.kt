package com.albenix.hotel.service

import com.google.firebase.firestore.DocumentId

/**
 * One trip as stored in "tasks_collection"; every field has a default, so Task() needs no
 * arguments. favorites holds the ids of the users who saved it.
 */
data class Task(
    @DocumentId val id: String = "",
    val userId: String = "",
    val name: String = "",
    val uniqueUserName: String = "",
    val location: String = "",
    val place: String = "",
    val state: String = "",
    val month: String = "",
    val year: String = "",
    val travelType: String = "",
    val budgetPrice: String = "",
    val essentials: String = "",
    val summary: String = "",
    val contactDetails: String = "",
    val instagramLinkUrl: String = "",
    val favorites: List<String> = emptyList()
)
