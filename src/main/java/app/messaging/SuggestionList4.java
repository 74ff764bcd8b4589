/*
 * Presents a list of Content items as a suggestion list read one field at a time. Each accessor
 * fetches the item at an index through itemAt and returns one getter of that item. The count and
 * every accessor read the same items list, so a valid index runs from 0 to getCount() minus 1, and
 * any change to the list shows in later calls.
 */
package app.messaging;

import java.util.List;

public final class SuggestionList4 implements SuggestionItemList {
    public List items;

    @Override
    public int getCount() {
        // Counts the items list itself; if the items field is null, this method and every accessor
        // throw a NullPointerException.
        return this.items.size();
    }

    @Override
    public Long sourceIdAt(int index) {
        // Returns a boxed Long, unlike contentIdAt, which returns a primitive long.
        return itemAt(this, index).getSourceId();
    }

    @Override
    public String contentTypeAt(int index) {
        return itemAt(this, index).getContentType();
    }

    @Override
    public String mediaTypeAt(int index) {
        return itemAt(this, index).getMediaType();
    }

    @Override
    public String logoUrlAt(int index) {
        return itemAt(this, index).getLogoUrl();
    }

    @Override
    public String secondaryTextAt(int index) {
        return itemAt(this, index).getSecondaryText();
    }

    @Override
    public String sourceTypeAt(int index) {
        return itemAt(this, index).getSourceType();
    }

    @Override
    public String nameAt(int index) {
        return itemAt(this, index).getName();
    }

    @Override
    public String iconNameAt(int index) {
        return itemAt(this, index).getIconName();
    }

    @Override
    public String placeholderTextAt(int index) {
        return itemAt(this, index).getPlaceholderText();
    }

    @Override
    public String previewTextAt(int index) {
        return itemAt(this, index).getPreviewText();
    }

    @Override
    public String promptAt(int index) {
        return itemAt(this, index).getPrompt();
    }

    @Override
    public String queryAt(int index) {
        return itemAt(this, index).getQuery();
    }

    @Override
    public String messageTextAt(int index) {
        return itemAt(this, index).getMessageText();
    }

    @Override
    public String labelAt(int index) {
        return itemAt(this, index).getLabel();
    }

    @Override
    public String linkUrlAt(int index) {
        return itemAt(this, index).getLinkUrl();
    }

    @Override
    public String uriAt(int index) {
        return itemAt(this, index).getUri();
    }

    @Override
    public String imageUrlAt(int index) {
        return itemAt(this, index).getImageUrl();
    }

    /**
     * Colours, type codes and positions come back as boxed Integers straight from the item.
     */
    @Override
    public Integer textColorAt(int index) {
        return itemAt(this, index).getTextColor();
    }

    @Override
    public Integer typeCodeAt(int index) {
        return itemAt(this, index).getTypeCode();
    }

    @Override
    public String trackingDataAt(int index) {
        return itemAt(this, index).getTrackingData();
    }

    @Override
    public String valueAt(int index) {
        return itemAt(this, index).getValue();
    }

    @Override
    public String thumbnailUrlAt(int index) {
        return itemAt(this, index).getThumbnailUrl();
    }

    @Override
    public String titleAt(int index) {
        return itemAt(this, index).getTitle();
    }

    @Override
    public String emojiAt(int index) {
        return itemAt(this, index).getEmoji();
    }

    @Override
    public Integer accentColorAt(int index) {
        return itemAt(this, index).getAccentColor();
    }

    @Override
    public Integer backgroundColorAt(int index) {
        return itemAt(this, index).getBackgroundColor();
    }

    @Override
    public Integer badgeColorAt(int index) {
        return itemAt(this, index).getBadgeColor();
    }

    @Override
    public long contentIdAt(int index) {
        return itemAt(this, index).getContentId();
    }

    @Override
    public String iconUrlAt(int index) {
        return itemAt(this, index).getIconUrl();
    }

    @Override
    public String displayNameAt(int index) {
        return itemAt(this, index).getDisplayName();
    }

    @Override
    public String displayTextAt(int index) {
        return itemAt(this, index).getDisplayText();
    }

    @Override
    public List getItems() {
        // Returns the same list object the accessors read, not a copy, so a caller that modifies
        // it changes what every accessor sees.
        return this.items;
    }

    @Override
    public Integer positionAt(int index) {
        return itemAt(this, index).getPosition();
    }

    public static Content itemAt(SuggestionList4 list, int index) {
        // Each call casts the element to Content, so an element of another type fails with a
        // ClassCastException. An index outside the list fails in List.get: with 3 items, index 2
        // is the last valid one and index 3 throws. Nothing is cached, so each accessor reads the
        // list again.
        return (Content)list.items.get(index);
    }
}
