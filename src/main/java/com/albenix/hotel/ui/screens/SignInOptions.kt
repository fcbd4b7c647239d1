/*
 * Builds a centered sign-in choice screen with a logo, two tappable cards for guest and email
 * sign-up, and a log-in button, each wired to a callback the caller supplies. The screen holds no
 * state. The caller handles navigation and sets isLoading to show a spinner under the log-in row.
 * CardItem draws each card as a white row with a tinted icon and a title.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.albenix.hotel.R

/**
 * isLoading only adds a spinner. It does not disable the cards or the log-in button.
 */
@Composable
fun SignInOptions(
    goToRegisterScreen: () -> Unit,
    onLoginButtonClick: () -> Unit,
	onAnonymousClick: () -> Unit,
    isLoading: Boolean
) {
   Column(
       modifier = Modifier.fillMaxWidth().fillMaxSize().padding(16.dp),
       verticalArrangement = Arrangement.Center,
       horizontalAlignment = Alignment.CenterHorizontally
   ) {
      // This spacer and the bottom one share the spare height 1:2, which places the content above
      // center. For example, 300dp of spare space gives 100dp above and 200dp below.
      Spacer(modifier = Modifier.weight(1f))
      Image(
          painter = painterResource(id = R.drawable.finallogo),
          contentDescription = null,
          modifier = Modifier
              .padding(bottom = 50.dp)
              .size(120.dp)
      )
	   
	   CardItem(R.drawable.profile,
		   "Sign up as Guest",
		   MaterialTheme.colorScheme.primary,
		   onAnonymousClick
       )

	   Divider()
	   // A Spacer with no size takes its height from this padding, giving a 10dp gap.
	   Spacer(modifier = Modifier.padding(top = 10.dp))
	   
	   // The email card goes to registration. Guest sign-up uses onAnonymousClick instead.
	   CardItem(R.drawable.mail,
		   "Sign up with Email",
		   MaterialTheme.colorScheme.primary,
		   goToRegisterScreen
       )
       Divider()
       Spacer(modifier = Modifier.padding(top = 15.dp))
       Row(
           horizontalArrangement = Arrangement.End,
           verticalAlignment = Alignment.CenterVertically
       ){
           Text("Already have an account,  ")
           OutlinedButton(
               onClick = onLoginButtonClick,
               modifier = Modifier.height(35.dp),
               content = { Text("LOG IN") }
               )
       }
       
       // When the spinner appears, its height comes out of the two weighted spacers, so the
       // content shifts slightly.
       if (isLoading){
           CircularProgressIndicator()
       }
       
      Spacer(modifier = Modifier.weight(2f))
   }
}

/**
 * id must be a drawable resource id. color tints only the icon, not the card.
 */
@Composable
fun CardItem(
	id: Int,
    title: String,
    color: Color,
    onClick: () -> Unit
){
	val cardModifier = Modifier.width(300.dp).padding(3.dp)
    // clickable comes after padding, so the outer 3dp margin of the 300dp card does not respond to
    // taps.
    Card(
        modifier = cardModifier.clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
		colors = CardDefaults.cardColors(
			containerColor = Color.White
		)
    ) {
        // The 50dp start padding indents the icon and title inside the card.
        Row(
            modifier = Modifier.padding(start = 50.dp, top = 8.dp, bottom = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
			
			Image(
				painter = painterResource(id),
				contentDescription = null,
				modifier = Modifier.size(24.dp),
				contentScale = ContentScale.Fit,
				colorFilter = ColorFilter.tint(color)
			)
			
			Spacer(modifier = Modifier.width(16.dp))
			
            Text(text = title)
        }
    }
}
