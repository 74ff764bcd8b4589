/*
 * Mutable tint state: two flags, a color state list and a PorterDuff mode, all starting false or
 * null.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class ColorHolder5 {
    public boolean enabled;
    public boolean first;
    public ColorStateList colors;
    public PorterDuff.Mode mode;

    public ColorHolder5() {}

    public ColorHolder5(int i) {}
}
