/*
 * Stand-in for the maker's UI component framework (not available): a component's border, its width
 * and colour on each edge (left, top, right, bottom) and the radius of each corner. Two borders are
 * equivalent when all of these match, so a component whose border did not change is not laid out
 * again.
 */
package app.messaging;

import java.util.Arrays;

public final class BorderDrawable {
    public final int[] edgeWidths;
    public final int[] edgeColors;
    public final float[] radii;

    public BorderDrawable(int[] edgeWidths, int[] edgeColors, float[] radii) {
        this.edgeWidths = edgeWidths;
        this.edgeColors = edgeColors;
        this.radii = radii;
    }

    public boolean isEquivalentTo(BorderDrawable other) {
        if (this == other) {
            return true;
        }
        return other != null
                && Arrays.equals(edgeWidths, other.edgeWidths)
                && Arrays.equals(edgeColors, other.edgeColors)
                && Arrays.equals(radii, other.radii);
    }
}
