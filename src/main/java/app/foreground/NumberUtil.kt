package app.foreground

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * valueOf uses the double's shortest string, so 2.675 rounds to 2.68. NaN, infinity or a zero
 * divisor throw.
 */
object NumberUtil {

    /**
     * The value with exactly [scale] decimals, rounded half up: 12.5 with 2 gives "12.50".
     */
    @JvmStatic
    fun format(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /**
     * [value] divided by [divisor], rounded half up to [scale] decimals: 750 by 60 with 1 gives 12.5.
     */
    @JvmStatic
    fun div(value: Double, divisor: Double, scale: Int): Double =
        BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).toDouble()
}
