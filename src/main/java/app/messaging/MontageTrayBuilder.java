/*
 * Turns a MontageTrayModel into the ordered list of montage tray items. With no buckets the list
 * holds a single blank-state compose tile. Otherwise it holds an optional compose tile, then a
 * leading item when the user has a bucket of their own, then the remaining unread buckets followed
 * by the read ones. Loaded cards, selection and video flags for each item come from cardMap, the
 * model's selectedIds and the session's VideoTileHelper. After building, the video tile count is
 * annotated on a render TTI marker if that marker is running.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MontageTrayBuilder {
    public MontageTrayBuilder() {
    }

    public MontageTrayBuilder(int i) {
        this();
    }

    /**
     * fillLoadedCards decides which way the cardMap and selectedIds membership tests count, as
     * traced in the loops below. A null cardMap or null selectedIds simply yields no loaded cards
     * and no selected items.
     */
    public static ImmutableList buildTrayItems(FbUserSession fbUserSession, MontageTrayModel montageTrayModel, MigColorScheme colorScheme, Integer mode, Map cardMap) {
        boolean fillLoadedCards = AnimationFinisher.isTrayEnabled(fbUserSession, montageTrayModel, colorScheme);
        int videoTileCnt;
        ImmutableList.Builder moduleTrayItemsBuilder = ImmutableList.builder();
        ImmutableList buckets = montageTrayModel.buckets;
        String myDayTitle = montageTrayModel.title;
        VideoTileHelper videoTileHelper = (VideoTileHelper) ServiceLocator4.getService(fbUserSession, 147729);
        ConsumptionRepositoryProvider composeMontageBlankStateTTILoggerProvider = MessagingUtils.createItemHolder(fbUserSession, 147909);
        if (!buckets.isEmpty()) {
            // First bucket that belongs to the current user, if any.
            MontageBucketPreview ownMontageBucket = null;
            Iterator iterator = buckets.iterator();
            while (iterator.hasNext()) {
                MontageBucketPreview candidate = (MontageBucketPreview) iterator.next();
                if (candidate.isMine) {
                    ownMontageBucket = candidate;
                    break;
                }
            }
            ServiceLocator5.prefetch(147643);
            // The compose tile is added unless this mobile config flag is on. It carries the
            // user's own bucket, or null when the user has none.
            if (!ProviderFactory.isEnabled(MobileConfigProvider.getMobileConfig(), 72339996728824250L)) {
                if (ownMontageBucket == null || ownMontageBucket.isMine) {
                    moduleTrayItemsBuilder.add(new MontageItemModel(MontageItemType.COMPOSE, ownMontageBucket, null, colorScheme, mode, "", 0, false, false, false));
                } else {
                    throw ProviderFactory.nullRequiredValue();
                }
            }
            // When the user has a bucket, the bucket at index 0 becomes the leading item at index
            // 0, and the partition below starts at index 1 so that bucket is not repeated.
            // Example: [mine, A unread, B read, C unread] gives mine at 0, A at 1, C at 2 and B at
            // 3, after the compose tile if it is present.
            if (ownMontageBucket != null) {
                MontageBucketPreview firstBucket = (MontageBucketPreview) buckets.get(0);
                if (firstBucket == null) {
                    Preconditions2.requireNonNull(firstBucket);
                    throw ExceptionFactory.createAndThrow();
                }
                MontageItemType firstItemType = firstBucket.isMine ? MontageItemType.MY_MONTAGE : firstBucket.isUnread ? MontageItemType.UNREAD_MONTAGE : MontageItemType.READ_MONTAGE;
                moduleTrayItemsBuilder.add(new MontageItemModel(firstItemType, firstBucket, null, colorScheme, mode, myDayTitle, 0, false, false, false));
            }
            AbstractCollection<MontageBucketPreview> unreadBuckets = CollectionFactory.newList();
            AbstractCollection<MontageBucketPreview> readBuckets = CollectionFactory.newList();
            int cardIndex = CollectionFactory.isNotNull(ownMontageBucket) ? 1 : 0;
            int bucketSize = buckets.size();
            for (int i = cardIndex; i < bucketSize; i++) {
                MontageBucketPreview montageBucketPreview = (MontageBucketPreview) buckets.get(i);
                if (montageBucketPreview.isUnread) {
                    unreadBuckets.add(montageBucketPreview);
                } else {
                    readBuckets.add(montageBucketPreview);
                }
            }
            for (MontageBucketPreview next : unreadBuckets) {
                MontageCard loadedCard = null;
                // This condition reduces to cardMap being non-null and containsKey equalling
                // fillLoadedCards. When fillLoadedCards is false, the lookup is made only for ids
                // absent from the map.
                if (!(cardMap == null || cardMap.containsKey(next.key.id) != fillLoadedCards)) {
                    loadedCard = (MontageCard) cardMap.get(next.key.id);
                }
                ImmutableList selectedIds = montageTrayModel.selectedIds;
                // When fillLoadedCards is false, an item counts as selected when its thread key is
                // not in selectedIds.
                boolean isSelected = selectedIds != null && selectedIds.contains(next.threadKey) == fillLoadedCards;
                boolean isVideo = videoTileHelper.isVideo(next.card);
                boolean videoFlag = videoTileHelper.videoFlag;
                MontageItemType montageItemType = next.isMine ? MontageItemType.MY_MONTAGE : next.isUnread ? MontageItemType.UNREAD_MONTAGE : MontageItemType.READ_MONTAGE;
                moduleTrayItemsBuilder.add(new MontageItemModel(montageItemType, next, loadedCard, colorScheme, mode, myDayTitle, cardIndex, isSelected, isVideo, videoFlag));
                cardIndex++;
            }
            for (MontageBucketPreview next2 : readBuckets) {
                MontageCard montageCard = null;
                if (cardMap != null && cardMap.containsKey(next2.key.id) == fillLoadedCards) {
                    montageCard = (MontageCard) cardMap.get(next2.key.id);
                }
                // Read buckets are checked for video only in MODE_ONE or MODE_NONE; in every other
                // mode isVideo is not called for them.
                boolean isVideo2 = (mode == LazyMode.MODE_ONE || mode == LazyMode.MODE_NONE) && videoTileHelper.isVideo(next2.card);
                ImmutableList selectedIds2 = montageTrayModel.selectedIds;
                boolean isSelected2 = selectedIds2 != null && selectedIds2.contains(next2.threadKey) == fillLoadedCards;
                boolean videoFlag2 = videoTileHelper.videoFlag;
                Preconditions2.checkNotNullAt(next2, 0);
                MontageItemType montageItemType2 = next2.isMine ? MontageItemType.MY_MONTAGE : next2.isUnread ? MontageItemType.UNREAD_MONTAGE : MontageItemType.READ_MONTAGE;
                moduleTrayItemsBuilder.add(new MontageItemModel(montageItemType2, next2, montageCard, colorScheme, mode, myDayTitle, cardIndex, isSelected2, isVideo2, videoFlag2));
                cardIndex++;
            }
        } else {
            moduleTrayItemsBuilder.add(new MontageItemModel(MontageItemType.COMPOSE_BLANK_STATE, null, null, colorScheme, mode, "", 0, false, false, false));
        }
        TtiLogger ttiLogger = (TtiLogger) composeMontageBlankStateTTILoggerProvider.get();
        // The count is read only after all items are built, from the helper's videoTiles list.
        videoTileCnt = videoTileHelper.videoTiles.size();
        synchronized (ttiLogger) {
            // The annotation is made under the logger's monitor and only while the marker is on;
            // otherwise a warning is logged and nothing is annotated.
            if (TtiLogger.getMarkers(ttiLogger).isMarkerOn(5510782)) {
                TtiLogger.getMarkers(ttiLogger).markerAnnotate(5510782, "number_of_video_tiles", videoTileCnt);
            } else {
                Logger4.warn("PeopleMontageTrayRenderTTILogger", "markMontageLoaded called before starting marker");
            }
        }
        return moduleTrayItemsBuilder.build();
    }
}
