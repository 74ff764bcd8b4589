package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A titled list of text entries as a GraphQL model, with a flag.
 */
public interface TextEntryList {
    String getListTitle();

    boolean isFlagged();

    ImmutableList getTextEntries();
}
