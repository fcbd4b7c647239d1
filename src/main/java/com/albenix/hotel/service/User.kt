/*
 * Immutable user record: an id plus an anonymity flag.
 */
package com.albenix.hotel.service

data class User(val id: String = "", val isAnonymous: Boolean = false)
