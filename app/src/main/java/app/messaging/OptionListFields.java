package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The kind that its implementers (OptionListModel) are; it asks nothing of them.
 */
public interface OptionListFields extends GraphQlNodeMarker {

    default ImmutableList getOptions() {
        return null;
    }

    default String getOptionsTitle() {
        return null;
    }
}
