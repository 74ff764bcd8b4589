package app.messaging;

import java.util.List;

/**
 * What SuggestionList4 implements: accentColorAt, backgroundColorAt, badgeColorAt, contentIdAt,
 * contentTypeAt, displayNameAt, displayTextAt, emojiAt, getCount, getItems, iconNameAt, iconUrlAt,
 * imageUrlAt, labelAt, linkUrlAt, logoUrlAt, mediaTypeAt, messageTextAt, nameAt, placeholderTextAt,
 * positionAt, previewTextAt, promptAt, queryAt, secondaryTextAt, sourceIdAt, sourceTypeAt,
 * textColorAt, thumbnailUrlAt, titleAt, trackingDataAt, typeCodeAt, uriAt, valueAt.
 */
public interface SuggestionItemList {
    Integer accentColorAt(int index);

    Integer backgroundColorAt(int index);

    Integer badgeColorAt(int index);

    long contentIdAt(int index);

    String contentTypeAt(int index);

    String displayNameAt(int index);

    String displayTextAt(int index);

    String emojiAt(int index);

    int getCount();

    List getItems();

    String iconNameAt(int index);

    String iconUrlAt(int index);

    String imageUrlAt(int index);

    String labelAt(int index);

    String linkUrlAt(int index);

    String logoUrlAt(int index);

    String mediaTypeAt(int index);

    String messageTextAt(int index);

    String nameAt(int index);

    String placeholderTextAt(int index);

    Integer positionAt(int index);

    String previewTextAt(int index);

    String promptAt(int index);

    String queryAt(int index);

    String secondaryTextAt(int index);

    Long sourceIdAt(int index);

    String sourceTypeAt(int index);

    Integer textColorAt(int index);

    String thumbnailUrlAt(int index);

    String titleAt(int index);

    String trackingDataAt(int index);

    Integer typeCodeAt(int index);

    String uriAt(int index);

    String valueAt(int index);
}
