/*
 * Holds an overlay Drawable and a boxed badge count as a value; both decide equality and the hash,
 * and both appear in the printed form.
 */
package app.messaging;

import X.A2a;

import android.graphics.drawable.Drawable;

public final class ZeroPlaceholderParams {
    public Drawable overlayDrawable;
    public Integer badgeCount;

    @Override public String toString() {
        StringBuilder builder = CollectionFactory.builderWithObject(overlayDrawable, "ZeroPlaceholderParams(overlayDrawable=");
        // The label before badgeCount comes from a lookup call, unlike the literal prefix used for
        // the drawable.
        return ToStringHelper.appendLast(badgeCount, A2a.A00(446), builder);
    }
    @Override public int hashCode() {
        // The drawable is weighted by 31 before the badge count hash is added.
        return CoroutineUtils.hashOf(overlayDrawable) * 31 + CoroutineUtils.hashOf(badgeCount);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZeroPlaceholderParams)) return false;
        ZeroPlaceholderParams that = (ZeroPlaceholderParams) o;
        if (!Preconditions2.areEqual(this.overlayDrawable, that.overlayDrawable)) return false;
        if (!Preconditions2.areEqual(this.badgeCount, that.badgeCount)) return false;
        return true;
    }
}
