/*
 * Draws a signed-in user's profile: a fixed drawable picture, then the unique user name and name
 * read from the passed State, then a row reading "signed in as" with the email. Reading
 * usersData.value during composition makes those two Texts recompose whenever the State changes,
 * while userEmail is a plain parameter that changes only when the caller passes a new value.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.albenix.hotel.R
import com.albenix.hotel.service.UserData

@Composable
fun ProfileForRealUser(userEmail:String, usersData :State<UserData>){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription leaves this picture with no text for accessibility services.
        Image(
            painter = painterResource(R.drawable.prfimg),
            contentDescription = null,
            modifier= Modifier.size(200.dp)
        )
        // Reading .value here, not hoisted, ties recomposition of this Text to the State.
        Text(
            text = usersData.value.uniqueUserName,
            modifier=Modifier.align(Alignment.CenterHorizontally),
            fontWeight=FontWeight.SemiBold)
        Text(
            text = usersData.value.name,
            modifier=Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 5.dp)
        )
        // With no size given, 25dp of padding on every side of an empty Spacer yields a 50dp gap
        // in this Column.
        Spacer(modifier = Modifier.padding(25.dp))
        // align is available because the Row sits in ColumnScope, so it centers despite the
        // Column's alignment.
        Row (
            modifier= Modifier
                .align(Alignment.CenterHorizontally)
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = "signed in as",
                fontSize = 11.sp
            )
            Text(
                text = userEmail
            )
        }

    }
}
