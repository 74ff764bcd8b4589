package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ListHolder5 {
    /**
     * Assigned before the static block runs, so before ColorValue initializes.
     */
    public static final List list = EmptyList.INSTANCE;

    static {
        // Reading the field forces ColorValue to initialize.
        long value = ColorValue.defaultValue;
    }
}
