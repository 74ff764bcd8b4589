/*
 * A model view: MediaRangeCollection implements it over a model tree, and
 * MediaThread.getParticipants returns it under this type. It holds only the getters that the
 * implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaRangeCollectionInfo {
    ImmutableList getRanges();

    String getText();
}
