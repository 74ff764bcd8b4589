/*
 * A background colour of a text story: the gradient's colours and the string resource that names
 * it (0 for a gradient that has no name).
 */
package com.facebook.messaging.montage.util.colors;

import java.util.Arrays;

public final class MontageBackgroundColor {
    public int[] gradientColors;
    public int nameRes;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MontageBackgroundColor)) {
            return false;
        }
        MontageBackgroundColor that = (MontageBackgroundColor) other;
        return nameRes == that.nameRes && Arrays.equals(gradientColors, that.gradientColors);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(gradientColors) + nameRes;
    }
}
