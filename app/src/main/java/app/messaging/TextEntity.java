/*
 * A text entity as its tree model reads it: the display name and identifier, its tags, a
 * subtitle, and the entity type that styles it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextEntity {
    String getDisplayName();

    ImmutableList<String> getTagList();

    String getSubtitle();

    EntityType getStyle();

    String getIdentifier();
}
