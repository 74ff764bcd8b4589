/*
 * The interface that FilterWrapper implements under the name FilterHolder, which the first commit
 * also gives to a class (FilterHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface FilterHolder3 {
    EntryCollectionHolder getFilter();
}
