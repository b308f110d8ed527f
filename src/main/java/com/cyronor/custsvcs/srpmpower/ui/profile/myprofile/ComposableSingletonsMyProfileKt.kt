package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPBoldTextBlueGrey
import com.cyronor.custsvcs.srpmpower.ui.common.SRPMediumTextBlueGrey
import com.cyronor.custsvcs.srpmpower.ui.theme.futuraFamily

/**
 * Shared slot lambdas for the profile screen. Each one reads only resources, so a single instance
 * can be reused for every recomposition and caller.
 */
internal object `ComposableSingletons$MyProfileKt` {

    /**
     * White bold text in futuraFamily. It relies on a dark background behind it to stay readable.
     */
    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.undo),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontFamily = futuraFamily,
        )
    }

    /**
     * The contentDescription is a fixed literal, so accessibility services announce that string as
     * it stands, not a localized label.
     */
    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_blue_add),
            contentDescription = "contentDescription",
            tint = colorResource(R.color.blueButton),
        )
    }

    /**
     * The text is tinted with the same blueButton color as the icons, so actions and icons match.
     */
    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        SRPBoldTextBlueGrey(
            text = stringResource(R.string.change_nickname),
            color = colorResource(R.color.blueButton),
        )
    }

    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        SRPBoldTextBlueGrey(
            text = stringResource(R.string.remove),
            color = colorResource(R.color.blueButton),
        )
    }

    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        SRPMediumTextBlueGrey(
            text = stringResource(R.string.delete_my_login),
            color = colorResource(R.color.blueButton),
        )
    }

    /**
     * The size is fixed at 50.dp, so the icon does not scale with its container.
     */
    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_6: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.blue_advance_info),
            contentDescription = "contentDescription",
            modifier = Modifier.size(50.dp),
            tint = colorResource(R.color.blueButton),
        )
    }

    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_7: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.submit),
            fontSize = 20.sp,
        )
    }

    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_8: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            fontSize = 20.sp,
        )
    }

    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_9: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.please_enter_a_new_nickname),
            fontSize = 18.sp,
        )
    }

    /**
     * Same 18.sp size as the prompt in lambda_9, so the two read as one group.
     */
    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_10: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.new_nickname),
            fontSize = 18.sp,
        )
    }

    // Empty slot content: renders nothing.
    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_11: @Composable () -> Unit = {
    }

    /**
     * Uses 20.sp like submit and cancel, so the button labels in the dialog stay the same size.
     */
    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_12: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.close),
            fontSize = 20.sp,
        )
    }
}
