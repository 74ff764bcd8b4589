/*
 * A category that tags, searches and diagnostics sort things into. A name that matches no
 * constant reads as UNKNOWN; entries lists the constants in order.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Category {
    UNKNOWN;

    public static final List<Category> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
