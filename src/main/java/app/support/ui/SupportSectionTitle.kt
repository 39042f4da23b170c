/*
 * Draws a full-width section header: the string resource given by id, in 13 sp secondary-colored
 * text on a divider-colored band.
 */
package app.support.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetra.resellers.R

/**
 * titleRes is handed to stringResource, so it must be a string resource id and not raw text.
 */
@Composable
fun drawTitle(titleRes: Int) {
    // Padding comes after background, so the 30 dp horizontal and 8 dp vertical inset falls inside
    // the colored band.
    Text(
        text = stringResource(id = titleRes),
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.colorDivider)
            )
            .padding(30.dp, 8.dp),
        color = colorResource(id = R.color.colorTextSecondary),
        fontSize = 13.sp
    )
}
