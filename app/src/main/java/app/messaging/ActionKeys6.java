/*
 * Exposes a one-element immutable key set holding only folder_id.
 */
package app.messaging;

import java.util.Collections;

public abstract class ActionKeys6 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = Collections.singleton("folder_id");
    }
}
