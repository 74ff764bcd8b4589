/*
 * Maps each concrete feed item type to a short type label and to a caption string. Both methods
 * test the same five FeedItemModel subclasses in turn and return at the first match. Any other
 * subclass throws the error CoroutineErrors builds, so a new item subclass needs a branch in both
 * methods.
 */
package app.messaging;

public abstract class ItemTypeNames {
    public static final String getTypeName(FeedItemModel feedItemModel) {
        Preconditions2.checkNotNull(feedItemModel);
        if (feedItemModel instanceof SponsoredFeedItem) {
            return "post";
        }
        if (feedItemModel instanceof MerlinRowItem) {
            return "quicksnap";
        }
        ReelsRowItem reelsRowItem = (ReelsRowItem) (!(feedItemModel instanceof ReelsRowItem) ? null : feedItemModel);
        if (reelsRowItem != null) {
            // Reels rows take their label from the string table rather than from a literal.
            return StringTable3.lookupString(311);
        }
        PlaceholderRowItem placeholderRowItem = (PlaceholderRowItem) (!(feedItemModel instanceof PlaceholderRowItem) ? null : feedItemModel);
        if (placeholderRowItem != null) {
            return "status";
        }
        CurationRowItem curationRowItem = (CurationRowItem) (!(feedItemModel instanceof CurationRowItem) ? null : feedItemModel);
        if (curationRowItem != null) {
            // Curation rows have no type name, so callers must accept a null result.
            return null;
        }
        throw CoroutineErrors.unreachableError();
    }

    public static final String getCaption(FeedItemModel feedItemModel) {
        // Unlike getTypeName there is no null check here. A null item fails every instanceof test
        // and reaches the throw.
        if (feedItemModel instanceof SponsoredFeedItem) {
            return ((SponsoredFeedItem) feedItemModel).caption;
        }
        ReelsRowItem reelsRowItem = (ReelsRowItem) (!(feedItemModel instanceof ReelsRowItem) ? null : feedItemModel);
        if (reelsRowItem == null) {
            MerlinRowItem merlinRowItem = (MerlinRowItem) (!(feedItemModel instanceof MerlinRowItem) ? null : feedItemModel);
            if (merlinRowItem != null) {
                // Only the first action is used, and an empty action list gives an empty caption.
                ActionRecord2 actionRecord2 = (ActionRecord2) ListUtils2.firstOrNull(merlinRowItem.actions);
                if (actionRecord2 == null) {
                    return "";
                }
                String str = actionRecord2.actionName;
                // If the first action has a null actionName, control falls through to the shared
                // tail. There reelsRowItem is null, so the result is "".
                if (str != null) {
                    return str;
                }
            } else {
                PlaceholderRowItem placeholderRowItem = (PlaceholderRowItem) (!(feedItemModel instanceof PlaceholderRowItem) ? null : feedItemModel);
                if (placeholderRowItem != null) {
                    // Returned as is, so a null statusId gives a null caption.
                    return placeholderRowItem.statusId;
                }
                CurationRowItem curationRowItem = (CurationRowItem) (!(feedItemModel instanceof CurationRowItem) ? null : feedItemModel);
                if (curationRowItem != null) {
                    return "";
                }
                throw CoroutineErrors.unreachableError();
            }
        } else if (reelsRowItem.title != null) {
            return reelsRowItem.title;
        }
        // Reels rows without a title and merlin rows with a null actionName both arrive here; for
        // merlin rows reelsRowItem is null, so they get "".
        String str2 = reelsRowItem == null ? null : reelsRowItem.fallbackTitle;
        return str2 != null ? str2 : "";
    }
}
