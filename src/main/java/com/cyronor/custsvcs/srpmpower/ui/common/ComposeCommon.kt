/*
 * Provides shared Compose building blocks for screens. There are five text helpers, each wrapping
 * Material Text in the futuraFamily font with a default color read from resources, plus a top app
 * bar with a tappable back icon. None of them hold state. Colors are resolved during composition,
 * so these functions can only be called from another composable.
 */
package com.cyronor.custsvcs.srpmpower.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.theme.futuraFamily

/**
 * Bold header text whose color defaults to lightGray, with size defaulting to 18.sp; any default
 * can be overridden per call.
 */
@Composable
fun SRPHeaderTextLighGrey(
    text: String,
    textColor: Color = colorResource(R.color.lightGray),
    fontWeight: FontWeight = FontWeight.Bold,
    size: TextUnit = 18.sp
) {
    Text(
        text = text,
        color = textColor,
        fontSize = size,
        fontWeight = fontWeight,
        fontFamily = futuraFamily
    )
}

/**
 * backAction runs only when the icon itself is tapped; the title text is not clickable.
 */
@Composable
fun TopBarWithBackButton(title: String, backAction: () -> Unit) {
    // Zero elevation draws the bar without a shadow over the offWhite background.
    TopAppBar(
        backgroundColor = colorResource(id = R.color.offWhite),
        elevation = 0.dp
    ) {
        // TopAppBar lays content out in a row, so the spacers place 5.dp before the 25.dp icon and
        // 20.dp between the icon and the title.
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_bluegrey_back),
            contentDescription = "",
            modifier = Modifier.size(25.dp).clickable { backAction() },
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.width(20.dp))

        Text(
            text = title,
            color = colorResource(id = R.color.blueGray),
            fontSize = 22.sp,
            fontFamily = futuraFamily
        )
    }
}

/**
 * Same styling as SRPHeaderTextLighGrey except that the color defaults to blueGray.
 */
@Composable
fun SRPTextBlueGrey(
    text: String,
    textColor: Color = colorResource(R.color.blueGray),
    fontWeight: FontWeight = FontWeight.Bold,
    size: TextUnit = 18.sp
) {
    Text(
        text = text,
        color = textColor,
        fontSize = size,
        fontWeight = fontWeight,
        fontFamily = futuraFamily
    )
}

/**
 * Takes no fontWeight, so the text renders at Text's default weight rather than bold.
 */
@Composable
fun SRPTextLighGrey(
    text: String,
    textColor: Color = colorResource(R.color.lightGray),
    size: TextUnit = 18.sp
) {
    Text(
        text = text,
        color = textColor,
        fontSize = size,
        fontFamily = futuraFamily
    )
}

/**
 * No size is passed, so Text takes its size from the current text style; only the weight defaults
 * to Bold.
 */
@Composable
fun SRPMediumTextBlueGrey(
    text: String,
    textColor: Color = colorResource(R.color.blueGray),
    fontWeight: FontWeight = FontWeight.Bold
) {
    Text(
        text = text,
        color = textColor,
        fontWeight = fontWeight,
        fontFamily = futuraFamily
    )
}

/**
 * Differs from SRPMediumTextBlueGrey only in its ExtraBold default weight.
 */
@Composable
fun SRPBoldTextBlueGrey(
    text: String,
    textColor: Color = colorResource(R.color.blueGray),
    fontWeight: FontWeight = FontWeight.ExtraBold
) {
    Text(
        text = text,
        color = textColor,
        fontWeight = fontWeight,
        fontFamily = futuraFamily
    )
}
