/*
 * The camera filter that a swipe selects in the quicksnap composer, stored with a capture by its
 * enum name; DEFAULT is the unfiltered camera, and a name this app does not know reads as DEFAULT.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SwipeDirection2 {
    DEFAULT;

    /** Every filter in swipe order, for callers that step through them or match a stored name. */
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
