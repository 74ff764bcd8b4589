package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds section items, a title and a PromptSectionHolder header that wraps the response.
 */
public interface SectionWithList extends GraphQlNodeMarker {
    ImmutableList getItems();

    PromptSectionHolder getSectionHeader();

    String getSectionTitle();
}
