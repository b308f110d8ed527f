/*
 * Lists five named gradient colors, with ordinals running from zero (BLUE) to four
 * (MIDNIGHT_BLUE).
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

enum class GradientColor {
    BLUE,
    GREEN,
    ORANGE,
    RED,
    MIDNIGHT_BLUE
}
