/*
 * Turns an ImageCollection2 search response into a StickerResult of one entry per image entry,
 * keeping list and entry order and passing the collection's cursor through. Tag lists are first
 * indexed by app id so each entry can find its app name and attribution. Each entry's first two
 * sizes give at most one media item and a thumbnail URI. Stickers other than static ones become a
 * StickerWrapper; every other entry becomes a MessengerExternalMediaResource that may also carry a
 * resource built from the entry's variant. An unknown result type stops the whole mapping with an
 * exception.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.model.attribution.AttributionVisibility;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Locale;

public abstract class SearchResultMapper implements Function {

    /**
     * Returns an empty list with a null cursor when the collection is null or has no image lists.
     */
    public static StickerResult toSearchResults(ImageCollection2 imageCollection) {
        if (imageCollection != null && imageCollection.getImageLists() != null && !imageCollection.getImageLists().isEmpty()) {
            ImmutableList.Builder resultImages = ThreadViewHelper.newListBuilder();

            // Only tag lists with an app id are indexed. Guava's builder throws on a duplicate
            // key, so two tag lists with the same app id make build() throw.
            ImmutableMap.Builder<String, TagList2> tagListByApp = RectFactory.createMapBuilder();
            Iterator<TagList2> tagListIterator = imageCollection.getTagLists().iterator();
            while (tagListIterator.hasNext()) {
                TagList2 tagList = tagListIterator.next();
                if (tagList.getAppId() != null) {
                    tagListByApp.put(tagList.getAppId(), tagList);
                }
            }
            ImmutableMap<String, TagList2> tagListByAppMap = tagListByApp.build();

            Iterator<ImageList2> imageListIterator = imageCollection.getImageLists().iterator();
            while (imageListIterator.hasNext()) {
                ImageList2 imageList = imageListIterator.next();
                Iterator<ImageEntry2> imageEntryIterator = imageList.getNames().iterator();
                while (imageEntryIterator.hasNext()) {
                    ImageEntry2 imageEntry = imageEntryIterator.next();
                    String type = imageEntry.getResultType();

                    ImmutableList.Builder<MediaResource> resources = ImmutableList.builder();
                    Uri thumbnail = Uri.EMPTY;
                    // Null sizes count as zero, so the entry gets no media item and its thumbnail
                    // stays Uri.EMPTY.
                    int sizeCount = imageEntry.getSizes() != null ? imageEntry.getSizes().size() : 0;
                    String returnedImageId = null;
                    // At most the first two sizes are read; for an entry with three sizes, index 2
                    // is ignored.
                    for (int i = 0; i < Math.min(sizeCount, 2); i++) {
                        ImageSize3 image = (ImageSize3) imageEntry.getSizes().get(i);
                        // A null size, a null result type or a null format skips that size without
                        // building anything.
                        if (image != null && type != null) {
                            String format = image.getFormat();
                            if (format != null) {
                                app.messaging.MediaType3 mediaType;
                                // 65535 means that no known type matched, which leads to the
                                // default case that throws.
                                char c = 65535;
                                // The hash only narrows the choice; the equals check confirms the
                                // string, and c stays 65535 when a different string has the same
                                // hash.
                                switch (type.hashCode()) {
                                    case -1172269795:
                                        if (type.equals("STICKER")) {
                                            c = 2;
                                            break;
                                        }
                                        break;
                                    case -389862556:
                                        if (type.equals("ANIMATION")) {
                                            c = 4;
                                            break;
                                        }
                                        break;
                                    case 76105234:
                                        if (type.equals("PHOTO")) {
                                            c = 3;
                                            break;
                                        }
                                        break;
                                    case 81665115:
                                        if (type.equals("VIDEO")) {
                                            c = 1;
                                            break;
                                        }
                                        break;
                                }
                                // Only VIDEO, STICKER, PHOTO and ANIMATION are accepted; any other
                                // type throws and ends the whole mapping.
                                switch (c) {
                                    case 1:
                                        mediaType = app.messaging.MediaType3.VIDEO;
                                        break;
                                    case 4:
                                        // An animation counts as video only when its format is
                                        // exactly "MP4" or "WEBM" (case-sensitive); any other
                                        // format, such as "GIF", makes it a photo.
                                        if (format.equals("MP4") || format.equals("WEBM")) {
                                            mediaType = app.messaging.MediaType3.VIDEO;
                                            break;
                                        }
                                        mediaType = app.messaging.MediaType3.PHOTO;
                                        break;
                                    case 2:
                                    case 3:
                                        mediaType = app.messaging.MediaType3.PHOTO;
                                        break;
                                    default:
                                        throw Strings2.newIllegalArgument("Unknown result type: ", type);
                                }
                                // Formats missing from the extension map get the unset enum value,
                                // and its value becomes the MIME type.
                                ImageFormat2 imageFormat = (ImageFormat2) MediaFormatMappings.extensionToFormat.get(format);
                                Uri uri;
                                // With no URL the URI is Uri.EMPTY; a URL that fails to parse
                                // leaves it null.
                                if (image.getUrl() != null) {
                                    String url = image.getUrl();
                                    uri = null;
                                    try {
                                        uri = UriParser.parse(url);
                                    } catch (SecurityException | UnsupportedOperationException e) {
                                        // an unparsable URL leaves the URI null
                                    }
                                } else {
                                    uri = Uri.EMPTY;
                                }
                                MediaResourceBuilder mediaBuilder = IteratorUtil.newPlaceholder();
                                mediaBuilder.setUri(uri != null ? uri : Uri.EMPTY);
                                mediaBuilder.uri = uri;
                                mediaBuilder.height = image.getHeight();
                                mediaBuilder.width = image.getWidth();
                                mediaBuilder.type = mediaType;
                                mediaBuilder.durationMs = image.getDuration();
                                ComposerSource composerSource = ComposerSource.COMPOSER_CONTENT_SEARCH;
                                mediaBuilder.sendSource = new MediaResourceSendSource(composerSource, SendAction.PICK);
                                if (imageFormat == null) {
                                    imageFormat = ImageFormat2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                }

                                mediaBuilder.mimeType = imageFormat.value;
                                mediaBuilder.imageId = image.getImageId();
                                MediaResource mediaResource = RectFactory.build(mediaBuilder);
                                // returnedImageId ends up as the last non-null image id among
                                // sizes 0 and 1. If size 0 has "a" and size 1 has none, it is "a";
                                // if size 1 has "b", it is "b". The variant resource reuses it.
                                if (mediaResource.imageId != null) {
                                    returnedImageId = mediaResource.imageId;
                                }

                                // the first size is the media item, the second one only supplies the thumbnail
                                if (i == 0) {
                                    resources.add(mediaResource);
                                } else if (i == 1) {
                                    thumbnail = mediaResource.uri;
                                }
                            }
                        }
                    }

                    boolean isSticker = "STICKER".equals(type);
                    // A sticker is static when its app id is not the fixed sticker app id, and a
                    // null app id counts as static too.
                    boolean isStaticSticker = isSticker && !"<sticker-app-id>".equals(imageEntry.getAppId());
                    TagList2 tagList2 = imageEntry.getAppId() != null ? (TagList2) tagListByAppMap.get(imageEntry.getAppId()) : null;
                    MediaResource mediaResource = null;
                    ImmutableList.of();
                    // mediaItems holds at most one resource, the one built from size 0.
                    ImmutableList<MediaResource> mediaItems = resources.build();
                    FieldValidator.checkNotNull(mediaItems, "mediaItems");
                    String entryAppId = imageEntry.getAppId();
                    // Missing app and result ids become empty strings, so the following null
                    // checks always pass.
                    if (entryAppId == null) {
                        entryAppId = "";
                    }
                    FieldValidator.checkNotNull(entryAppId, "appId");
                    String appName;
                    if (tagList2 == null || (appName = tagList2.getName()) == null) {
                        appName = "";
                    }
                    String entryResultId = imageEntry.getResultId();
                    if (entryResultId == null) {
                        entryResultId = "";
                    }
                    FieldValidator.checkNotNull(entryResultId, "resultId");

                    Object result;
                    // Non-static stickers become a StickerWrapper and skip the variant handling
                    // below.
                    if (isSticker && !isStaticSticker) {
                        MessengerExternalMediaResource externalResource = new MessengerExternalMediaResource(thumbnail, null, mediaItems, entryAppId, appName, entryResultId, 0L, 0L);
                        Uri large;
                        // This branch needs at least one size: with null sizes get(0) cannot run,
                        // and with an empty list it throws.
                        if (((ImageSize3) imageEntry.getSizes().get(0)).getUrl() != null) {
                            String url = ((ImageSize3) imageEntry.getSizes().get(0)).getUrl();
                            large = null;
                            try {
                                large = UriParser.parse(url);
                            } catch (SecurityException | UnsupportedOperationException e) {
                            }
                        } else {
                            large = Uri.EMPTY;
                        }
                        Uri thumbUrl;
                        // With only one size, the same URI fills both sticker URI fields.
                        if (imageEntry.getSizes().size() > 1) {
                            if (((ImageSize3) imageEntry.getSizes().get(1)).getUrl() != null) {
                                String url = ((ImageSize3) imageEntry.getSizes().get(1)).getUrl();
                                thumbUrl = null;
                                try {
                                    thumbUrl = UriParser.parse(url);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                }
                            } else {
                                thumbUrl = Uri.EMPTY;
                            }
                        } else {
                            thumbUrl = large;
                        }
                        StickerCapabilities stickerCapabilities = StickerCapabilitiesFactory.getCapabilities();
                        StickerBuilder stickerBuilder = new StickerBuilder();
                        // The second size's URI becomes largeUri and the first size's URI becomes
                        // thumbnailUri, with Uri.EMPTY used when the first URL failed to parse.
                        stickerBuilder.largeUri = thumbUrl;
                        stickerBuilder.thumbnailUri = large != null ? large : Uri.EMPTY;
                        String resultId = imageEntry.getResultId();
                        if (resultId == null) {
                            resultId = "";
                        }

                        Preconditions2.requireMinLength(resultId, 0);
                        stickerBuilder.id = resultId;
                        // Every sticker built here gets this same fixed pack id.
                        stickerBuilder.packId = "2191329907595522";
                        stickerBuilder.setCapabilities(stickerCapabilities);
                        String imageId = ((ImageSize3) imageEntry.getSizes().get(0)).getImageId();
                        if (imageId == null) {
                            imageId = "";
                        }

                        stickerBuilder.imageId = imageId;
                        Sticker sticker = stickerBuilder.build();
                        FieldValidator.checkNotNull(sticker, "sticker");
                        // The wrapper carries both the external resource, whose own variant
                        // resource is null, and the built Sticker.
                        StickerWrapper stickerWrapper = new StickerWrapper();
                        result = stickerWrapper;
                        stickerWrapper.mediaResource = externalResource;
                        FieldValidator.checkNotNull(sticker, "sticker");
                        stickerWrapper.sticker = sticker;
                    } else {
                        String appId = imageEntry.getAppId();
                        ImageVariant2 variant = imageEntry.getVariant();
                        // Static stickers are handled as ANIMATION, so the variant's MIME type
                        // decides between video and photo.
                        String resultImage = isStaticSticker ? "ANIMATION" : type;
                        // With no variant, mediaResource stays null, and the result below carries
                        // only the thumbnail and the media items.
                        if (variant != null && resultImage != null) {
                            Uri url;
                            if (variant.getUrl() != null) {
                                String variantUrl = variant.getUrl();
                                url = null;
                                try {
                                    url = UriParser.parse(variantUrl);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                }
                            } else {
                                url = Uri.EMPTY;
                            }
                            ContentAppAttribution appAttribution;
                            // Attribution is built only when a tag list exists for the entry's app
                            // id; otherwise the variant resource has none.
                            if (tagList2 != null) {
                                ImmutableList<Tag2> tags = tagList2.getTags();
                                String attributionLink = "";
                                // The attribution link comes from the first tag only, and missing
                                // values become empty strings.
                                if (tags != null && !tags.isEmpty()) {
                                    Tag2 tag = (Tag2) tags.get(0);
                                    if (tag != null) {
                                        attributionLink = tag.getUrl();
                                    }
                                }

                                ContentAppAttributionBuilder attributionBuilder = new ContentAppAttributionBuilder();
                                if (appId == null) {
                                    appId = "";
                                }

                                attributionBuilder.appId = appId;
                                String tagListName = tagList2.getName();
                                if (tagListName == null) {
                                    tagListName = "";
                                }

                                attributionBuilder.appName = tagListName;
                                String iconUrl = tagList2.getIconUrl();
                                if (iconUrl == null) {
                                    iconUrl = "";
                                }

                                attributionBuilder.iconUrl = iconUrl;
                                if (attributionLink == null) {
                                    attributionLink = "";
                                }

                                attributionBuilder.attributionUrl = attributionLink;
                                attributionBuilder.visibility = AttributionVisibility.VISIBLE;
                                appAttribution = new ContentAppAttribution(attributionBuilder);
                            } else {
                                appAttribution = null;
                            }

                            String mimeType = variant.getMimeType();
                            // A variant without a MIME type yields no variant resource.
                            if (mimeType != null) {
                                app.messaging.MediaType3 variantMediaType;
                                char c = 65535;
                                // The cases have no breaks, but each one confirms its own string
                                // with equals, so c gets the same value as it would with breaks.
                                switch (resultImage.hashCode()) {
                                    case -1172269795:
                                        if (resultImage.equals("STICKER")) {
                                            c = 3;
                                        }
                                    case -389862556:
                                        if (resultImage.equals("ANIMATION")) {
                                            c = 2;
                                        }
                                    case 76105234:
                                        if (resultImage.equals("PHOTO")) {
                                            c = 0;
                                        }
                                    case 81665115:
                                        if (resultImage.equals("VIDEO")) {
                                            c = 1;
                                        }
                                }

                                switch (c) {
                                    case 1:
                                        variantMediaType = app.messaging.MediaType3.VIDEO;
                                        break;
                                    case 2:
                                        // The comparison ignores case, so "VIDEO/webm" and
                                        // "video/mp4" both give VIDEO, and "image/gif" gives
                                        // PHOTO.
                                        variantMediaType = mimeType.toLowerCase(Locale.US).startsWith("video") ? app.messaging.MediaType3.VIDEO : app.messaging.MediaType3.PHOTO;
                                        break;
                                    case 3:
                                    case 0:
                                        variantMediaType = app.messaging.MediaType3.PHOTO;
                                        break;
                                    default:
                                        throw Strings2.newIllegalArgument("Unknown result type: ", resultImage);
                                }
                                VariantType variantType = variant.getVariantType();
                                MediaResourceBuilder mediaBuilder2 = IteratorUtil.newPlaceholder();
                                mediaBuilder2.setUri(url != null ? url : Uri.EMPTY);
                                mediaBuilder2.uri = url;
                                // Every variant resource is flagged with hasAnimation, but only
                                // static stickers are also marked animated.
                                mediaBuilder2.hasAnimation = true;
                                mediaBuilder2.height = variant.getHeight();
                                mediaBuilder2.width = variant.getWidth();
                                mediaBuilder2.type = variantMediaType;
                                mediaBuilder2.mimeType = mimeType;
                                // The variant type is kept as a string only when it is set and
                                // recognized; otherwise it is null.
                                mediaBuilder2.variantType = variantType != null && variantType != VariantType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ? variantType.toString() : null;
                                mediaBuilder2.attribution = appAttribution;
                                mediaBuilder2.animated = isStaticSticker;
                                mediaBuilder2.durationMs = variant.getDuration();
                                ComposerSource composerSource2 = ComposerSource.COMPOSER_CONTENT_SEARCH;
                                mediaBuilder2.sendSource = new MediaResourceSendSource(composerSource2, SendAction.PICK);
                                mediaBuilder2.imageId = returnedImageId;
                                mediaResource = RectFactory.build(mediaBuilder2);
                            }
                        }

                        // mediaResource is the variant resource or null, and both numeric fields
                        // are always 0.
                        result = new MessengerExternalMediaResource(thumbnail, mediaResource, mediaItems, entryAppId, appName, entryResultId, 0L, 0L);
                    }

                    resultImages.add(result);
                }
            }

            ImmutableList mediaResourceList = resultImages.build();
            String cursor = imageCollection.getCursor();
            return new StickerResult(mediaResourceList, cursor);
        } else {
            ImmutableList emptyList = ImmutableList.of();
            return new StickerResult(emptyList, null);
        }
    }
}
