/*
 * Drives MainActivity's sign-up, log-in, guest, account-linking and password-recovery screens from
 * a signed-out start. Accounts and usersData documents are seeded directly through FirebaseAuth
 * and Firestore. The screens are then operated with the shared helpers. unique() makes each email
 * and name distinct, so tests sharing process-wide auth and store state do not collide.
 */
package com.albenix.hotel

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.albenix.hotel.service.UserData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInFlowsTest {
    /**
     * This is not a rule by itself; signedOut wraps it so the sign-out runs before the activity
     * launches.
     */
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = signedOut(app)

    /**
     * Creating the account also signs it in, so signOut restores a signed-out start while the
     * account stays on record.
     */
    private fun seedAccount(email: String) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun signUpLogOutAndLogInAgain() {
        val email = "${unique("su")}@mail.com"
        val uniqueName = unique("uname")
        app.signUp("Sue", email, uniqueName, "secret1")
        app.click(str(R.string.profile))
        app.assertShown(uniqueName)
        app.click("Log Out")
        app.click("Yes")
        app.logIn(email, "secret1")
        // The sign-in button being gone shows that the login page closed after a correct password.
        app.onNodeWithText(str(R.string.sign_in)).assertDoesNotExist()
        app.assertShown(str(R.string.profile))
    }

    @Test
    fun invalidEmailAndWrongPasswordStayOnLoginPage() {
        val email = "${unique("wp")}@mail.com"
        seedAccount(email)
        app.logIn("not-an-email", "secret1")
        app.assertSnackbar(str(R.string.email_error))
        // The expected text comes from the auth library's own failed sign-in, so the library's
        // wording is not hard-coded. The exception is read at once, so the task must already have
        // failed when it is returned.
        val wrongPassword = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "wrong-one").exception!!.message!!
        app.logIn(email, "wrong-one")
        app.assertSnackbar(wrongPassword)
        app.assertShown(str(R.string.sign_in))
    }

    @Test
    fun signUpRefusesDifferentPasswordsAndTakenUniqueName() {
        val taken = unique("taken")
        // A usersData document already holding this unique name makes the form's name check fail.
        FirebaseFirestore.getInstance().collection("usersData").add(UserData("someone", "Other", taken))
        app.settle()
        app.click("Sign up with Email")
        // The two passwords differ and the name is taken. The first snackbar is the mismatch, so
        // the password check runs before the name check.
        app.fillAccountForm("Ann", "${unique("ann")}@mail.com", taken, "secret1", "secret2")
        app.click(str(R.string.create_account))
        app.assertSnackbar(str(R.string.password_match_error))
        // With matching passwords, the taken name is the only problem left, so the next snackbar
        // must be the unique-name error.
        app.type("Confirm Password", "secret1")
        app.click(str(R.string.create_account))
        app.assertSnackbar(str(R.string.unique_name_not_found))
        app.assertShown(str(R.string.create_account))
    }

    @Test
    fun guestSignInOpensBottomBar() {
        app.signInAsGuest()
        app.assertShown(str(R.string.profile))
    }

    @Test
    fun guestLinksAccountAndProfileShowsUniqueName() {
        val uniqueName = unique("linked")
        app.signInAsGuest()
        app.click(str(R.string.profile))
        app.click("Link Account")
        app.fillAccountForm("Lin", "${unique("lin")}@mail.com", uniqueName, "secret1")
        app.click("Register")
        // Both labels gone means the linking page closed and the profile no longer offers linking
        // to this user.
        app.onNodeWithText("Register").assertDoesNotExist()
        app.onNodeWithText("Link Account").assertDoesNotExist()
        app.assertShown(uniqueName)
    }

    @Test
    fun forgotPasswordSendsRecoveryEmail() {
        val email = "${unique("fp")}@mail.com"
        seedAccount(email)
        app.settle()
        // Forgot password is reached from the login page, not from the sign-in options.
        app.click("LOG IN")
        app.click(str(R.string.forgot_password))
        app.type(str(R.string.email), email)
        app.click("Send Email")
        app.assertSnackbar(str(R.string.recovery_email_sent))
        app.assertShown(str(R.string.sign_in))
    }
}
