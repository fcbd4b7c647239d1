/*
 * Shows the profile screen for a guest session: a card noting that guest data is not kept, buttons
 * to link an email account or sign out, and a link to a feedback form. The composable holds no
 * state of its own. Each button only invokes the matching callback passed in, so the caller
 * decides what linking, signing out and opening the form actually do.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.albenix.hotel.ui.commons.paddingSpacer

@Composable
fun ProfileForAnonymousUser(
    onLinkAccountClick: () -> Unit,
    onSignoutClick: () -> Unit,
    openGoogleForm: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This weighted spacer takes all the height the card does not need, so the card sits at
        // the bottom of the screen instead of being centered by the arrangement.
        Spacer(modifier = Modifier.weight(1f))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally).padding(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
                disabledContainerColor = Color.White
            )
        ) {
            Column(
                modifier = Modifier.weight(6f).fillMaxWidth().padding(4.dp)
                    .padding(top = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "Signed in as Guest User")
                // A Spacer sized only by padding is padded on both sides, so each gap is twice
                // paddingSpacer.
                Spacer(modifier = Modifier.padding(paddingSpacer))
                Text("Your data is not saved as guest user")
                Spacer(modifier = Modifier.padding(paddingSpacer))
                Text(text = "Link your account with Email" )
                // Padding of 20dp on each side makes this gap 40dp tall before the buttons.
                Spacer(modifier = Modifier.padding(20.dp))
                Button(onClick = onLinkAccountClick, modifier = Modifier.fillMaxWidth()) {
                    Text("Link Account")
                }
                Spacer(modifier = Modifier.padding(paddingSpacer))
                OutlinedButton(onClick = onSignoutClick, modifier = Modifier.fillMaxWidth()) {
                    Text("Sign Out")
                }
            }
            // The feedback block follows the buttons inside the same card. It is padded at the
            // start and bottom only, with no end padding.
            Column(
                modifier = Modifier.padding(start = 10.dp, end = 0.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The prompt is pinned to the start edge, while the button below is pinned to the
                // end edge.
                Text(
                    text = "This App is for you, so feel free to suggest improvements and bugs.",
                    modifier = Modifier.align(Alignment.Start)
                )
                TextButton(
                    onClick = { openGoogleForm() },
                    modifier = Modifier.align(Alignment.End),
                ) {
                    Text("Submission Form")
                }
            }
        }
    }
}


@Preview(showSystemUi = true)
@Composable
fun ProfileForAnonymousUserPreview() {
    // The callbacks are empty lambdas, so the buttons do nothing when tapped in the preview.
    ProfileForAnonymousUser(
        onLinkAccountClick = {},
        onSignoutClick = {},
        openGoogleForm = {}
    )
}
