/*
 * Builds the ExperimentId of a server-side config parameter from its long id, and reads a model's
 * text field, and takes the value out of a present Optional.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class ConfigHelpers {
    private ConfigHelpers() {
    }

    public static ExperimentId newTimestampHolder(long id) {
        return new ExperimentId(id);
    }

    /** The model's "text" string field, or null when it has none. */
    public static String getConfigString(BaseModel2 model) {
        return model.tree.getStringField("text".hashCode());
    }

    /** The Optional's value; Optional.get throws when it is absent. */
    public static Object getOptional(Optional optional) {
        return optional.get();
    }
}
