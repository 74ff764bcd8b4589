/*
 * A view that SuggestionList4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

public interface SuggestionItemList {
    int getCount();

    Long sourceIdAt(int index);

    String contentTypeAt(int index);

    String mediaTypeAt(int index);

    String logoUrlAt(int index);

    String secondaryTextAt(int index);

    String sourceTypeAt(int index);

    String nameAt(int index);

    String iconNameAt(int index);

    String placeholderTextAt(int index);

    String previewTextAt(int index);

    String promptAt(int index);

    String queryAt(int index);

    String messageTextAt(int index);

    String labelAt(int index);

    String linkUrlAt(int index);

    String uriAt(int index);

    String imageUrlAt(int index);

    Integer textColorAt(int index);

    Integer typeCodeAt(int index);

    String trackingDataAt(int index);

    String valueAt(int index);

    String thumbnailUrlAt(int index);

    String titleAt(int index);

    String emojiAt(int index);

    Integer accentColorAt(int index);

    Integer backgroundColorAt(int index);

    Integer badgeColorAt(int index);

    long contentIdAt(int index);

    String iconUrlAt(int index);

    String displayNameAt(int index);

    String displayTextAt(int index);

    List getItems();

    Integer positionAt(int index);
}
