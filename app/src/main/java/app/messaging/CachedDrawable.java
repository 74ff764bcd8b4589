/*
 * Holds one drawable so that holders compare through Preconditions2.areEqual on it rather than by
 * their own identity.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class CachedDrawable {
    public Drawable wrappedDrawable;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CachedDrawable)) {
            return false;
        }
        return Preconditions2.areEqual(this.wrappedDrawable, ((CachedDrawable) obj).wrappedDrawable);
    }

    @Override
    public int hashCode() {
        // wrappedDrawable must be non-null when hashed.
        return this.wrappedDrawable.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("CachedDrawable(wrappedDrawable=", this.wrappedDrawable);
    }
}
