/*
 * Holds five GradientStop entries, each built from three int arguments.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public abstract class GradientPalette {
    /**
     * toImmutableList keeps the array order, so index 0 is always the first stop listed.
     */
    public static final ImmutableList palette = ExtensionsKt.toImmutableList(new GradientStop[]{
            new GradientStop(-16924, -7950, -6081688),
            new GradientStop(-3613697, -2885640, -13406045),
            new GradientStop(-9016, -3382, -7179986),
            new GradientStop(-2635521, -989697, -10013789),
            new GradientStop(-4199463, -1902373, -13990075)
    });
}
