package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An edge of a box that a margin, padding, border or position applies to: one side, the start or
 * end side of the layout direction, both sides of an axis, or all sides. intValue is the number
 * that the layout engine takes for it.
 */
public enum BorderPosition {
    LEFT(0),
    TOP(1),
    RIGHT(2),
    BOTTOM(3),
    START(4),
    END(5),
    HORIZONTAL(6),
    VERTICAL(7),
    ALL(8);

    public static final List<BorderPosition> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int intValue;

    BorderPosition(int intValue) {
        this.intValue = intValue;
    }
}
