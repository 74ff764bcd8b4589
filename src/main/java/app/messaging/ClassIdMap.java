/*
 * Maps nine event classes, each keyed through IteratorUtil.newClassKey, to int values.
 */
package app.messaging;

import java.util.Map;

public abstract class ClassIdMap {
    /**
     * Every value from 5 through 13 appears exactly once, although the listing order differs:
     * ClickEvent gives 5, ScrollEvent 6, ImpressionEvent 11 and ExposureEvent 13.
     */
    public static final Map idMap = MapFactory2.mapOf(
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    ClickEvent.class),      5),
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    ViewEvent.class),       8),
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    PageEvent.class),       10),
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    SearchEvent.class),     12),
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    CartEvent.class),       9),
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    ShareEvent.class),      7),
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    ScrollEvent.class),     6),
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    ExposureEvent.class),   13),
            BooleanUtils2.pairOf(IteratorUtil.newClassKey(
                    ImpressionEvent.class), 11)
    );
}
