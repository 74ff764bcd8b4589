/*
 * Turns a message row into a ThreadMetadataHolder of list entries for display, or null when the
 * row has nothing to show. buildStories is the entry point. It accepts only rows whose first item
 * is kind 7 with subtype 1 or 10, then picks a source by thread key. Advanced-crypto threads read
 * the list from the first attachment's JSON (buildCarouselFromPayload). Other threads ask
 * dataSource for an ItemSource (buildPhotoList). Both fill one ThreadMetadataEntry per item with
 * photo, title, link, call-to-action and view type. buildMediaItem shares uriResolver to parse
 * media URIs.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

@kotlin.Deprecated(message = "Use XmaCustomTemplateMetadataAdder instead.")
public final class CustomTemplateMetadataAdder implements MessageMetadataProvider {
    public final FbUserSession session;
    public final ThreadKey threadKey;
    /**
     * Used only by buildPhotoList, to turn the indexed list and position into an ItemSource.
     */
    public final ResultSetResolver dataSource;
    public final ComposerSpec metadataSource;
    /**
     * Read only inside buildMediaItem, and only for a non-empty URI string. Its value is used as
     * the ScreenRequest for UriParser2.
     */
    public final LazyValue uriResolver;

    public CustomTemplateMetadataAdder(FbUserSession fbUserSession, ThreadKey threadKey2, ResultSetResolver resultSetResolver) {
        this.session = fbUserSession;
        this.threadKey = threadKey2;
        this.dataSource = resultSetResolver;
        // Always DefaultSettings.INSTANCE, whatever session or thread is passed in.
        this.metadataSource = DefaultSettings.INSTANCE;
        this.uriResolver = LazyFactory.lazy(new MultiFunction0(115));
    }

    /**
     * A null or empty URI string becomes null instead of being parsed. str fills the last
     * XmaPayload2 slot and the four middle slots are null. Example: ("k", "", null) gives a
     * payload with no URIs and key "k".
     */
    private XmaPayload2 buildMediaItem(String str, String str2, String str3) {
        Uri parse = (str2 == null || str2.length() == 0) ? null : UriParser2.parse((ScreenRequest) this.uriResolver.getValue(), str2);
        Uri parse2 = (str3 == null || str3.length() == 0) ? null : UriParser2.parse((ScreenRequest) this.uriResolver.getValue(), str3);
        return new XmaPayload2(parse, parse2, null, null, null, null, str);
    }

    /**
     * Used for advanced-crypto threads. Only the row's first attachment is read, and its metadata
     * JSON "list" array supplies the items. A missing attachment, content or metadata gives an
     * empty list, and the method then returns null.
     */
    private static final ThreadMetadataHolder buildCarouselFromPayload(CqlRowSource cqlRowSource) {
        int i = 0;
        SendOptions attachment = cqlRowSource.getAttachmentAt(0);
        CtaFactory ctaFactory = CtaFactory.INSTANCE;
        AttachmentContent content;
        MetadataJson metadataJson;
        List list;
        if (attachment != null && (content = attachment.getContent()) != null && (metadataJson = content.getMetadataJson()) != null) {
            AbstractCollection localMetadata = metadataJson.getArray("list", JsonModelT2.class);
            ArrayList items = ListIteratorsJvm.toMutableList(localMetadata);
            list = items;
            // Null JSON elements stay null rather than being skipped, which is why every later
            // access to entry is null-checked.
            for (MetadataJson element : (AbstractCollection<MetadataJson>) localMetadata) {
                items.add(element != null ? new JsonItemEntry(element.json) : null);
            }
        } else {
            list = EmptyList2.INSTANCE;
        }
        if (list.isEmpty()) {
            return null;
        }
        AbstractList entries = CollectionUtils2.newArrayList();
        Number number2 = cqlRowSource.getTypeAt(0);
        // Type 3009 on row 0 selects VIEW_TYPE_PRIMARY. Anything else, including a missing type,
        // selects VIEW_TYPE_ALTERNATE. Every entry in the carousel gets the same value.
        Integer position = (number2 != null && number2.intValue() == 3009) ? IntConstants.VIEW_TYPE_PRIMARY : IntConstants.VIEW_TYPE_ALTERNATE;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            int next = i + 1;
            ItemEntry entry = (ItemEntry) iterator.next();
            PhotoEntry photoEntry = null;
            ItemPayload payload;
            MediaPayload media;
            if (entry != null && (payload = entry.getPayload()) != null && (media = payload.getMedia()) != null) {
                MetadataJson metadata = media.getMetadataJson();
                // The image URL prefers "url" and falls back to "url_fallback". A photo is built
                // only when a URL and a mime_type exist and the type starts with "image/". For
                // example, "video/mp4" leaves photoEntry null but the entry is still added.
                String thumb = metadata != null ? metadata.getString("url") : null;
                if (thumb == null) {
                    MetadataJson fallbackMetadata = media.getMetadataJson();
                    thumb = fallbackMetadata != null ? fallbackMetadata.getString("url_fallback") : null;
                }
                if (thumb != null) {
                    MetadataJson metadata2 = media.getMetadataJson();
                    String mime = metadata2 != null ? metadata2.getString("mime_type") : null;
                    if (mime != null) {
                        JSONObject jSONObject = media.json;
                        // optInt yields 0 when width or height is missing from the media JSON.
                        int intValue = jSONObject.optInt("width");
                        int intValue2 = jSONObject.optInt("height");
                        if (mime.startsWith("image/")) {
                            PhotoBuilder photoBuilder = new PhotoBuilder();
                            photoBuilder.mimeType = mime;
                            photoBuilder.width = intValue;
                            photoBuilder.height = intValue2;
                            photoBuilder.url = thumb;
                            Photo photo = new Photo(photoBuilder);
                            photoEntry = new PhotoEntry(photo);
                        }
                    }
                }
            }
            // The CTA source is built from the entry as is, so a null element is passed through
            // here too.
            CtaSource ctaSource = ctaFactory.createSource(entry);
            ItemPayload titlePayload = entry != null ? entry.getPayload() : null;
            String title = titlePayload != null ? titlePayload.getString("title") : null;
            if (title == null) {
                title = "";
            }
            // The link follows the same url, then url_fallback, then empty-string order as the
            // image, but reads the payload's metadata instead of the media's.
            String link = "";
            if (entry != null) {
                ItemPayload linkPayload = entry.getPayload();
                if (linkPayload != null) {
                    MetadataJson linkMetadata = linkPayload.getMetadataJson();
                    if (linkMetadata != null) {
                        link = linkMetadata.getString("url");
                        if (link == null) {
                            link = linkMetadata.getString("url_fallback");
                            if (link == null) {
                                link = "";
                            }
                        }
                    }
                }
            }
            // photoUrl is set only when a photo passed the image checks above, so non-image media
            // leave it null.
            String photoUrl = photoEntry != null ? photoEntry.photo.url : null;
            long timestamp = i;
            List actions = EmptyList2.INSTANCE;
            ThreadMetadataEntry metadataEntry = new ThreadMetadataEntry();
            metadataEntry.timestamp = timestamp;
            metadataEntry.photo = photoEntry;
            metadataEntry.title = title;
            // Carousel entries have no subtitle, actions or extra id. Only the photo list fills
            // those.
            metadataEntry.subtitle = "";
            metadataEntry.link = link;
            metadataEntry.cta = ctaSource;
            metadataEntry.photoUrl = photoUrl;
            metadataEntry.viewType = position;
            metadataEntry.actions = actions;
            metadataEntry.extraId = null;
            entries.add(i, metadataEntry);
            i = next;
        }
        ThreadMetadataHolder holder = new ThreadMetadataHolder();
        holder.entries = entries;
        return holder;
    }

    /**
     * Used for non-crypto threads. Item data comes from the ItemSource that dataSource resolves
     * for (indexedItemList, i). A missing source or a count of 0 returns null rather than an empty
     * holder.
     */
    private ThreadMetadataHolder buildPhotoList(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, int i) {
        ItemSource itemSource = (ItemSource) this.dataSource.resolve(indexedItemList, i);
        int count = itemSource != null ? itemSource.getCount() : 0;
        if (count == 0) {
            return null;
        }
        AbstractList entries = CollectionUtils2.newArrayList();
        for (int i2 = 0; i2 < count; i2++) {
            String url = itemSource.getUrl(i2);
            PhotoEntry photoEntry;
            String mimeType;
            // The URL falls back to getFallbackUrl, and a mime type is required, but unlike the
            // carousel any mime type is accepted here, not only "image/".
            if ((url != null || (url = itemSource.getFallbackUrl(i2)) != null) && (mimeType = itemSource.getMimeType(i2)) != null) {
                PhotoBuilder photoBuilder = new PhotoBuilder();
                int height = 0;
                // Id, width and height come from row 0 of cqlRowSource, not from item i2, so every
                // photo in the list shares them. A null id makes checkNotNullParameter throw.
                String id = cqlRowSource.getIdAt(0);
                Intrinsics.checkNotNullParameter(id, "id");
                photoBuilder.id = id;
                photoBuilder.mimeType = mimeType;
                // A missing width becomes 0 through intOrZero. A missing height becomes 0 through
                // the explicit null check below.
                photoBuilder.width = TraceUtils.intOrZero(cqlRowSource.getNumberAt(0));
                Number heightAt = cqlRowSource.getHeightAt(0);
                if (heightAt != null) {
                    height = heightAt.intValue();
                }
                photoBuilder.height = height;
                photoBuilder.url = url;
                Photo photo = new Photo(photoBuilder);
                photoEntry = new PhotoEntry(photo);
            } else {
                photoEntry = null;
            }
            String mediaKey = itemSource.getMediaKey(i2);
            // A media key decides the entry's shape. With a key, the entry gets an XmaPayload2 as
            // its CTA and no actions. Without one, it gets up to three action entries and a null
            // CTA.
            XmaPayload2 mediaItem = mediaKey == null ? null : buildMediaItem(mediaKey, itemSource.getPrimaryUri(i2), itemSource.getSecondaryUri(i2));
            Number type = cqlRowSource.getTypeAt(0);
            // Same 3009 rule as the carousel, re-read from row 0 for every item, so all entries
            // still get one value.
            Integer position = (type != null && type.intValue() == 3009) ? IntConstants.VIEW_TYPE_PRIMARY : IntConstants.VIEW_TYPE_ALTERNATE;
            List actions;
            if (mediaItem == null) {
                // Up to three call-to-action entries, each only when both its key and its url are present
                String firstKey = itemSource.getFirstItemKey(i2);
                ActionEntry2 firstAction = null;
                if (firstKey != null) {
                    String firstUrl = itemSource.getFirstItemUrl(i2);
                    if (firstUrl != null) {
                        XmaPayload2 firstPayload = buildMediaItem(firstKey, itemSource.getFirstItemPrimaryUri(i2), itemSource.getFirstItemSecondaryUri(i2));
                        firstAction = new ActionEntry2(null, firstPayload, null, firstUrl, true);
                    }
                }
                String secondKey = itemSource.getSecondItemKey(i2);
                ActionEntry2 secondAction = null;
                if (secondKey != null) {
                    String secondUrl = itemSource.getSecondItemUrl(i2);
                    if (secondUrl != null) {
                        XmaPayload2 secondPayload = buildMediaItem(secondKey, itemSource.getSecondItemPrimaryUri(i2), itemSource.getSecondItemSecondaryUri(i2));
                        secondAction = new ActionEntry2(null, secondPayload, null, secondUrl, true);
                    }
                }
                String thirdKey = itemSource.getThirdItemKey(i2);
                ActionEntry2 thirdAction = null;
                if (thirdKey != null) {
                    String thirdUrl = itemSource.getThirdItemUrl(i2);
                    if (thirdUrl != null) {
                        XmaPayload2 thirdPayload = buildMediaItem(thirdKey, itemSource.getThirdItemPrimaryUri(i2), itemSource.getThirdItemSecondaryUri(i2));
                        thirdAction = new ActionEntry2(null, thirdPayload, null, thirdUrl, true);
                    }
                }
                // The three slots go to ListUtils2.listOf in first, second, third order, with null
                // for any slot whose key or url was missing.
                actions = ListUtils2.listOf(Arrays.asList(new ActionEntry2[]{firstAction, secondAction, thirdAction}));
            } else {
                actions = EmptyList2.INSTANCE;
            }
            // The timestamp comes from the item source, unlike the carousel, which uses the item
            // index.
            long timestamp = itemSource.getTimestamp(i2);
            String caption = itemSource.getCaption(i2);
            if (caption == null) {
                caption = "";
            }
            String subtitle = itemSource.getSubtitle(i2);
            if (subtitle == null) {
                subtitle = "";
            }
            String linkUrl = itemSource.getLinkUrl(i2);
            // The link tries getLinkUrl, then getFallbackLinkUrl, then falls back to the empty
            // string.
            if (linkUrl == null && (linkUrl = itemSource.getFallbackLinkUrl(i2)) == null) {
                linkUrl = "";
            }
            // photoUrl is the raw primary URL, so it is null when the photo above was built from
            // the fallback URL.
            String photoUrl = itemSource.getUrl(i2);
            String extraId = itemSource.getExtraId(i2);
            ThreadMetadataEntry metadataEntry = new ThreadMetadataEntry();
            metadataEntry.timestamp = timestamp;
            metadataEntry.photo = photoEntry;
            metadataEntry.title = caption;
            metadataEntry.subtitle = subtitle;
            metadataEntry.link = linkUrl;
            metadataEntry.cta = mediaItem;
            metadataEntry.photoUrl = photoUrl;
            metadataEntry.viewType = position;
            metadataEntry.actions = actions;
            metadataEntry.extraId = extraId;
            // Inserting at i2 into a list that grows by one each pass keeps entries in item-source
            // order.
            entries.add(i2, metadataEntry);
        }
        ThreadMetadataHolder holder = new ThreadMetadataHolder();
        holder.entries = entries;
        return holder;
    }

    @Override
    public ComposerSpec getKey() {
        return this.metadataSource;
    }

    @Override
    public SendMetadataResult provide(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        Intrinsics.checkNotNullParameter(indexedItemList, "indexedItemList");
        // A null or empty row, or a first item whose kind is not 7, yields no metadata.
        if (cqlRowSource == null || cqlRowSource.getCount() == 0 || cqlRowSource.getContentType(0) != 7) {
            return null;
        }
        Number subtypeAt = cqlRowSource.getSubtypeAt(0);
        // Passes only subtype 1 or 10. For subtype 10 the first test fails, the re-read value
        // equals 10, and processing continues. Subtype 2 returns null.
        if ((subtypeAt == null || subtypeAt.intValue() != 1) && ((subtypeAt = cqlRowSource.getSubtypeAt(0)) == null || subtypeAt.intValue() != 10)) {
            return null;
        }
        // The thread key alone chooses between payload JSON and the resolved item source.
        if (this.threadKey.isAdvancedCrypto()) {
            return buildCarouselFromPayload(cqlRowSource);
        }
        return buildPhotoList(cqlRowSource, indexedItemList, i);
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }
}
