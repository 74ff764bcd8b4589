/*
 * Merges two sticker lists, recent and preferred, into one capped list and hands it to a callback
 * as external media results. onResult fills the preferred list from a search response and then
 * tries to deliver. deliverResults does nothing until both lists are set, and both are read under
 * stateLock. Results are posted on callbackExecutor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class StickerMediaResultsAggregator implements StickerSearchCallback{
    public String sourceQuery;
    public Object stateLock;
    public int maxResults;
    public int requestTimestamp;
    public FbUserSession userSession;
    public List preferredStickers;
    public List recentStickers;
    public StickerResultCallback resultCallback;
    public Executor workExecutor;
    public Executor callbackExecutor;

    public static final void deliverResults(StickerMediaResultsAggregator aggregator){
        // Exits early while either list is still missing. The lists are read again under the lock
        // below, because they can change between the two blocks.
        synchronized(aggregator.stateLock){
            if(aggregator.recentStickers==null || aggregator.preferredStickers==null)
            return;
        }

        AbstractCollection addedStickerIds = CollectionFactory.newCollection();
        List<Sticker> results1 = CollectionFactory.newArrayList();
        synchronized(aggregator.stateLock){
            List<Sticker> recentStickers = aggregator.recentStickers;
            List<Sticker> preferredStickers = aggregator.preferredStickers;
            
            if(recentStickers == null || preferredStickers == null) {
                results1 = EmptyLists.INSTANCE;
            } else {
                AbstractCollection preferredStickerIds = CollectionFactory.newCollection();
                for(Sticker sticker : preferredStickers){
                    String id = sticker.id;
                    preferredStickerIds.add(id);
                }

                // Recent stickers that are also preferred come first.
                for(Sticker sticker : recentStickers){
                    // Both loops stop at maxResults, so with maxResults 0 the result is empty.
                    if(results1.size() >= aggregator.maxResults)
                    break;
                    String id = sticker.id;
                    if(preferredStickerIds.contains(id)){
                        addedStickerIds.add(id);
                        results1.add(sticker);
                    }
                }

                // Next, the rest of the preferred list is added in its own order, skipping ids
                // already added. Recent stickers that are not preferred are never included. With
                // max 3, recent [a, b] and preferred [b, c, d] give [b, c, d].
                for(Sticker sticker : preferredStickers){
                    if(results1.size() >= aggregator.maxResults)
                    break;
                    String id = sticker.id;
                    if(addedStickerIds.contains(id)){
                        continue;
                    }
                    results1.add(sticker);
                }
            }
        }

        AbstractCollection resultsCollection = ListCopier2.copyList(results1);
        Iterator iterator = results1.iterator();
        // Each sticker becomes one WEBP photo media item, with requestTimestamp as both creation
        // time and timestamp. It is tagged with the source query and the sticker id.
        while(iterator.hasNext()){
            Sticker sticker = (Sticker)iterator.next();
            MediaBuilder mediaBuilder = new MediaBuilder();
            String stickerMediaUri = sticker.uri;
            mediaBuilder.uri = stickerMediaUri;
            String thumbnailMediaUri = sticker.thumbnail;
            mediaBuilder.thumbnail = thumbnailMediaUri;
            mediaBuilder.setThumbnail(thumbnailMediaUri);
            mediaBuilder.format = ImageFormat2.WEBP.value;
            mediaBuilder.mediaType = MediaType3.PHOTO;
            int createdAtTime = aggregator.requestTimestamp;
            mediaBuilder.createdAt = createdAtTime;
            mediaBuilder.timestamp = createdAtTime;

            ImmutableList mediaList = ImmutableList.of(RectFactory.build(mediaBuilder));
            ExternalMediaType externalMediaType = ExternalMediaType.STICKER;
            ExternalMediaGraphQLResult result = new ExternalMediaGraphQLResult(sticker, null, externalMediaType, mediaList, aggregator.sourceQuery, sticker.id);
            resultsCollection.add(result);
        }
        // The callback receives an immutable copy, so later changes to the working collection do
        // not reach it.
        aggregator.callbackExecutor.execute(new DeliverResultsTask(aggregator.resultCallback, ImmutableList.copyOf(resultsCollection)));
    }

    @Override
    public final void onLoadMore(){
        this.callbackExecutor.execute(new LoadMoreTask(this));
    }

    @Override
    public void onLoadStart(){

    }

    @Override
    public final void onResult(TriState somethingMaybe, List stickers){
        int maxResults = this.maxResults;
        // The response is capped at maxResults before filtering, so after dropping entries with
        // priority above 1, fewer than maxResults may remain.
        List processed1 = ListUtils.takeUpTo(stickers, maxResults);
        ArrayList smallStickers = CollectionFactory.newArrayList();
        for(ItemHolder2 holder : (List<ItemHolder2>)processed1){
            if(holder.priority<=1){
                smallStickers.add(holder);
            }
        }
        ArrayList processed2 = ListCopier2.copyList(smallStickers);
        for(ItemHolder2 holder : (List<ItemHolder2>)smallStickers){
            processed2.add(holder.sticker);
        }
        // preferredStickers is swapped under stateLock before delivery is tried. deliverResults
        // still returns early while recentStickers is null.
        synchronized(this.stateLock){
            this.preferredStickers = processed2;
        }
        deliverResults(this);
    }
}
