/*
 * Plain SubscriptSpan; the int constructor ignores its argument.
 */
package app.messaging;

import android.text.style.SubscriptSpan;

public final class SubscriptTextSpan extends SubscriptSpan {
    public SubscriptTextSpan() {
    }

    public SubscriptTextSpan(int ignored) {
    }
}
