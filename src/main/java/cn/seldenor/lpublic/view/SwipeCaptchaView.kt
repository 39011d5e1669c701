package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import java.util.Random
import kotlin.math.abs

/**
 * Slide-puzzle captcha over the view's picture: a square piece is cut out at a random place (the gap
 * is shaded) and drawn at the left edge; [currentSwipeValue] moves it right. [checkMatch] passes when
 * the piece lies on the gap within a tenth of its size.
 */
class SwipeCaptchaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    interface OnMatchCallback {
        fun onMatchSuccess(swipeCaptchaView: SwipeCaptchaView)
        fun onMatchFailed(swipeCaptchaView: SwipeCaptchaView)
    }

    /**
     * This is 48 dp in pixels, so 144 px at density 3.
     */
    private val blockSize = (48 * resources.displayMetrics.density).toInt()
    private val random = Random()
    private val gapPaint = Paint().apply { color = 0x99000000.toInt() }
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var block: Bitmap? = null
    private var matchCallback: OnMatchCallback? = null

    /** Left edge of the gap, in pixels. */
    var gapLeft = 0
        private set
    private var gapTop = 0

    /** Left edge of the piece, in pixels, 0..[maxSwipeValue]. */
    var currentSwipeValue = 0
        set(value) {
            // Keeps the piece inside the view. Before layout, maxSwipeValue is 0, so every value
            // becomes 0.
            field = value.coerceIn(0, maxSwipeValue)
            invalidate()
        }

    val maxSwipeValue: Int
        get() = (width - blockSize).coerceAtLeast(0)

    fun setMCaptchaMatchCallback(callback: OnMatchCallback) {
        matchCallback = callback
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // nextInt needs a positive bound, so the width must exceed two pieces. Otherwise no gap is
        // placed and onDraw draws nothing.
        if (w > 2 * blockSize && h >= blockSize) {
            // never under the piece's start, so an untouched piece does not match
            gapLeft = blockSize + random.nextInt(w - 2 * blockSize)
            // The bound is exclusive, so the +1 lets the gap touch the bottom edge.
            gapTop = random.nextInt(h - blockSize + 1)
            // The old piece came from the old gap, so it is cut again on the next draw.
            block = null
            currentSwipeValue = 0
        }
    }

    fun checkMatch() {
        // Integer tolerance: with a 144 px piece, left edges up to 14 px apart match. Only the
        // horizontal offset counts, since the piece is drawn at the gap's top.
        if (abs(currentSwipeValue - gapLeft) <= blockSize / 10) {
            matchCallback?.onMatchSuccess(this)
        } else {
            matchCallback?.onMatchFailed(this)
        }
    }

    /** Puts the piece back at the left edge. */
    fun reset() {
        currentSwipeValue = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 2 * blockSize || height < blockSize) return
        val piece = block ?: cutBlock().also { block = it }
        val left = gapLeft.toFloat()
        val top = gapTop.toFloat()
        val size = blockSize.toFloat()
        canvas.drawRect(left, top, left + size, top + size, gapPaint)
        canvas.drawBitmap(piece, currentSwipeValue.toFloat(), top, null)
        canvas.drawRect(currentSwipeValue.toFloat(), top, currentSwipeValue + size, top + size, edgePaint)
    }

    /** The part of the picture under the gap. */
    private fun cutBlock(): Bitmap {
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // This is the ImageView's own drawing, so it holds the picture alone, without the gap or
        // the piece.
        super.onDraw(Canvas(picture))
        return Bitmap.createBitmap(picture, gapLeft, gapTop, blockSize, blockSize)
    }
}
