/*
 * Accepts an android Drawable; its one abstract method makes it usable as a lambda.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public interface DrawableConsumer {
    void acceptDrawable(Drawable drawable);
}
