/*
 * A color drawable whose equals, hashCode, matches and isEquivalentTo all compare only the color
 * int, so two instances of the same color are interchangeable. matches and isEquivalentTo reject a
 * null argument through their checks.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;

public final class SolidColor extends ColorDrawable implements Matchable {
    @Override
    public boolean matches(Matchable matchable) {
        NullChecks.checkParameterNotNull(matchable, 0);
        return equals(matchable);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SolidColor) && getColor() == ((ColorDrawable) obj).getColor());
    }

    @Override
    public int hashCode() {
        return getColor();
    }

    @Override
    public boolean isEquivalentTo(Object obj) {
        NullChecks.checkNotNull(obj);
        return equals(obj);
    }

    public SolidColor(int i) {
        super(i);
    }
}
