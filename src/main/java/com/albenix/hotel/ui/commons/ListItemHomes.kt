/*
 * Draws one clickable, square, white card for a list of homes. The card shows a fixed location
 * image above three centered lines of text: location, state and month. The caller supplies only
 * the strings and a click callback, so the card holds no state of its own. Each tap goes straight
 * to onViewClick. A preview function renders the card with sample values.
 */
package com.albenix.hotel.ui.commons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.albenix.hotel.R

/**
 * Only the caller's strings change between cards; the image is always the same drawable resource.
 */
@Composable
fun ItemForHomes(location: String, state: String, month: String, onViewClick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card takes its width from the parent, and aspectRatio(1f) makes its height match.
        // The padding is applied inside that square, so a 100dp-wide slot gives a 100dp square
        // whose visible card is 84dp across.
        Card(
            onClick = onViewClick,
            modifier = Modifier
                .aspectRatio(1f)
                .padding(8.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // The card lays out its content vertically, so this column comes first and centers the
            // 60dp image at the top of the card.
            Column(
                Modifier
                    .align(Alignment.CenterHorizontally),
                Arrangement.Center,
                Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.location_img),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .size(60.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // fillMaxSize takes the height left below the image, and Arrangement.Center centers
            // the three text lines vertically within that space.
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                Arrangement.Center,
                Alignment.CenterHorizontally
            ) {
                Text(
                    text = location,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
                // The state line is the emphasized one: bold at 11sp, against 10sp for location
                // and 8sp for month.
                Text(
                    text = state,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = month,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(3.dp),
                    fontSize = 8.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Preview
@Composable
fun CustomLazyColumnPreview() {
    // Named arguments let the sample values appear in a different order from the parameters.
    ItemForHomes(location = "Location", onViewClick = {}, state = "State", month = "December")
}
