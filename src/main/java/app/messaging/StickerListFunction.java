/*
 * Turns a GraphQL sticker pack response into a StickerResult of sticker models, filtering items
 * and resolving their image URIs one by one. The owner supplies the supportedOnly filter, the
 * media URL builder provider and the lastResult slot. Unless skipCache is set, each result is
 * stored there paired with queryKey.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.util.TriState;
import com.facebook.stickers.model.StickerCapabilities;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StickerListFunction implements Function {
   public final String queryKey;
   public final boolean skipCache;
   public final StickerOwner owner;

   public StickerListFunction(StickerOwner owner, String queryKey, boolean skipCache) {
      this.owner = owner;
      this.queryKey = queryKey;
      this.skipCache = skipCache;
   }

   @Override
   public Object apply(Object graphQlResult) {
      GraphQlResult graphQLResult = (GraphQlResult)graphQlResult;
      // Stays null when the result, its data or its pack is missing, which later produces an empty
      // list rather than an error.
      ImmutableList stringDictionary = null;
      if(graphQLResult != null) {
         StickerData stickerData = (StickerData)graphQLResult.getData();
         if(stickerData != null) {
            StickerPack3 stickerPack3 = stickerData.getStickerPack();
            if(stickerPack3 != null) {
               stringDictionary = stickerPack3.getItems();
            } else {
               stringDictionary = null;
            }
         }
      }

      ImmutableList stringDictionarysrc;
      if(stringDictionary == null) {
         stringDictionarysrc = ImmutableList.of();
      } else {
         AbstractCollection aCollection = CollectionUtils2.newArrayList();
         Iterator iterator = stringDictionary.iterator();

         while(iterator.hasNext()) {
            StickerItem3 stickerItem = (StickerItem3)iterator.next();
            // Items explicitly marked hidden are skipped.
            if(!stickerItem.hasHidden() || !stickerItem.isHidden()) {
               // With owner.supportedOnly set, unsupported items are dropped; otherwise they are
               // kept.
               if(!this.owner.supportedOnly || stickerItem.isSupported()) {
                  String id = stickerItem.getId();
                  // Items lacking an id or a pack id are skipped without any log.
                  if(id != null) {
                     String packId = stickerItem.getPackId();
                     if(packId != null) {
                        Long imageId = null;
                        LazyProvider2 urlBuilderProvider = this.owner.mediaSupport.urlBuilderProvider;
                        // Each URI is resolved from an optional numeric id, a URL and a handle;
                        // the id is boxed only when the item reports having one, otherwise null is
                        // passed.
                        MediaUrlBuilder mediaUrlBuilder = (MediaUrlBuilder)urlBuilderProvider.get();
                        String url = stickerItem.getImageUrl();
                        String handle = stickerItem.getImageHandle();
                        if(stickerItem.hasImageId()) {
                           imageId = CoroutineErrors.boxLong(stickerItem.getImageId());
                        }

                        Uri imageUri = StickerOwner.toUri(mediaUrlBuilder.resolve(imageId, url, handle));
                        // Reset so the alternate image cannot reuse the primary image id.
                        imageId = null;
                        mediaUrlBuilder = (MediaUrlBuilder)urlBuilderProvider.get();
                        url = stickerItem.getAltImageUrl();
                        handle = stickerItem.getAltImageHandle();
                        if(stickerItem.hasAltImageId()) {
                           imageId = CoroutineErrors.boxLong(stickerItem.getAltImageId());
                        }

                        Uri altImageUri = StickerOwner.toUri(mediaUrlBuilder.resolve(imageId, url, handle));
                        // The primary image wins, the alternate is used only when the primary
                        // resolves to null, and an item with neither is skipped.
                        Uri staticUri = imageUri;
                        if(imageUri == null) {
                           if(altImageUri == null) {
                              continue;
                           }

                           staticUri = altImageUri;
                        }

                        // The item's supported flag becomes a tri-state capability, alongside one
                        // capability fixed at YES.
                        StickerCapabilities stickerCapabilities = StickerCapabilitiesFactory.create(null, null, TriState.YES, TriState.valueOf(stickerItem.isSupported()), null, null, null);
                        url = stickerItem.getPreviewImageUrl();
                        handle = stickerItem.getPreviewImageHandle();
                        imageId = null;
                        if(stickerItem.hasPreviewImageId()) {
                           imageId = CoroutineErrors.boxLong(stickerItem.getPreviewImageId());
                        }

                        String animatedUrl = stickerItem.getAnimatedImageUrl();
                        String animatedHandle = stickerItem.getAnimatedImageHandle();
                        Long animatedImageId = null;
                        if(stickerItem.hasAnimatedImageId()) {
                           animatedImageId = CoroutineErrors.boxLong(stickerItem.getAnimatedImageId());
                        }

                        String label = stickerItem.getLabel();
                        // Preview and animated URIs may resolve to null without dropping the item.
                        Uri previewUri = StickerOwner.toUri(((MediaUrlBuilder)urlBuilderProvider.get()).resolve(imageId, url, handle));
                        Uri animatedUri = StickerOwner.toUri(((MediaUrlBuilder)urlBuilderProvider.get()).resolve(animatedImageId, animatedUrl, animatedHandle));
                        StickerBuilder stickerBuilder = new StickerBuilder();
                        stickerBuilder.previewUri = previewUri;
                        stickerBuilder.uri = staticUri;
                        stickerBuilder.setCapabilities(stickerCapabilities);
                        stickerBuilder.id = id;
                        stickerBuilder.packId = packId;
                        stickerBuilder.label = label;
                        stickerBuilder.animatedUri = animatedUri;
                        aCollection.add(stickerBuilder.build());
                     }
                  }
               }
            }
         }

         // Copied into an immutable list that keeps the order of the response items.
         stringDictionarysrc = ImmutableList.copyOf(aCollection);
      }

      stringDictionarysrc.size();
      final String key = this.queryKey;
      // The second StickerResult argument is always null here.
      StickerResult result = new StickerResult(stringDictionarysrc, null);
      // The pair ties the stored result to the query key it was built for.
      if(!this.skipCache) {
         this.owner.lastResult.set(Pair2.of(key, result));
      }

      return result;
   }
}
