package com.cyronor.custsvcs.srpmpower.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cyronor.custsvcs.srpmpower.R

// The app's text face; bold and heavier weights use the bold file.
val futuraFamily = FontFamily(
    Font(R.font.futura, FontWeight.Normal),
    Font(R.font.futura_bold, FontWeight.Bold)
)
