package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * An owner's entries as a list; EntryOwnerModel implements it.
 */
public interface EntryOwner2 {
    ImmutableList getEntries();
}
