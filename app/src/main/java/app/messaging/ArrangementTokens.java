/*
 * The arrangements that rows and columns take, under the names their callers use: Compose's
 * Arrangement.Top, Start, End, Bottom and Center, and spacedBy a given number of dp.
 * Rows and columns that take "the default" without saying which axis get spacedBy(0 dp), which
 * places the children from the top or start, one after the other, on either axis.
 */
package app.messaging;

import androidx.compose.foundation.layout.Arrangement;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ArrangementTokens {
    /** Compose's Arrangement.spacedBy(Dp), whose JVM name Java can't spell. */
    private static final MethodHandle SPACED_BY = findSpacedBy();

    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = Top;
    public static final Arrangement.Vertical topArrangement = Top;
    public static final Arrangement.Vertical verticalArrangement = Top;
    public static final Arrangement.Vertical defaultVertical = Top;
    public static final Arrangement.Vertical DEFAULT_VERTICAL = Top;
    public static final Arrangement.Vertical vertical = Top;
    public static final Arrangement.Vertical columnArrangement = Top;

    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = Start;
    public static final Arrangement.Horizontal startArrangement = Start;
    public static final Arrangement.Horizontal startOption = Start;
    public static final Arrangement.Horizontal defaultHorizontal = Start;

    public static final Arrangement.Horizontal END = Arrangement.INSTANCE.getEnd();

    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical center = CENTER;
    public static final Arrangement.HorizontalOrVertical centered = CENTER;

    public static final Arrangement.HorizontalOrVertical defaultArrangement = spacedBy(0f);
    public static final Arrangement.HorizontalOrVertical DEFAULT = defaultArrangement;
    public static final Arrangement.HorizontalOrVertical CONTENT_ARRANGEMENT = defaultArrangement;
    public static final Arrangement.HorizontalOrVertical aligned = defaultArrangement;

    private ArrangementTokens() {
    }

    private static MethodHandle findSpacedBy() {
        try {
            return MethodHandles.publicLookup().findVirtual(Arrangement.class, "spacedBy-0680j_4",
                    MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Children one after the other with the given gap in dp between each two. */
    public static Arrangement.HorizontalOrVertical spacedBy(float dp) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invoke(Arrangement.INSTANCE, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Arrangement.Vertical top() {
        return Top;
    }

    public static Arrangement.Vertical verticalArrangement() {
        return Top;
    }

    public static Arrangement.Vertical columnDefault() {
        return Top;
    }

    /** A column's default arrangement, as the callers that take the default column policy pass it. */
    public static Arrangement.Vertical defaultSpacing() {
        return Top;
    }

    public static Arrangement.Horizontal start() {
        return Start;
    }

    public static Arrangement.Horizontal startArrangement() {
        return Start;
    }

    public static Arrangement.Horizontal rowDefault() {
        return Start;
    }

    public static Arrangement.Horizontal defaultRow() {
        return Start;
    }

    public static Arrangement.Horizontal end() {
        return END;
    }

    public static Arrangement.HorizontalOrVertical defaultArrangement() {
        return defaultArrangement;
    }

    public static Arrangement.HorizontalOrVertical arrangement() {
        return defaultArrangement;
    }

    public static Arrangement.HorizontalOrVertical standard() {
        return defaultArrangement;
    }

    public static Arrangement.HorizontalOrVertical spacedArrangement() {
        return defaultArrangement;
    }

    public static Arrangement.HorizontalOrVertical gridDefault() {
        return defaultArrangement;
    }
}
