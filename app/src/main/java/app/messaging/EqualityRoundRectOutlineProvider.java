/*
 * Supplies a full-size rounded-rectangle outline, inset to (1,1) when RuntimeHelpers.shouldInset
 * returns true, and gives instances value equality on cornerRadius so providers with the same
 * radius compare equal and hash alike.
 */
package app.messaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class EqualityRoundRectOutlineProvider extends ViewOutlineProvider {
    public float cornerRadius;

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits first; otherwise the other object must be this class with a
        // radius equal under ==.
        if (this != obj) {
            if (!(obj instanceof EqualityRoundRectOutlineProvider) || ((EqualityRoundRectOutlineProvider) obj).cornerRadius != this.cornerRadius) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.cornerRadius);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int z;
        if (((RuntimeHelpers.shouldInset(view, outline) ? 1 : 0) != 0)) {
            z = 1;
        } else {
            z = 0;
        }
        outline.setRoundRect(z, z, view.getWidth(), view.getHeight(), this.cornerRadius);
    }
}
