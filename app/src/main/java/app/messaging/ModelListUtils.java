package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Reads the list fields of tree-backed models.
 */
public final class ModelListUtils {
    private ModelListUtils() {
    }

    /** The model's "nodes" list, as MessagingUiHelpers.getNodeListA reads it. */
    public static ImmutableList getNodeCollection(BaseModel2 model) {
        return MessagingUiHelpers.getNodeListA(model);
    }
}
