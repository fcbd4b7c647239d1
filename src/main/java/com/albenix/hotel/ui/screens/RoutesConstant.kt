/*
 * Defines screen route names as compile-time string constants, so every reference uses one
 * identical spelling.
 */
package com.albenix.hotel.ui.screens

//Screens
const val MAIN_SCREEN="mainScreen"
const val REGISTER_SIGNUP_SCREEN="sign_up"
const val FORGOT_PASSWORD_SCREEN="forgot_password"
const val LOGIN_SCREEN="login"
const val SIGNIN_OPTIONS_SCREEN="sign_in_options"
const val BOTTOMBAR_SCREEN="bottomBar"
const val LINK_ACC="link_account"
