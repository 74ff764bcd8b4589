/*
 * The kinds of media an upsell can offer. ALL lists every kind, in declaration order; each kind's
 * name keys its own "gtm_seen_" preference.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum MediaKind6 {
    CUSTOM,
    EFFECTS,
    INSTANTS,
    RECAP,
    ROTATING_PROMPT,
    VIDEO;

    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
