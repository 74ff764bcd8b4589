/*
 * The interface that DetailOwner implements under the name EntryListHolder, which the first commit
 * also gives to a class (EntryListHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface EntryListHolder3 {
    EntryList8 getEntryList();
}
