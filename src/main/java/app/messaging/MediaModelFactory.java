/*
 * Turns a media attachment node into a display model: a multi-photo collection, a video tile or a
 * single photo entry, or null when nothing usable is found. createMediaModel picks the case from
 * the attachment's image or video view. buildPhoto turns one MediaInfo into a Photo, and
 * getMediaUrl resolves a usable URL through a located resolver. isAttachmentPreview separately
 * tests whether the attachment's first media is a preview placeholder without URLs. The class
 * keeps no state.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia;

import java.util.AbstractCollection;
import java.util.ArrayList;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class MediaModelFactory {
    public static final MediaModelFactory INSTANCE = new MediaModelFactory(0);

    public MediaModelFactory() {
    }

    /**
     * Returns null unless the info exists, getMediaUrl resolves a URL and mime_type is present.
     * Width and height come from optInt, so missing values become 0. The Photo's url is the
     * resolved URL. The raw url, url_fallback and expiration go into a RefreshableMedia only when
     * the raw url field is present.
     */
    private final Photo buildPhoto(MediaInfo mediaInfo) {
        RefreshableMedia refreshableMedia;
        Photo photo = null;
        if (mediaInfo != null) {
            String mediaUrl = getMediaUrl(mediaInfo);
            if (mediaUrl != null) {
                JSONObject jsonResponse = mediaInfo.json;
                int width = jsonResponse.optInt("width");
                int height = jsonResponse.optInt("height");
                String mimeType = mediaInfo.getString("mime_type");
                if (mimeType != null) {
                    if (mediaInfo.getString("url") != null) {
                        refreshableMedia = new RefreshableMedia(GraphQlNode.getOptionalLong(mediaInfo, "expiration_timestamp_ms"), mediaInfo.getString("url_fallback"), mediaInfo.getString("url"));
                    } else {
                        refreshableMedia = null;
                    }
                    PhotoBuilder photoBuilder = new PhotoBuilder();
                    photoBuilder.mimeType = mimeType;
                    photoBuilder.width = width;
                    photoBuilder.height = height;
                    photoBuilder.url = mediaUrl;
                    photoBuilder.refreshableMedia = refreshableMedia;
                    photo = new Photo(photoBuilder);
                }
            }
        }
        return photo;
    }

    /**
     * Null info gives null. Otherwise the resolver receives the expiration, url and url_fallback
     * fields and picks the URL. Callers treat a null result as no usable media.
     */
    public static final String getMediaUrl(MediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return null;
        }
        return ((MediaUrlResolver2) ServiceLocator6.get(19)).resolve(mediaInfo.getLong("expiration_timestamp_ms"), mediaInfo.getString("url"), mediaInfo.getString("url_fallback"));
    }

    /**
     * True only when the chosen media has the ATTACHMENT_PREVIEW_MEDIA style, has neither url nor
     * url_fallback, and a config flag is on. userSession must be non-null, and a null attachment
     * gives false.
     */
    public static final boolean isAttachmentPreview(FbUserSession userSession, MediaAttachmentNode attachment) {
        GraphQlNode firstMedia;
        GraphQlNode preview;
        Preconditions2.checkNotNull(userSession, 1);
        if (attachment == null) {
            return false;
        }
        ImageMediaNode image = attachment.getImage();
        // The image's first media is used when present; an image with an empty medias list falls
        // through to the video branch.
        if (image != null && (firstMedia = (GraphQlNode) ListUtils.firstOrNull(image.getChildList("medias", MediaItemNode.class))) != null) {
            preview = new MediaInfo(firstMedia.json);
        } else {
            PreviewContainerNode video = attachment.getVideo();
            if (video == null) {
                return false;
            }
            GraphQlNode videoNode = video.getChild(VideoNode.class, "video");
            // An attachment whose video node is present is never treated as a preview.
            if (videoNode != null) {
                new MediaInfo(videoNode.json);
                return false;
            }
            preview = video.getPreview();
            if (preview == null) {
                return false;
            }
        }
        return preview.getEnum(StringPool.get(1466), MediaStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == MediaStyle.ATTACHMENT_PREVIEW_MEDIA && preview.getString("url") == null && preview.getString("url_fallback") == null && SharedHelpers.getBooleanConfig(ConfigProvider.get(), 2378187940858708759L);
    }

    /**
     * Example: an image with three medias, one lacking mime_type, yields a MediaCollectionModel of
     * two photos, with total_media_count set to 0 if missing. One media yields a PhotoEntry, and
     * zero medias yields null. Without an image, a video whose URL resolves yields a
     * MediaTileModel; otherwise the video's preview becomes a PhotoEntry.
     */
    public final FloatProvider createMediaModel(MediaAttachmentNode attachment) {
        DataClassSuper model;
        MediaInfo videoInfo;
        if (attachment != null) {
            ImageMediaNode image = attachment.getImage();
            // This block always returns, so the video and single-photo paths never see images with
            // more than one media.
            if (image != null && image.getChildList("medias", MediaItemNode.class).size() > 1) {
                model = null;
                ImageMediaNode countImage = attachment.getImage();
                Integer totalMediaCount = countImage != null ? Integer.valueOf(countImage.json.optInt("total_media_count")) : null;
                ImageMediaNode mediasImage = attachment.getImage();
                if (mediasImage != null) {
                    AbstractCollection medias = mediasImage.getChildList("medias", MediaItemNode.class);
                    ArrayList photos = CollectionFactory.newArrayList();
                    // Items that buildPhoto rejects are skipped; if all of them are rejected, the
                    // result is null rather than an empty collection.
                    for (GraphQlNode mediaItemNode : (AbstractCollection<GraphQlNode>) medias) {
                        Photo photo = INSTANCE.buildPhoto(new MediaInfo(mediaItemNode.json));
                        if (photo != null) {
                            photos.add(photo);
                        }
                    }
                    if (!photos.isEmpty()) {
                        MediaCollectionModel collectionModel = new MediaCollectionModel();
                        model = collectionModel;
                        collectionModel.photos = photos;
                        collectionModel.totalMediaCount = totalMediaCount;
                        // The volatile write follows the stores to the collection's fields,
                        // ordering them before the model is returned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                return (FloatProvider) model;
            }
            PreviewContainerNode video = attachment.getVideo();
            if (video != null) {
                GraphQlNode videoNode = video.getChild(VideoNode.class, "video");
                if (videoNode != null) {
                    videoInfo = new MediaInfo(videoNode.json);
                } else {
                    videoInfo = null;
                }
            } else {
                videoInfo = null;
            }
        } else {
            videoInfo = null;
        }
        // A resolvable video URL selects the tile path; otherwise the single-photo path runs.
        if (getMediaUrl(videoInfo) != null) {
            model = null;
            if (attachment != null) {
                PreviewContainerNode video = attachment.getVideo();
                if (video != null) {
                    // A tile needs a buildable preview photo; without one the result is null even
                    // though the video URL resolved.
                    Photo previewPhoto = buildPhoto(video.getPreview());
                    if (previewPhoto != null) {
                        GraphQlNode videoNode2 = video.getChild(VideoNode.class, "video");
                        MediaInfo videoInfo2;
                        if (videoNode2 != null) {
                            videoInfo2 = new MediaInfo(videoNode2.json);
                        } else {
                            videoInfo2 = null;
                        }
                        String mediaUrl = getMediaUrl(videoInfo2);
                        if (mediaUrl != null) {
                            Uri uri = null;
                            // Either of these exceptions leaves uri null, and the tile is still
                            // built.
                            try {
                                uri = UriParser.parse(mediaUrl);
                            } catch (SecurityException | UnsupportedOperationException unused) {
                            }
                            MediaKind defaultKind = MediaKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            MediaKind mediaKind = (MediaKind) video.getEnum(StringPool.get(1232), defaultKind);
                            Integer tileMode;
                            if (mediaKind != null) {
                                // Tile mode is chosen by the enum's ordinal position, so
                                // reordering the MediaKind constants would change the mapping.
                                // Ordinals 11, 4 and 10 get their own modes; everything else,
                                // including a null kind, gets MODE_DEFAULT.
                                int ordinal = mediaKind.ordinal();
                                if (ordinal == 11) {
                                    tileMode = LazyMode.MODE_11;
                                } else if (ordinal == 4) {
                                    tileMode = LazyMode.MODE_4;
                                } else if (ordinal == 10) {
                                    tileMode = LazyMode.MODE_10;
                                } else {
                                    tileMode = LazyMode.MODE_DEFAULT;
                                }
                            } else {
                                tileMode = LazyMode.MODE_DEFAULT;
                            }
                            model = new MediaTileModel(uri, previewPhoto, tileMode, false);
                        }
                    }
                }
            }
        } else {
            model = null;
            Photo photo;
            if (attachment != null) {
                ImageMediaNode image2 = attachment.getImage();
                if (image2 != null) {
                    // Zero medias returns null here, and this size check guarantees that single
                    // sees exactly one element.
                    if (image2.getChildList("medias", MediaItemNode.class).size() != 1) {
                        return (FloatProvider) model;
                    }
                    GraphQlNode mediaItemNode = (GraphQlNode) SharedHelpers.single(image2.getChildList("medias", MediaItemNode.class));
                    MediaInfo mediaInfo;
                    if (mediaItemNode != null) {
                        mediaInfo = new MediaInfo(mediaItemNode.json);
                    } else {
                        mediaInfo = null;
                    }
                    photo = buildPhoto(mediaInfo);
                } else {
                    // With no image view, the video's preview is used as the photo source.
                    PreviewContainerNode video2 = attachment.getVideo();
                    MediaInfo preview;
                    if (video2 != null) {
                        preview = video2.getPreview();
                    } else {
                        preview = null;
                    }
                    photo = buildPhoto(preview);
                }
            } else {
                photo = buildPhoto(null);
            }
            if (photo != null) {
                model = new PhotoEntry(photo);
            }
        }
        return (FloatProvider) model;
    }

    public MediaModelFactory(int ignored) {
    }
}
