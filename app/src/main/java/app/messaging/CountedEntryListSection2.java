/*
 * The interface that CountedEntryListSectionWrapper implements under the name
 * CountedEntryListSection, which the first commit also gives to a class
 * (CountedEntryListSection.java); it stands here under its own name.
 */
package app.messaging;

public interface CountedEntryListSection2 {
    CountedEntryListHolder getChild();
}
