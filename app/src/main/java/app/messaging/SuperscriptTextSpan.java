/*
 * Plain SuperscriptSpan; the int constructor ignores its argument.
 */
package app.messaging;

import android.text.style.SuperscriptSpan;

public final class SuperscriptTextSpan extends SuperscriptSpan {
    public SuperscriptTextSpan() {
    }

    public SuperscriptTextSpan(int ignored) {
    }
}
