package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How an extension's container is laid out. ExtensionParams writes ordinal() to a parcel and
 * BY_ID gives the mode back for it.
 */
public enum ExtensionLayoutMode {
    WRAP_CONTENT,
    FULL_SCREEN_WITH_TOP_MARGIN;

    public static final List<ExtensionLayoutMode> BY_ID = Collections.unmodifiableList(Arrays.asList(values()));
}
