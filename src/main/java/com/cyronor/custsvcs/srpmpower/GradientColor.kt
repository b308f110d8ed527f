/*
 * Lists five named gradient colors; this file defines no behaviour for them.
 */
package com.cyronor.custsvcs.srpmpower

enum class GradientColor { BLUE, GREEN, ORANGE, RED, MIDNIGHT_BLUE }
