/*
 * Pulls the first usable, non-empty text out of a text node tree and out of a sponsored feed item.
 * extractText handles four node kinds and searches ItemList6 children depth-first, returning the
 * first hit. getFirstNonEmptyText tries the primary text, carousel text, life-event text and media
 * text, in that fixed priority.
 */
package app.messaging;

import java.util.List;

public abstract class TextExtractors2 {
    public static final String extractText(Marker302 marker302) {
        String str;
        if (marker302 instanceof PhotoItem) {
            // The label goes through the shared emptiness check below, so an empty label gives
            // null.
            str = ((PhotoItem) marker302).label;
        } else if (marker302 instanceof RecordTypeC) {
            str = ((RecordTypeC) marker302).key;
            if (str == null) {
                return null;
            }
        } else if (marker302 instanceof ItemList6) {
            // Children are tried in order, and nested lists recurse. For example, items [PhotoItem
            // with empty label, RecordTypeC with key "k"] return "k".
            for (Marker302 marker3022 : (List<Marker302>) ((ItemList6) marker302).items) {
                String extractText = extractText(marker3022);
                if (extractText != null) {
                    return extractText;
                }
            }
            return null;
        } else if (!Preconditions2.areEqual(marker302, EmptyMarker.INSTANCE)) {
            throw CoroutineErrors.unreachableError();
        } else {
            return null;
        }
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        return str;
    }

    public static final String getFirstNonEmptyText(SponsoredFeedItem sponsoredFeedItem) {
        // The later sources are consulted only when primaryText yields nothing.
        String extractText = extractText(sponsoredFeedItem.primaryText);
        if (extractText != null) {
            return extractText;
        }
        CarouselItemSpec carouselItemSpec = sponsoredFeedItem.carousel;
        if (carouselItemSpec != null) {
            String text = carouselItemSpec.getText();
            // Carousel text must be non-null and non-empty to win.
            if (!(text == null || StringUtils.isEmpty(text))) {
                return text;
            }
        }
        LifeEventModel lifeEventModel = sponsoredFeedItem.lifeEvent;
        if (lifeEventModel != null) {
            EventModel eventModel = lifeEventModel.event;
            if (eventModel != null) {
                Marker302 marker302 = eventModel.text;
                if (marker302 != null) {
                    String extractText2 = extractText(marker302);
                    if (extractText2 != null) {
                        return extractText2;
                    }
                }
            }
        }
        FeedMediaInfo feedMediaInfo = sponsoredFeedItem.mediaInfo;
        if (feedMediaInfo != null) {
            Marker302 marker3022 = feedMediaInfo.text;
            if (marker3022 != null) {
                // Media text is the last source, so its result is returned directly, null
                // included.
                return extractText(marker3022);
            }
        }
        return null;
    }
}
