package app.messaging;

import android.net.Uri;
import android.os.Parcelable;
import android.util.LruCache;

import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.facebook.messaging.model.attachment.VideoData;
import com.facebook.messaging.montage.forked.viewer.model.StoryBackgroundInfo;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.cards.MontageFeedbackOverlay;
import com.facebook.messaging.montage.model.cards.MontageResharedFbShortsSticker;
import com.facebook.messaging.montage.model.cards.MontageStickerOverlayBounds;
import com.facebook.messaging.montage.model.montagemetadata.MontageActorInfo;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Converts msys montage rows into montage card builders and bucket infos.
 */
public final class MontageCardConverter {
	/**
	 * Supplies the MediaUrlResolver2 that resolveImageUrl fetches again on every call.
	 */
	public final ServiceLocator7 montageConfigProvider;
	/**
	 * Creates the error reports that logConversionError files after logging locally.
	 */
	public final EventLoggerProvider logger;
	public final ServiceLocator7 featureFlags;
	public final ServiceLocator7 mediaConfigProvider;
	public final ServiceLocator7 storyConfigProvider;

	/**
	 * All five dependencies are looked up once here, so a converter keeps the same handles for its
	 * whole lifetime.
	 */
	public MontageCardConverter() {
		this.montageConfigProvider = ProviderFactory2.create(19);
		this.logger = (EventLoggerProvider)ServiceLocator5.getInstance(98315);
		this.featureFlags = ServiceLocator8.create(230306);
		this.mediaConfigProvider = ProviderFactory2.create(230050);
		this.storyConfigProvider = ProviderFactory2.create(147636);
	}

	/**
	 * Builds a feedback overlay that carries only a reshared sticker: the sticker string comes
	 * from column 18 of the row and its bounds from readStickerBounds.
	 */
	public static final MontageFeedbackOverlay readFeedbackOverlay(MontageCursor2 cursor, int index) {
		String stickerData = cursor.resultSet.getString(index, 18);
		HashSet explicitlySetFields = new HashSet();
		MontageStickerOverlayBounds bounds = readStickerBounds(cursor, index);
		// The set was just created empty, so this branch always runs, and the sticker always gets
		// a set holding exactly this one field name.
		if (!explicitlySetFields.contains("montageStickerOverlayBounds")) {
			explicitlySetFields = new HashSet(explicitlySetFields);
			explicitlySetFields.add("montageStickerOverlayBounds");
		}

		// A missing sticker string becomes empty, so the sticker never receives null data.
		if (stickerData == null) {
			stickerData = "";
		}

		MontageResharedFbShortsSticker sticker = new MontageResharedFbShortsSticker(bounds, stickerData, explicitlySetFields);
		// Only the twelfth argument, the sticker, is filled in; every other overlay slot stays
		// null.
		return new MontageFeedbackOverlay(null, null, null, null, null, null, null, null, null, null, null, sticker, null, null);
	}

	/**
	 * Reads the five double columns 3 through 7 of the given row and passes them to the bounds
	 * constructor in that order.
	 */
	public static final MontageStickerOverlayBounds readStickerBounds(MontageCursor2 cursor, int index) {
		double first = cursor.resultSet.getDouble(index, 3);
		double second = cursor.resultSet.getDouble(index, 4);
		double third = cursor.resultSet.getDouble(index, 5);
		double fourth = cursor.resultSet.getDouble(index, 6);
		double fifth = cursor.resultSet.getDouble(index, 7);
		return new MontageStickerOverlayBounds(first, second, third, fourth, fifth);
	}

	// Moves the low byte (alpha) of an RGBA value to the front, giving ARGB hex.
	public static final String toHexColor(int color) {
		// Example: 0x11223344 gives (0x112233) OR (0x44 << 24) = 0x44112233. The 0xFFFFFF mask
		// removes the sign bits that the arithmetic shift copies in for negative inputs.
		Object[] args = new Object[]{(color >> 8) & 16777215 | (color & 255) << 24};
		// %08X pads to eight uppercase hex digits, so the alpha byte 0x05 still shows as "05".
		// Locale.US keeps the digits in ASCII.
		String result = String.format(Locale.US, "%08X", Arrays.copyOf(args, args.length));
		return result;
	}

	/**
	 * With a media or thread key the resolver's keyed lookup is used (always with false as its
	 * last argument); without one, only the two strings are passed. Callers treat a null result as
	 * "no such media" and skip that size or attachment.
	 */
	private final String resolveImageUrl(Long mediaOrThreadKey, String s, String photoId) {
		MediaUrlResolver2 resolver = (MediaUrlResolver2)this.montageConfigProvider.provider.get();
		String resolvedUrl;
		if (mediaOrThreadKey != null) {
			long key = mediaOrThreadKey;
			resolvedUrl = MediaUrlResolver2.resolveForKey(resolver, key, s, photoId, false);
		} else {
			resolvedUrl = resolver.resolve(s, photoId);
		}

		return resolvedUrl;
	}

	/**
	 * Reads the row at index in four stages: the remote attachment, the local file resource, the
	 * user and card type, and then the metadata. Any Exception along the way, including a required
	 * column that is null, is logged and null is returned, so a caller gets either a complete
	 * builder or nothing.
	 */
	public final MontageCardBuilder convertCursorToCard(MontageCursor cursor, int index) {
		try {
			// Attachment built from the row's remote media columns
			Attachment attachment = null;
			// Column 19 maps 0 and 1 to IMAGE, 2 to VIDEO and 3 to ANIMATED_IMAGE; any other
			// value, such as 7, falls back to IMAGE. A null column means no remote attachment at
			// all.
			Number nullAttachmentTypeInt = cursor.resultSet.getNullableInteger(index, 19);
			if (nullAttachmentTypeInt != null) {
				AttachmentType attachmentType;
				switch (nullAttachmentTypeInt.intValue()) {
				case 0:
				case 1:
					attachmentType = AttachmentType.IMAGE;
					break;
				case 2:
					attachmentType = AttachmentType.VIDEO;
					break;
				case 3:
					attachmentType = AttachmentType.ANIMATED_IMAGE;
					break;
				default:
					attachmentType = AttachmentType.IMAGE;
				}

				int attachmentOrdinal = attachmentType.ordinal();
				// This reduces to "ordinal is not 4": every type except the one with ordinal 4
				// takes the image path.
				if (attachmentOrdinal == 2 || attachmentOrdinal != 4) {
					String nullPhotoImageUrl = cursor.resultSet.getString(index, 20);
					String nullPhotoGifUrl = cursor.resultSet.getString(index, 22);
					// The original size uses columns 20 and 22, with column 21 as the key. If it
					// does not resolve, the row gets no image attachment, even if the medium or
					// small URLs would resolve.
					String imageUrl = resolveImageUrl(cursor.resultSet.getNullableLong(index, 21), nullPhotoImageUrl, nullPhotoGifUrl);
					if (imageUrl != null) {
						// Missing height (column 24) or width (column 23) falls back to 0 rather
						// than dropping the image.
						Number nullImageHeight = cursor.resultSet.getNullableInteger(index, 24);
						int imageHeight;
						if (nullImageHeight != null) {
							imageHeight = nullImageHeight.intValue();
						} else {
							imageHeight = 0;
						}

						Number nullImageWidth = cursor.resultSet.getNullableInteger(index, 23);
						int imageWidth;
						if (nullImageWidth != null) {
							imageWidth = nullImageWidth.intValue();
						} else {
							imageWidth = 0;
						}

						ImageUrl imageUrlOriginal = new ImageUrl(imageHeight, imageUrl, imageWidth);

						nullPhotoImageUrl = cursor.resultSet.getString(index, 28);
						nullPhotoGifUrl = cursor.resultSet.getString(index, 29);
						// The medium size uses columns 28, 29 and 30 for the URL, and columns 32
						// and 31 for the two size values. It is optional and stays null when
						// unresolved.
						String mediumUrl = resolveImageUrl(cursor.resultSet.getNullableLong(index, 30), nullPhotoImageUrl, nullPhotoGifUrl);
						ImageUrl imageUrlMedium = null;
						if (mediumUrl != null) {
							Number nullImageBottomHeight = cursor.resultSet.getNullableInteger(index, 32);
							int imageBottomHeight;
							if (nullImageBottomHeight != null) {
								imageBottomHeight = nullImageBottomHeight.intValue();
							} else {
								imageBottomHeight = 0;
							}

							Number nullImageBottomHeightToo = cursor.resultSet.getNullableInteger(index, 31);
							int imageBottomHeightToo;
							if (nullImageBottomHeightToo != null) {
								imageBottomHeightToo = nullImageBottomHeightToo.intValue();
							} else {
								imageBottomHeightToo = 0;
							}

							imageUrlMedium = new ImageUrl(imageBottomHeight, mediumUrl, imageBottomHeightToo);
						}

						nullPhotoImageUrl = cursor.resultSet.getString(index, 33);
						nullPhotoGifUrl = cursor.resultSet.getString(index, 34);
						// The small size follows the same pattern with columns 33 to 35 for the
						// URL and columns 37 and 36 for the two size values.
						String smallUrl = resolveImageUrl(cursor.resultSet.getNullableLong(index, 35), nullPhotoImageUrl, nullPhotoGifUrl);
						ImageUrl imageUrlSmall = null;
						if (smallUrl != null) {
							Number nullImageTopHeight = cursor.resultSet.getNullableInteger(index, 37);
							int imageTopHeight;
							if (nullImageTopHeight != null) {
								imageTopHeight = nullImageTopHeight.intValue();
							} else {
								imageTopHeight = 0;
							}

							Number nullImageTopHeightToo = cursor.resultSet.getNullableInteger(index, 36);
							int imageTopHeightToo;
							if (nullImageTopHeightToo != null) {
								imageTopHeightToo = nullImageTopHeightToo.intValue();
							} else {
								imageTopHeightToo = 0;
							}

							imageUrlSmall = new ImageUrl(imageTopHeight, smallUrl, imageTopHeightToo);
						}

						// Both FULL_SCREEN and LARGE_PREVIEW point at the original size.
						// MEDIUM_PREVIEW and SMALL_PREVIEW are left out of the map, not mapped to
						// null, when their URLs did not resolve.
						AbstractMap imageUrlsList = new HashMap();
						imageUrlsList.put(ImagePreviewSize.FULL_SCREEN, imageUrlOriginal);
						imageUrlsList.put(ImagePreviewSize.LARGE_PREVIEW, imageUrlOriginal);
						if (imageUrlMedium != null) {
							imageUrlsList.put(ImagePreviewSize.MEDIUM_PREVIEW, imageUrlMedium);
						}
						if (imageUrlSmall != null) {
							imageUrlsList.put(ImagePreviewSize.SMALL_PREVIEW, imageUrlSmall);
						}

						// String.valueOf turns a null column 18 into the text "null", which then
						// serves as both the attachment and the media id. Column 5 is read as a
						// non-null long for the message id.
						String imageAttachmentId = String.valueOf(cursor.resultSet.getNullableLong(index, 18));
						String imageMessageId = String.valueOf(cursor.resultSet.getLong(index, 5));
						AttachmentBuilder4 attachmentBuilder = new AttachmentBuilder4(imageAttachmentId, imageMessageId);
						attachmentBuilder.mediaId = imageAttachmentId;
						// The attachment is marked IMAGE with mime type image/jpg whatever column
						// 19 held, so an ANIMATED_IMAGE row is labelled the same way.
						attachmentBuilder.type = AttachmentType.IMAGE;

						Number nullDataWidth = cursor.resultSet.getNullableInteger(index, 23);
						int dataWidth = nullDataWidth != null ? nullDataWidth.intValue() : 0;
						Number nullDataHeight = cursor.resultSet.getNullableInteger(index, 24);
						int dataHeight = nullDataHeight != null ? nullDataHeight.intValue() : 0;

						AttachmentImageMap attachmentImageMap = new AttachmentImageMap(null, imageUrlsList);
						// The pixel size given to ImageData is read again from columns 23 and 24,
						// with the same 0 fallback as the original URL.
						attachmentBuilder.imageData = new ImageData(attachmentImageMap, null, ImageSourceType.NONQUICKCAM, "", "", dataWidth, dataHeight, false);
						attachmentBuilder.mimeType = "image/jpg";
						attachment = new Attachment(attachmentBuilder);
					}
				} else {
					// Video path: the stream URL comes from columns 25 and 27 with key column 26,
					// and the thumbnail reuses the original image columns 20 to 22.
					String manifestString = cursor.resultSet.getString(index, 41);
					Long nullAttachmentId = cursor.resultSet.getNullableLong(index, 18);
					String nullVideoUrl = cursor.resultSet.getString(index, 25);
					String nullVideoId = cursor.resultSet.getString(index, 27);
					String videoUrl = resolveImageUrl(cursor.resultSet.getNullableLong(index, 26), nullVideoUrl, nullVideoId);
					String nullPhotoImageUrl = cursor.resultSet.getString(index, 20);
					String nullPhotoGifUrl = cursor.resultSet.getString(index, 22);
					String thumbnailUrl = resolveImageUrl(cursor.resultSet.getNullableLong(index, 21), nullPhotoImageUrl, nullPhotoGifUrl);
					// All three values (attachment id, video URL and thumbnail URL) must be
					// present; otherwise the row gets no remote attachment.
					if (nullAttachmentId != null && videoUrl != null && thumbnailUrl != null) {
						// Video manifest supplies the duration when present
						ManifestInfo manifestInfo = null;
						if (manifestString != null) {
							try {
								// The manifest text is parsed from its UTF-8 bytes, with an empty
								// Uri as the base.
								Charset charset = Charset.forName("UTF-8");
								byte[] manifestBytes = manifestString.getBytes(charset);
								InputStream video = new ByteArrayInputStream(manifestBytes);

								try {
									ManifestParser parser = new ManifestParser();
									LruCache cache = UriParser.uriCache;
									manifestInfo = parser.parse(Uri.parse(""), video);
								} catch (Throwable parseError) {
									// The stream is closed with any close error suppressed, and
									// the parse error is rethrown. An IOException is handled just
									// below; other exceptions reach the outer catch and make the
									// whole conversion return null.
									CloseableHelper.closeAndSuppress(video, parseError);
									throw parseError;
								}

								video.close();
							} catch (IOException ioException) {
								logConversionError(this, ioException, "Unable to parse video manifest", "videoAttachment");
							}
						}

						String videoAttachmentId = String.valueOf(nullAttachmentId.longValue());
						String videoMessageId = String.valueOf(cursor.resultSet.getLong(index, 5));
						Number nullVideoWidth = cursor.resultSet.getNullableInteger(index, 23);
						int videoWidth;
						if (nullVideoWidth != null) {
							videoWidth = nullVideoWidth.intValue();
						} else {
							videoWidth = 0;
						}

						Number nullVideoHeight = cursor.resultSet.getNullableInteger(index, 24);
						int videoHeight;
						if (nullVideoHeight != null) {
							videoHeight = nullVideoHeight.intValue();
						} else {
							videoHeight = 0;
						}

						// If either dimension is 0 or missing, both are replaced. For example,
						// 1080 by null becomes 720 by 1280, not 1080 by 1280.
						if (videoWidth == 0 || videoHeight == 0) {
							videoWidth = 720;
							videoHeight = 1280;
						}

						int videoDurationMs;
						// Without a manifest the duration defaults to 6000 ms.
						if (manifestInfo != null) {
							videoDurationMs = (int)manifestInfo.durationMs;
						} else {
							videoDurationMs = 6000;
						}

						// Whole seconds by integer division: 6500 ms gives 6 and 999 ms gives 0.
						int videoDuration = (int)(videoDurationMs / 1000L);
						Uri videoUri = null;

						// A URL that the parser rejects with one of these two exceptions leaves
						// videoUri null, and the video attachment is then skipped.
						try {
							videoUri = UriParser.parse(videoUrl);
						} catch (SecurityException | UnsupportedOperationException ignored) {
						}

						if (videoUri != null) {
							AttachmentBuilder4 attachmentBuilder = new AttachmentBuilder4(videoAttachmentId, videoMessageId);
							attachmentBuilder.mediaId = videoAttachmentId;
							attachmentBuilder.type = AttachmentType.VIDEO;
							EnumType videoType = EnumType.VIDEO_ATTACHMENT;
							String videoIdString = cursor.resultSet.getString(index, 27);
							Uri previewUri = null;

							try {
								// Unlike the video URI, a thumbnail that fails to parse is
								// tolerated and passed on as a null preview.
								previewUri = UriParser.parse(thumbnailUrl);
							} catch (SecurityException | UnsupportedOperationException ignored) {
							}

							// The seconds value goes into the constructor, and the exact
							// milliseconds and the video id (column 27) are set on the VideoData
							// afterwards.
							VideoData videoData = new VideoData(videoUri, previewUri, videoType, null, videoWidth, videoHeight, 0, videoDuration, 0);
							videoData.durationMs = videoDurationMs;
							videoData.videoId = videoIdString;
							attachmentBuilder.videoData = videoData;
							attachmentBuilder.mimeType = "video/mp4";
							attachment = new Attachment(attachmentBuilder);
						}
					}
				}
			}

			// Local media resource for rows still pointing at a file
			MediaResource resource = null;
			// Column 19 is read again with the same mapping. This stage runs independently of the
			// attachment, so a row can yield an attachment, a local resource, both or neither.
			Number nullResourceTypeInt = cursor.resultSet.getNullableInteger(index, 19);
			if (nullResourceTypeInt != null) {
				AttachmentType resourceType;
				switch (nullResourceTypeInt.intValue()) {
				case 0:
				case 1:
					resourceType = AttachmentType.IMAGE;
					break;
				case 2:
					resourceType = AttachmentType.VIDEO;
					break;
				case 3:
					resourceType = AttachmentType.ANIMATED_IMAGE;
					break;
				default:
					resourceType = AttachmentType.IMAGE;
				}

				int resourceOrdinal = resourceType.ordinal();
				MediaResourceBuilder mediaResourceBuilder;
				// This reduces to "ordinal is 4": only that type reads the video column 25, and
				// every other type reads column 20 as a photo.
				if (resourceOrdinal != 2 && resourceOrdinal == 4) {
					String videoLocalUrl = cursor.resultSet.getString(index, 25);
					if (videoLocalUrl != null && videoLocalUrl.startsWith("file://")) {
						Uri uri = null;
						try {
							uri = UriParser.parse(videoLocalUrl);
						} catch (SecurityException | UnsupportedOperationException ignored) {
						}

						if (uri != null) {
							Parcelable.Creator creator = MediaResource.CREATOR;
							mediaResourceBuilder = new MediaResourceBuilder();
							mediaResourceBuilder.uri = uri;
							mediaResourceBuilder.type = MediaType3.VIDEO;
							resource = new MediaResource(mediaResourceBuilder);
						}
					}
				} else {
					String photoLocalUrl = cursor.resultSet.getString(index, 20);
					if (photoLocalUrl != null && photoLocalUrl.startsWith("file://")) {
						Uri uri = null;
						try {
							uri = UriParser.parse(photoLocalUrl);
						} catch (SecurityException | UnsupportedOperationException ignored) {
						}

						if (uri != null) {
							Parcelable.Creator creator = MediaResource.CREATOR;
							mediaResourceBuilder = new MediaResourceBuilder();
							mediaResourceBuilder.uri = uri;
							mediaResourceBuilder.type = MediaType3.PHOTO;
							resource = new MediaResource(mediaResourceBuilder);
						}
					}
				}
			}

			// The user id is the long in column 10 under the FACEBOOK identity type. Column 4 is
			// required, so a row without it converts to null through the outer catch.
			UserKey montageUserKey = new UserKey(IdentityType.FACEBOOK, String.valueOf(cursor.resultSet.getLong(index, 10)));
			String montageUserName = cursor.resultSet.getString(index, 4);
			if (montageUserName == null) {
				throw CollectionFactory.throwNullIllegalState();
			}

			MontageUser montageUser = new MontageUser(montageUserKey, null, null, null, null, montageUserName, 0L, false, false);
			Number nullableAttachmentType = cursor.resultSet.getNullableInteger(index, 19);
			Long nullStickerId = cursor.resultSet.getNullableLong(index, 16);
			String text = cursor.resultSet.getString(index, 15);
			MontageCardType type;

			// A sticker id in column 16 wins over everything else. With no type in column 19, a
			// text in column 15 makes a TEXT card and its absence makes a PHOTO card. Only type 2
			// gives VIDEO; 3 (animated) and any other value give PHOTO.
			if (nullStickerId != null) {
				type = MontageCardType.STICKER;
			} else if (nullableAttachmentType == null) {
				if (text != null) {
					type = MontageCardType.TEXT;
				} else {
					type = MontageCardType.PHOTO;
				}
			} else {
				switch (nullableAttachmentType.intValue()) {
					case 0:
					case 1:
						type = MontageCardType.PHOTO;
						break;
					case 2:
						type = MontageCardType.VIDEO;
						break;
					default:
						type = MontageCardType.PHOTO;
						break;
				}
			}
			MontageCardBuilder montageCardBuilder = new MontageCardBuilder();
			montageCardBuilder.fromMsys = true;
			montageCardBuilder.cardType = type;
			montageCardBuilder.user = montageUser;
			// Column 0 gives the row id and column 5 the message id. Column 8, the card id, is
			// required, and a null there fails the whole conversion.
			montageCardBuilder.rowId = cursor.resultSet.getLong(index, 0);
			String messageId = String.valueOf(cursor.resultSet.getLong(index, 5));
			montageCardBuilder.messageId = messageId;
			montageCardBuilder.cardId = cursor.resultSet.getString(index, 8);
			if (montageCardBuilder.cardId == null) {
				throw CollectionFactory.throwNullIllegalState();
			}

			// A missing expiration time is stored as 0.
			Number nullExpirationTime = cursor.resultSet.getNullableLong(index, 12);
			long expirationTime;
			if (nullExpirationTime != null) {
				expirationTime = nullExpirationTime.longValue();
			} else {
				expirationTime = 0L;
			}

			montageCardBuilder.expirationTime = expirationTime;
			montageCardBuilder.cardIndex = cursor.resultSet.getInteger(index, 6);
			// Column 7 maps 2 to ARCHIVED, 3 to PAGE, 4 to BIRTHDAY and 5 to INSTAGRAM; 0, 1 and
			// any other value become USER. The enum's string form is what the builder keeps.
			int actorTypeInt = cursor.resultSet.getInteger(index, 7);
			MontageActorType montageActorType;
			switch (actorTypeInt) {
				case 2:
					montageActorType = MontageActorType.ARCHIVED;
					break;
				case 3:
					montageActorType = MontageActorType.PAGE;
					break;
				case 4:
					montageActorType = MontageActorType.BIRTHDAY;
					break;
				case 5:
					montageActorType = MontageActorType.INSTAGRAM;
					break;
				default:
					montageActorType = MontageActorType.USER;
					break;
			}

			montageCardBuilder.actorType = montageActorType.toString();
			montageCardBuilder.externalId = cursor.resultSet.getString(index, 47);
			montageCardBuilder.threadKey = cursor.resultSet.getNullableLong(index, 13);
			// Like the attachment id, a missing sticker id becomes the text "null" here, not a
			// null field.
			montageCardBuilder.stickerId = String.valueOf(cursor.resultSet.getNullableLong(index, 16));
			// Every card gets 6000 ms here, including video cards whose manifest gave another
			// duration.
			montageCardBuilder.durationMs = 6000L;
			// The card counts as a broadcast when column 46 is false.
			montageCardBuilder.isBroadcast = cursor.resultSet.getBoolean(index, 46) ^ true;
			montageCardBuilder.creatorIsSelf = cursor.resultSet.getBoolean(index, 55);
			String description = cursor.resultSet.getString(index, 50);
			montageCardBuilder.description = description == null ? "" : description;
			montageCardBuilder.isSeen = cursor.resultSet.getBoolean(index, 51);
			montageCardBuilder.isHidden = cursor.resultSet.getBoolean(index, 52);
			montageCardBuilder.isMuted = cursor.resultSet.getBoolean(index, 53);
			montageCardBuilder.audienceMode = cursor.resultSet.getNullableInteger(index, 54);
			montageCardBuilder.reactions = ImmutableList.of();
			montageCardBuilder.mentions = null;
			ImmutableList sourceTypes = ImmutableList.of();
			ImmutableList rankReasonsList = ImmutableList.of();
			String cardType = type.name();

			boolean creatorIsSelf = cursor.resultSet.getBoolean(index, 55);
			// By default the viewer can reply exactly when the creator is not self.
			boolean supportsViewAndReply = !creatorIsSelf;

			boolean canViewerReply = supportsViewAndReply;
			Boolean viewerCanReply;
			storyConfigProvider.provider.get();
			// When this config flag is on, column 49 overrides the default. A null column 49 falls
			// back to "not self", which is the same result as the default.
			if (((MobileConfigUnsafeContext)MobileConfigProvider.getConfig()).getBoolean(72341246563131340L)) {
				viewerCanReply = cursor.resultSet.getNullableBoolean(index, 49);
				if (viewerCanReply != null) {
					canViewerReply = viewerCanReply;
				} else {
					canViewerReply = false;
					if (creatorIsSelf ^ true) {
						canViewerReply = true;
					}
				}
			}

			// Computed from the same columns as the builder's isBroadcast and actorType fields
			// above, so the metadata and the builder agree.
			boolean isBroadcast = cursor.resultSet.getBoolean(index, 46) ^ true;
			String reportSSEEndpoint = cursor.resultSet.getString(index, 17);
			int actorTypeIntAgain = cursor.resultSet.getInteger(index, 7);
			MontageActorType montageActorTypeAgain;
			switch (actorTypeIntAgain) {
				case 2:
					montageActorTypeAgain = MontageActorType.ARCHIVED;
					break;
				case 3:
					montageActorTypeAgain = MontageActorType.PAGE;
					break;
				case 4:
					montageActorTypeAgain = MontageActorType.BIRTHDAY;
					break;
				case 5:
					montageActorTypeAgain = MontageActorType.INSTAGRAM;
					break;
				default:
					montageActorTypeAgain = MontageActorType.USER;
					break;
			}

			String actorTypeStr = montageActorTypeAgain.toString();

			if (actorTypeStr != null) {
				// The actor info reads column 4, the same column as the user name, together with
				// column 56.
				String contentId = cursor.resultSet.getString(index, 4);
				if (contentId == null) {
					throw new IllegalStateException("Required value was null.");
				}

				String isMontageInit = cursor.resultSet.getString(index, 56);
				MontageActorInfo actorInfo = new MontageActorInfo(actorTypeStr, contentId, isMontageInit);

				Number nullTopColor = cursor.resultSet.getNullableInteger(index, 38);
				Number nullBottomColor = cursor.resultSet.getNullableInteger(index, 39);
				Number nullAccentColor = cursor.resultSet.getNullableInteger(index, 40);

				StoryBackgroundInfo backgroundInfo = null;
				// A gradient is built only when both the top (38) and bottom (39) colors exist.
				// Each color goes through toHexColor, and the accent (40) is optional.
				if (nullTopColor != null && nullBottomColor != null) {
					StoryBackgroundBuilder backgroundBuilder = new StoryBackgroundBuilder();
					ImmutableList gradientColors = ImmutableList.of(toHexColor(nullTopColor.intValue()), toHexColor(nullBottomColor.intValue()));
					backgroundBuilder.colors = gradientColors;
					backgroundBuilder.setOrientation("TOP_BOTTOM");

					if (nullAccentColor != null) {
						backgroundBuilder.accentColor = toHexColor(nullAccentColor.intValue());
					}

					backgroundInfo = new StoryBackgroundInfo(backgroundBuilder);
				}

				// Column 3 is read as a double and narrowed to float for the ranking value.
				Float rankingFloat = (float)cursor.resultSet.getDouble(index, 3);

				String rankReasons = cursor.resultSet.getString(index, 48);

				// Rank reasons stay an empty list unless column 48 holds text.
				if (rankReasons != null) {
					String rankReasonsStr = cursor.resultSet.getString(index, 48);
					if (rankReasonsStr == null) {
						throw new IllegalStateException("Required value was null.");
					}

					Locale rootLocale = Locale.ROOT;

					// Locale.ROOT keeps uppercasing independent of the device language, so
					// "close,new" always becomes "CLOSE,NEW" before it is split on ",".
					String fullTokenAsRankReasons = rankReasonsStr.toUpperCase(rootLocale);
					rankReasonsList = ImmutableList.copyOf(StringUtils.split(fullTokenAsRankReasons, new String[]{","}, 0));
				}

				// supportsViewAndReply fills two argument slots, and canViewerReply carries the
				// possibly overridden value.
				MontageMetadata montageMetadata = new MontageMetadata(backgroundInfo, actorInfo, sourceTypes, rankReasonsList, null, rankingFloat, null, reportSSEEndpoint, cardType, supportsViewAndReply, canViewerReply,
					supportsViewAndReply, false, false, false, creatorIsSelf, isBroadcast, false);
				montageCardBuilder.metadata = montageMetadata;
				montageCardBuilder.overlay = null;
				// Starts empty and is replaced below only when a local file resource was found.
				montageCardBuilder.mediaResources = ImmutableList.of();
				montageCardBuilder.extras = ImmutableMap.builderWithExpectedSize(4).build();
				String cardText = cursor.resultSet.getString(index, 15);
				// Text is copied only for TEXT cards, so a sticker or photo card that also has
				// text keeps no text.
				if (cardText != null && type == MontageCardType.TEXT) {
					montageCardBuilder.text = cardText;
				}
				if (attachment != null) {
					montageCardBuilder.attachments = ImmutableList.of(attachment);
				}
				if (resource != null) {
					montageCardBuilder.mediaResources = ImmutableList.of(resource);
				}
				return montageCardBuilder;
			}

			// This is reached only when the actor type string is null, because the non-null branch
			// always returns.
			ArgChecks.checkNotNull(actorTypeStr, "actorType");
		} catch (Exception e) {
			logConversionError(this, e, "Failed to convert to montage card builder", "convertToMontageCardBuilder");
			return null;
		}

		UnreachableException unreachable = UnreachableException.createAndThrow();
		logConversionError(this, unreachable, "Failed to convert to montage card builder", "convertToMontageCardBuilder");
		return null;
	}

	/**
	 * Groups cards by bucket id into one complete MontageBucketInfo per bucket. Buckets keep the
	 * order in which each id first appears, and cards keep their input order within a bucket. For
	 * example, ids 7, 9, 7 give bucket 7 with the first and third cards, followed by bucket 9.
	 */
	public final ImmutableList toMontageBucketInfos(ImmutableList igrDtiMergeMediaCards) {
		ImmutableList.Builder bucketInfosBuilder = new ImmutableList.Builder();

		try {
			// A LinkedHashMap, not a HashMap, is what keeps the first-seen bucket order in the
			// result.
			AbstractMap cardsByBucket = new LinkedHashMap();
			Iterator cardIterator = igrDtiMergeMediaCards.iterator();

			while (cardIterator.hasNext()) {
				MontageCard montageCardModel = (MontageCard)cardIterator.next();
				Long bucketId = montageCardModel.bucketId;
				ImmutableList.Builder tempCardBucketBuilder = (ImmutableList.Builder)cardsByBucket.get(bucketId);
				if (tempCardBucketBuilder == null) {
					tempCardBucketBuilder = new ImmutableList.Builder();
					cardsByBucket.put(bucketId, tempCardBucketBuilder);
				}

				tempCardBucketBuilder.add(montageCardModel);
			}

			Iterator entryIterator = cardsByBucket.entrySet().iterator();

			Map.Entry entry;
			long entryBucketId;
			while (entryIterator.hasNext()) {
				entry = (Map.Entry)entryIterator.next();
				// A card with a null bucket id forms its own null-keyed group, and unboxing that
				// key throws here.
				entryBucketId = ((Number)entry.getKey()).longValue();
				ImmutableList.Builder cardsBuilder = (ImmutableList.Builder)entry.getValue();
				ImmutableList cardList = cardsBuilder.build();
				MontageBucketBuilder montageBucketBuilder = new MontageBucketBuilder();
				montageBucketBuilder.setCards(cardList);
				montageBucketBuilder.bucketId = entryBucketId;
				// Every bucket gets type 1, no extra cards and isComplete true, whatever its cards
				// are.
				montageBucketBuilder.bucketType = 1;
				ImmutableList emptyCards = ImmutableList.of();
				montageBucketBuilder.setExtraCards(emptyCards);
				montageBucketBuilder.isComplete = true;
				MontageBucketInfo bucketInfo = new MontageBucketInfo(montageBucketBuilder);
				bucketInfosBuilder.add(bucketInfo);
			}
		} catch (Exception e) {
			// A failure midway is only logged. The buckets already added are still returned below,
			// so the list can be shorter than the number of distinct ids.
			logConversionError(this, e, "Failed to convert to montage bucket infos", "convertToMontageBucketInfos");
		}

		ImmutableList returnVal = bucketInfosBuilder.build();
		return returnVal;
	}

	@NeverInline
	public static final void logConversionError(MontageCardConverter converter, Exception e, String message, String suffix) {
		String prefix = "MsysMontageCardConverter_";
		String tag = Strings2.concatStrings("MsysMontageCardConverter_", suffix);
		Logger4.logError(tag, message, e);
		String reportTag = Strings2.concatStrings(prefix, suffix);
		ErrorReporter2 report = converter.logger.createReport(reportTag, 13250707);
		// The report is optional: when the logger provider returns null, only the local log line
		// remains.
		if (report != null) {
			report.setThrowable(e);
			report.report();
		}

	}
}
