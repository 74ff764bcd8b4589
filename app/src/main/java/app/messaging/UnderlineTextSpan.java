/*
 * Plain UnderlineSpan; the int constructor ignores its argument.
 */
package app.messaging;

import android.text.style.UnderlineSpan;

public final class UnderlineTextSpan extends UnderlineSpan {
    public UnderlineTextSpan() {
    }

    public UnderlineTextSpan(int ignored) {
    }
}
