/*
 * A view whose drawing is tinted by a colour state list.
 */
package app.messaging;

import android.content.res.ColorStateList;

public interface TintableView {
    void setTintList(ColorStateList tint);
}
