/*
 * Wraps OutlinedTextField as a single-line password entry whose masking depends on one remembered
 * flag. The caller owns the text through value and onValueChange; the field owns only whether the
 * text is shown.
 */
package com.albenix.hotel.ui.commons

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.albenix.hotel.R

/**
 * A password field, hidden until the trailing eye is tapped; tapping again hides it.
 */
@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit
) {
    // Kept per field instance and lost when the field leaves composition, so a field that comes
    // back starts masked again.
    val visible = remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = { visible.value = !visible.value }) {
                // Icon and description name what the next tap does, e.g. "Hide password" while the
                // text is visible; Color.Unspecified keeps the drawable's own colours untinted.
                Icon(
                    painter = painterResource(
                        if (visible.value) R.drawable.ic_visibility_off else R.drawable.ic_visibility_on
                    ),
                    contentDescription = if (visible.value) "Hide password" else "Show password",
                    tint = Color.Unspecified
                )
            }
        }
    )
}
