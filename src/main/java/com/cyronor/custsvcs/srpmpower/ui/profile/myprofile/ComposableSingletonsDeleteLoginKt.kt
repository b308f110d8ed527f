package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyronor.custsvcs.srpmpower.R

/**
 * Holds the fixed slot lambdas for the delete-login screen as single shared instances, so they are
 * not rebuilt on each recomposition. None of them captures state, so every caller gets the same
 * lambda.
 */
internal object `ComposableSingletons$DeleteLoginKt` {

    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.password),
            fontSize = 18.sp,
        )
    }

    /**
     * Receiver is RowScope, which matches a Row-based slot such as a button's content. Only a slot
     * typed with a RowScope receiver can take it.
     */
    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.yes_delete_my_login_data),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    @Suppress("ktlint", "ktlint:compose:lambda-param-in-last-position-check")
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.no_take_me_back),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
