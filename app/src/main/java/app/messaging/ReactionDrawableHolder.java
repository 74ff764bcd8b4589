/*
 * A Reaction, three Drawables, two strings, a boxed Integer code that can be null and a flag that
 * starts false.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.xapp.messaging.reactions.model.Reaction;

public final class ReactionDrawableHolder {
    public Reaction reaction;

    public Drawable drawableOne;
    public Drawable drawableTwo;
    public Drawable drawableThree;

    public String stringOne;

    public Integer code;
    public String label;

    public boolean flag;
}
