/*
 * Immutable profile record linking a user id to a display name and unique username.
 */
package com.albenix.hotel.service

data class UserData(val userId: String = "", val name : String = "", val uniqueUserName : String = ""){
}
