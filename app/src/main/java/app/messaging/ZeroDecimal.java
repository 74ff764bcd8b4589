/*
 * Shares a BigDecimal zero with scale 0, so equals is false against 0.00, while compareTo returns
 * 0.
 */
package app.messaging;

import java.math.BigDecimal;

public abstract class ZeroDecimal {
    public static final BigDecimal zero = new BigDecimal(0);
}
