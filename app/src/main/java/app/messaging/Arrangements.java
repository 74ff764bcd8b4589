/*
 * Compose's arrangements of a row's or a column's children under the names the screens use.
 * The default one (no space between, children at the start or the top) serves rows and columns
 * alike; spaced ones put the given dips between the children. spacedBy's JVM name carries
 * Kotlin's mangling, so it is called through a handle, as Modifiers does.
 */
package app.messaging;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Arrangements {
    private static final MethodHandle SPACED_BY = find("spacedBy-0680j_4",
            MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
    private static final MethodHandle SPACED_BY_HORIZONTAL = find("spacedBy-D5KLDUw",
            MethodType.methodType(Arrangement.Horizontal.class, float.class, Alignment.Horizontal.class));

    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
    /** No space between the children, which start at the start of a row or the top of a column. */
    public static final Arrangement.HorizontalOrVertical DEFAULT = spacedBy(0f);

    private Arrangements() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findVirtual(Arrangement.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The given dips between the children. */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invoke(Arrangement.INSTANCE, space);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The given dips between a row's children, the group placed by the alignment. */
    public static Arrangement.Horizontal spacedBy(Alignment.Horizontal alignment, float space) {
        try {
            return (Arrangement.Horizontal) SPACED_BY_HORIZONTAL.invoke(Arrangement.INSTANCE, space, alignment);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The design system's default spacing between the children. */
    public static Arrangement.HorizontalOrVertical defaultSpacing() { return spacedBy(SpacingFactory.DEFAULT); }

    public static Arrangement.HorizontalOrVertical defaultArrangement() { return DEFAULT; }
    public static Arrangement.HorizontalOrVertical spacedStart() { return DEFAULT; }
    public static Arrangement.Horizontal start() { return START; }
    public static Arrangement.Vertical top() { return TOP; }
    public static Arrangement.HorizontalOrVertical center() { return CENTER; }
}
