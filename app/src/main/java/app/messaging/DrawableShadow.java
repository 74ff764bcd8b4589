/*
 * Shadow drawn from a Drawable with a pixel inset. Two shadows are equal when Checks.areEqual
 * accepts their drawables and their insets match.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableShadow extends ShadowStyle {
    public Drawable drawable;
    public int shadowInsetPx;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableShadow)) {
            return false;
        }
        DrawableShadow drawableShadow = (DrawableShadow) obj;
        if (!Checks.areEqual(this.drawable, drawableShadow.drawable) || this.shadowInsetPx != drawableShadow.shadowInsetPx) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The inset is added directly to the drawable's hash with no multiplier. For example, a
        // drawable hashing to 10 with an inset of 4 gives 14.
        return CoroutineUtils.hashCodeOrZero(this.drawable) + this.shadowInsetPx;
    }

    public String toString() {
        Drawable drawable = this.drawable;
        int i = this.shadowInsetPx;
        return BundleReader.appendIntField(", shadowInsetPx=", CollectionFactory.beginBuilderWithValue(drawable, "WithDrawableShadow(drawable="), i);
    }
}
