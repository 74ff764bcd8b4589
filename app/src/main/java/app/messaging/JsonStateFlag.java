/*
 * Couples a JSONState with a boolean flag that is false until set.
 */
package app.messaging;

import com.meta.hatch.model.JSONState;

public final class JsonStateFlag {
    public JSONState state;

    public boolean enabled;
}
