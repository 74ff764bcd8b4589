/*
 * A model view: Album2 implements it over a model tree, and AlbumEntry.getEntry returns it under
 * this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AlbumModel {
    ImmutableList getEntries();

    ThreadSettingsInterface getOptions();

    TagModel2 getTag();

    long getCreationTime();

    String getId();
}
