/*
 * Paints a dashboard header by hand onto the drawable's bounds. A radial backdrop fills the whole
 * canvas first. A circle centred on the top edge is then drawn over it with a diagonal three-stop
 * gradient chosen by the mutable color field. Because draw never calls the superclass, none of
 * GradientDrawable's own fill, stroke or shape settings appear.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable

class DashboardBackground: GradientDrawable() {

  /**
   * Read on every draw, so a caller must invalidate the drawable after changing it to see the new
   * palette.
   */
  var color = GradientColor.GREEN

  override fun draw(canvas: Canvas) {
    // Different dashboard header gradients.
    val width = bounds.width().toFloat()
    val height = bounds.height().toFloat()
    val circlePaint = Paint()
    var circleColors = intArrayOf()
    // Picks the three gradient stops for the circle from color; circleColors keeps its empty
    // default only if no branch matches.
    when(color) {
      GradientColor.MIDNIGHT_BLUE -> {
        circleColors = intArrayOf(Color.parseColor("#00111F"), Color.parseColor("#001424"), Color.parseColor("#00182B"))
      }
      GradientColor.GREEN -> {
         circleColors  = intArrayOf(Color.parseColor("#00C01E"), Color.parseColor("#00C01E"), Color.parseColor("#1CE513"))
      }
      GradientColor.BLUE -> {
        circleColors  = intArrayOf(Color.parseColor("#1050E5"), Color.parseColor("#1265FF"), Color.parseColor("#126DFF"))
      }
      GradientColor.ORANGE -> {
        circleColors  = intArrayOf(Color.parseColor("#FF9E00"), Color.parseColor("#FFAB00"), Color.parseColor("#E3CA00"))
      }
      GradientColor.RED -> {
        circleColors = intArrayOf(Color.parseColor("#BC0000"), Color.parseColor("#D50000"), Color.parseColor("#DD2C00"))
      }
    }

    // The gradient runs from the left edge at 66% of the height up to the top-right corner, for
    // example from y=198 when the height is 300, and clamps beyond those ends.
    circlePaint.shader = LinearGradient(0f, 66 * height / 100f, width, 0f, circleColors, null, Shader.TileMode.CLAMP)

    val paint = Paint()
    val colors = intArrayOf(Color.parseColor("#FF263137"), Color.parseColor("#FF263137"),
        Color.parseColor("#FF263137"), Color.parseColor("#FF263137"),
        Color.parseColor("#FF263137"), Color.parseColor("#FF263137"),
        Color.parseColor("#FF263137"), Color.parseColor("#FF263137"),
        Color.parseColor("#FF37474F"))
    // With null positions the nine stops are spread evenly, so the first colour holds out to 7/8
    // of the radius and only then blends into the last. For a height of 200 the radius is 130 and
    // the blend spans about 114 to 130 px from the top centre.
    paint.shader = RadialGradient(width / 2, 0f, height * .65f, colors, null, Shader.TileMode.CLAMP)
    paint.style = Paint.Style.FILL_AND_STROKE
    canvas.drawPaint(paint)

    // The centre sits on y=0, so only the lower half of this circle shows; its radius is 58% of
    // the height.
    canvas.drawCircle(width / 2,
        0f, 58 * height / 100f, circlePaint)
  }

  /**
   * Both overrides are empty, so alpha and colour filters set on this drawable have no effect on
   * what draw paints.
   */
  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }
}
