/*
 * Shows the home welcome screen: a top bar that passes the user's name to TopAppBarTitle, a
 * heading, and a banner image with a button that leads to the destination list. HomeWelcomeScreen
 * is the stateful entry point: it reads the name from LoginViewModel's usersData flow, checks
 * connectivity once, and hands the name and the navigation callback to HomeWelcomeContent.
 * HomeWelcomeContent takes only plain values, so the preview can render it with a fixed name and
 * without a view model or network.
 */
package com.albenix.hotel.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.albenix.hotel.R
import com.albenix.hotel.network.NetworkUtils
import com.albenix.hotel.service.UserData
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.theme.montserrat
import com.albenix.hotel.ui.viewModels.LoginViewModel

/**
 * The view model defaults to the Hilt-provided instance, so callers normally pass only the
 * navigation callback.
 */
@Composable
fun HomeWelcomeScreen(
    goToDestinationList: () -> Unit,
    model: LoginViewModel = hiltViewModel()
) {
    // Until the flow emits, the name comes from a default UserData instance. Each later emission
    // recomposes this screen and passes the new name down.
    val name = model.usersData.collectAsState(initial = UserData()).value.name
    val context = LocalContext.current
    // Keyed on Unit, this check runs once each time the screen enters composition, not on every
    // recomposition such as each new user-data emission.
    LaunchedEffect(Unit) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // A message appears only when no network is found. Nothing is shown when online, and a
            // connection lost later on this screen is not reported.
            SnackbarManager.showMessage(R.string.no_internet_connection)
        }
    }
    HomeWelcomeContent(goToDestinationList, name)
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeWelcomeContent(goToDestinationList: () -> Unit, name: String) {
    // The Scaffold's padding values are applied to the column below, so the content starts under
    // the top bar instead of being drawn beneath it.
    Scaffold(
        topBar = {
            TopAppBar(title = {
                TopAppBarTitle(name = name)
            })

        }
    ) { paddingValues ->
        val modifier = Modifier
            .fillMaxHeight()
            .padding(paddingValues)
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(modifier = Modifier.padding(vertical = 4.dp))
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        "Lets Share Your Travel Experience", modifier = Modifier
                            .align(Alignment.Start)
                            .padding(10.dp), fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                        fontFamily = montserrat
                    )
                }
            }
            // The Box stacks its children in declaration order. The image is drawn first, and the
            // text, button and divider are layered over it, which is why the caption is white.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .padding(),
                contentAlignment = Alignment.TopStart
            ) {
                val painter = painterResource(id = R.drawable.monsoon)

                Image(
                    painter = painter,
                    contentDescription = "Image 2",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp)
                        .clip(MaterialTheme.shapes.medium),
                    contentScale = ContentScale.FillWidth
                )
                // The two padding calls add together: 12dp from the top and start edges, and 10dp
                // on the other sides.
                Text(
                    "My Destinations", modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(10.dp)
                        .padding(start = 2.dp, top = 2.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
                // The padding totals 6dp on the top and sides and 16dp at the bottom. Because of
                // fillMaxWidth, CenterEnd only centres the button vertically within the banner.
                OutlinedButton(
                    onClick = goToDestinationList, modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxWidth()
                        .padding(6.dp)
                        .padding(bottom = 10.dp),
                    content = {
                        ButtonContent()
                    }
                )

                // Declared last, this divider is drawn over the top edge of the image rather than
                // below it.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 5.dp, vertical = 6.dp)
                        .align(Alignment.TopEnd),
                    color = Color.LightGray
                )
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
fun HomeWelcomeContentPreview() {
    // The fixed name shows how the top-bar title looks without a view model.
    HomeWelcomeContent(goToDestinationList = {}, "Alex")
}
