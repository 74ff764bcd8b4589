/*
 * A foreground color span that passes its color int straight to the superclass.
 */
package app.messaging;

import android.text.style.ForegroundColorSpan;

public final class ColorSpan extends ForegroundColorSpan {
    public ColorSpan(int i) {
        super(i);
    }
}
