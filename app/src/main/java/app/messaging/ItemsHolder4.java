package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The kind that its implementers (SectionModel3) are; it asks nothing of them.
 */
public interface ItemsHolder4 extends GraphQlNodeMarker {

    default ImmutableList getItems() {
        return null;
    }
}
