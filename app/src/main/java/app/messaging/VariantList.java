package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its variants.
 */
public interface VariantList extends GraphQlNodeMarker {
    ImmutableList getVariants();
}
