/*
 * Renders placeholder text from a string resource id as small, padded, tertiary-coloured text.
 */
package app.support.ui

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
 * textId must be a string resource id, since stringResource resolves it during composition.
 */
@Composable
fun renderEmptyStateText(textId: Int) {
    Text(text = stringResource(textId),
        color = colorResource(id = R.color.colorTextTertiary),
        modifier = Modifier.padding(horizontal = 30.dp, vertical = 16.dp),
        fontSize = 11.sp)
}
