package m.h1;

import java.math.BigDecimal;

/**
 * Stand-in for an unidentified helper named only by its obfuscated name m.h1.d.y. Its one caller
 * puts the result between "duration" and "minutes" text: it writes a number without a trailing
 * zero fraction, 12.0 as "12" and 12.5 as "12.5".
 */
public final class d {

    private d() {
    }

    public static String y(double value) {
        BigDecimal number = BigDecimal.valueOf(value).stripTrailingZeros();
        return number.scale() < 0 ? number.setScale(0).toPlainString() : number.toPlainString();
    }
}
