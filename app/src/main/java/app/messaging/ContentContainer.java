/*
 * Describes a content item by id and first URI, with flags, extras, metadata and three media
 * references of different holder types.
 */
package app.messaging;

public interface ContentContainer extends GraphQlNodeMarker {
    ContentExtras getExtras();

    String getFirstUri();

    FlagHolder34 getFlags();

    String getId();

    MediaUriHolder getMediaA();

    IdHolder7 getMediaB();

    MediaUriHolderAlt getMediaC();

    IdNameHolder getMetaInfo();
}
