/*
 * The interface that Page3 implements under the name Page, which the first commit also gives to a
 * class (Page.java); it stands here under its own name.
 */
package app.messaging;

public interface Page5 {
    EntryHolder getEntryHolder();
    ExtrasHolder2 getOptionsSet();
    TagWrapper getTagWrapper();
}
