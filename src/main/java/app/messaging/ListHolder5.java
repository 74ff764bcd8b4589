package app.messaging;

import java.util.List;

public abstract class ListHolder5 {
    /**
     * Assigned before the static block runs, so before ColorValue initializes.
     */
    public static final List list = _361.A00;

    static {
        // Reading the field forces ColorValue to initialize.
        long value = ColorValue.defaultValue;
    }
}
