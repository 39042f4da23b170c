/*
 * Holds two composable lambdas that draw gray arrow icons for expand and collapse. Their
 * AnimatedVisibilityScope receiver lets either be passed as the content of an AnimatedVisibility
 * block, and both share one tint color resource.
 */
package app.support.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elbetra.resellers.R

internal object ExpandCollapseIcons {

    val expandIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_arrow_to_end),
            contentDescription = "expand",
            modifier = Modifier,
            tint = colorResource(R.color.colorGray)
        )
    }

    /**
     * This lambda emits a 20 dp spacer after the arrow, so unlike expandIcon it takes extra width
     * at its end.
     */
    val collapseIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_arrow_to_start),
            contentDescription = "collapse",
            modifier = Modifier,
            tint = colorResource(R.color.colorGray)
        )
        Spacer(Modifier.width(20.dp))
    }

}
