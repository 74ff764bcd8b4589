/*
 * Variant list node with the same getters as ItemLabel (short text, priority, description,
 * default, name) plus prefix, suffix and a raw options list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemVariantList extends GraphQlNodeMarker {
    String getShortText();

    String getPrefix();

    String getSuffix();

    ImmutableList getOptions();

    int getPriority();

    String getDescription();

    boolean isDefault();

    String getName();
}
