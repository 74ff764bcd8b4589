/*
 * Turns each row of a thread item cursor into a message item, reading fixed column numbers from
 * the cursor's result set. Rows with a video/ MIME type become a PhotoMessageItem that wraps a
 * VideoAttachment. Rows with an image/ MIME type become an ImageMessageItem with a list of photos
 * plus bot response, AI generated, seen, wearables attribution and size metadata. Rows with an
 * application/ MIME type become a DocMessageItem. Each row carries a small Message holding only
 * the sender id and name. Media locations go through MediaUriResolver, and mobile config flags
 * choose whether URLs are built through MediaUrlBuilder or read raw from a column.
 */
package app.messaging;

import android.graphics.RectF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;
import com.facebook.xapp.messaging.threadview.model.doc.Doc;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;
import com.facebook.xapp.messaging.threadview.model.wearablesattribution.WearablesAttributionMessageMetadata;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class ThreadAttachmentFactory {
    public ThreadAttachmentFactory() {
    }

    public static final WearablesAttributionMessageMetadata getWearablesAttributionMetadata(ThreadItemCursor threadItemCursor, int i) {
        // The adapter hands back the row's adapted object, with the loader for building it; a
        // missing object or attribution JSON makes the result null.
        AdaptedItem adaptedItem = (AdaptedItem) threadItemCursor.adapter.getNullableAdaptedObject(i, new AdaptedObjectLoader(threadItemCursor, i, 1));
        if (adaptedItem != null) {
            MetadataJson attributionJson = adaptedItem.getWearablesAttributionJson();
            if (attributionJson != null) {
                // The count is parsed in base 10 and narrowed with intValue; a missing or
                // unparsable value gives 0, and a missing serial prefix gives the empty string.
                String stringOrNull = attributionJson.getStringOrNull(StringTable2.lookup(23));
                Number number;
                int intValue;
                if (stringOrNull != null && (number = LongParser.parseNumber(stringOrNull, 10)) != null) {
                    intValue = number.intValue();
                } else {
                    intValue = 0;
                }
                boolean isSentFromGlasses = attributionJson.getBooleanFlag("is_sent_from_glasses");
                String stringOrNull2 = attributionJson.getStringOrNull("device_serial_number_prefix");
                if (stringOrNull2 == null) {
                    stringOrNull2 = "";
                }
                return new WearablesAttributionMessageMetadata(intValue, isSentFromGlasses, stringOrNull2);
            }
        }
        return null;
    }

    public static final String buildImageUrl(MediaUrlBuilder mediaUrlBuilder, Long l, String str, String str2, String str3) {
        // A null MIME type counts as an image, and any non-image type returns null. A URL is built
        // when either of the last two strings is non-empty: ("image/png", "", "abc") builds one,
        // while ("image/png", null, "") returns null.
        if (str == null || str.startsWith("image/")) {
            if (str2 == null || str2.length() == 0) {
                if (str3 == null) {
                    return null;
                }
                if (str3.length() == 0) {
                    return null;
                }
            }
            return MediaUrlBuilder.buildUrl(mediaUrlBuilder, l, str2, str3, false);
        }
        return null;
    }

    public static final String getAttachmentUrl(ThreadItemCursor threadItemCursor, int i, boolean z) {
        // With the flag set, the URL is built from columns 20 and 21 and the nullable long in
        // column 22; without it, column 20 is returned as stored.
        if (z) {
            MediaUrlBuilder mediaUrlBuilder = (MediaUrlBuilder) ServiceLocator3.getService(19);
            String string = threadItemCursor.resultSet.getString(i, 20);
            String string2 = threadItemCursor.resultSet.getString(i, 21);
            return MediaUrlBuilder.buildUrl(mediaUrlBuilder, threadItemCursor.resultSet.getNullableLong(i, 22), string, string2, false);
        }
        return threadItemCursor.resultSet.getString(i, 20);
    }

    public static final String getPreviewUrl(ThreadItemCursor threadItemCursor, int i, boolean z) {
        // Does the same as getAttachmentUrl for the preview, using columns 26, 27 and 28.
        if (z) {
            MediaUrlBuilder mediaUrlBuilder = (MediaUrlBuilder) ServiceLocator3.getService(19);
            String string = threadItemCursor.resultSet.getString(i, 26);
            String string2 = threadItemCursor.resultSet.getString(i, 27);
            return MediaUrlBuilder.buildUrl(mediaUrlBuilder, threadItemCursor.resultSet.getNullableLong(i, 28), string, string2, false);
        }
        return threadItemCursor.resultSet.getString(i, 26);
    }

    public final ArrayList buildAttachments(FbUserSession fbUserSession, ThreadKey threadKey, ThreadKey threadKey2, ThreadItemCursor threadItemCursor, MediaThreadContext mediaThreadContext, Long l) {
        // i is 1 when both the session and the media context pass the not-null check, and 0
        // otherwise. It is compared with the 0/1 results of the MIME prefix tests below, and it is
        // the default for the encryption flag.
        int i = BooleanUtils2.areNotNull(fbUserSession, mediaThreadContext) ? 1 : 0;
        ArrayList arrayList = CollectionUtils2.newArrayList();
        // A null cursor yields an empty list.
        if (threadItemCursor != null) {
            int count = CoroutineErrors.getCount(threadItemCursor);
            for (int position = 0; position < count; position++) {
                // The field set and imagineIntent are created fresh for each row, so no values
                // carry over from one row to the next.
                HashSet fieldSet = CollectionUtils2.newHashSet();
                String imagineIntent = "";
                // The sender id is the long from column 214 turned into text, so it can be
                // compared with the session's user id string below.
                String senderId = String.valueOf(threadItemCursor.resultSet.getLong(position, 214));
                String senderName = threadItemCursor.resultSet.getString(position, 215);
                if (senderName == null) {
                    senderName = "";
                }
                // Only the sender id, sender name and an empty field set are filled in; the
                // Message is shared by whichever item the row produces.
                Message message = new Message(null, null, null, null, null, null, null, senderId, senderName, null, "", null, fieldSet, 0L, 0L,
                        0L);
                boolean isSentByMe = ((FbUserSessionImpl) fbUserSession).userId.equals(message.senderId);
                String mimeType = threadItemCursor.resultSet.getString(position, 23);
                AttachmentMessageItem item;
                // Inside this block, break build means the row produced an item that is added at
                // the end, and continue drops the row. A row with a null MIME type reaches the
                // document checks, reads the same null column again and is dropped.
                build: {
                    if (mimeType != null) {
                        int isVideo = mimeType.startsWith("video/") ? 1 : 0;
                        ThreadKey mediaThreadKey = threadKey;
                        // With i equal to 1, only video/ types enter this branch. Once entered,
                        // any failed check leads to the continue below, so the row is never tried
                        // as an image or a document.
                        if (isVideo == i) {
                            String userKeyString = null;
                            if (CoroutineErrors.getCount(threadItemCursor) != 0) {
                                String videoMimeType = threadItemCursor.resultSet.getString(position, 23);
                                if (videoMimeType != null && (videoMimeType.startsWith("video/") ? 1 : 0) == i) {
                                    MediaUriResolver mediaUriResolver = (MediaUriResolver) ServiceLocator3.getService(83879);
                                    String fullUrl = threadItemCursor.resultSet.getString(position, 20);
                                    MediaUriKind fullKind = MediaUriKind.FULL;
                                    Uri videoUri = mediaUriResolver.resolveUri(fbUserSession, fullKind, mediaThreadContext, fullUrl);
                                    // A video whose full URI cannot be resolved is dropped.
                                    if (videoUri != null) {
                                        LazyServices.warmUp(229790);
                                        // A mobile config boolean decides whether the preview URL
                                        // is built or read raw. The source URL below is chosen by
                                        // the same key, read through MobileConfigUnsafeContext.
                                        String previewUrl = getPreviewUrl(threadItemCursor, position, CoroutineErrors.getBoolean(MobileConfigs.get(), 72341607341499321L));
                                        HashSet videoFieldSet = CollectionUtils2.newHashSet();
                                        // Every video row must have an id in column 11; a null id
                                        // throws instead of skipping the row.
                                        String attachmentId = threadItemCursor.resultSet.getString(position, 11);
                                        if (attachmentId == null) {
                                            throw CollectionUtils2.throwNullState();
                                        }
                                        String videoSourcePayload = threadItemCursor.resultSet.getString(position, 25);
                                        // The payload from column 25 is passed to the data source
                                        // only when it parses to a ParsedVideoSource; otherwise
                                        // null is passed.
                                        if (videoSourcePayload == null || !(VideoSourceParser.parse(videoSourcePayload) instanceof ParsedVideoSource)) {
                                            videoSourcePayload = null;
                                        }
                                        LazyServices.warmUp(229790);
                                        String sourceUrl = getAttachmentUrl(threadItemCursor, position, MobileConfigUnsafeContext.isEnabled(72341607341499321L));
                                        MediaUriResolver sourceResolver = (MediaUriResolver) ServiceLocator3.getService(83879);
                                        RectF defaultRect = VideoDataSource.DEFAULT_RECT;
                                        // A copy of the shared DEFAULT_RECT constant is made, so
                                        // the data source gets its own rectangle and the constant
                                        // is left unchanged.
                                        RectF cropRect = new RectF(defaultRect);
                                        DataSourceTransport transport = DataSourceTransport.NONE;
                                        Uri sourceUri = sourceResolver.resolveUri(fbUserSession, fullKind, mediaThreadContext, sourceUrl);
                                        DataSourceType sourceType = DataSourceType.FROM_STREAM;
                                        ImmutableList videoSources = ImmutableList.of(new VideoDataSource(cropRect, null, null, sourceUri,
                                                sourceType, transport, videoSourcePayload));
                                        // Records that the videoSources field is set; the set that
                                        // addToSet returns replaces the local one.
                                        if (!videoFieldSet.contains("videoSources")) {
                                            videoFieldSet = BooleanUtils2.addToSet("videoSources", videoFieldSet);
                                        }
                                        Uri previewUri = mediaUriResolver.resolveUri(fbUserSession, MediaUriKind.PREVIEW, mediaThreadContext, previewUrl);
                                        Number widthValue = threadItemCursor.resultSet.getNullableInteger(position, 34);
                                        // A null width or height column gives -1 here, while the
                                        // photo path uses 0.
                                        int height = -1;
                                        int width = widthValue != null ? widthValue.intValue() : -1;
                                        Number heightValue = threadItemCursor.resultSet.getNullableInteger(position, 35);
                                        if (heightValue != null) {
                                            height = heightValue.intValue();
                                        }
                                        long duration = BooleanUtils3.toLongValue(threadItemCursor.resultSet.getNullableLong(position, 24));
                                        AttachmentType attachmentType = AttachmentType.VIDEO_ATTACHMENT;
                                        MediaResourceBuilder mediaResourceBuilder = IteratorUtil.newMediaBuilder();
                                        mediaResourceBuilder.uri = videoUri;
                                        mediaResourceBuilder.type = MediaType3.ENCRYPTED_VIDEO;
                                        mediaResourceBuilder.source = MediaSource3.VIDEO;
                                        // mediaThreadKey starts as threadKey for each row. For a
                                        // row whose thread id is 42, a threadKey2 with canonical
                                        // id 42 is used. Otherwise threadKey is kept only when its
                                        // cryptoId is 42, and if neither matches, null is used.
                                        long threadId = threadItemCursor.resultSet.getLong(position, 6);
                                        // Keep only the thread key that matches the row's thread
                                        if (threadKey2 != null && threadKey2.getCanonicalId() == threadId) {
                                            mediaThreadKey = threadKey2;
                                        } else if (threadKey == null || threadKey.cryptoId != threadId) {
                                            mediaThreadKey = null;
                                        }
                                        mediaResourceBuilder.threadKey = mediaThreadKey;
                                        MediaResource mediaResource = new MediaResource(mediaResourceBuilder);
                                        int flags = threadItemCursor.resultSet.getInteger(position, 9);
                                        boolean isAnimated = false;
                                        // The video path derives the flagged state from column 9
                                        // through isFlagSet, while the photo path uses column 9
                                        // greater than 0.
                                        boolean isFlagged = BooleanUtils2.isFlagSet(flags);
                                        if (threadItemCursor.resultSet.getInteger(position, 12) == AttachmentMediaKind.ANIMATED_IMAGE.value) {
                                            isAnimated = true;
                                        }
                                        // The nullable encryption column 194 is resolved against
                                        // the default i != 0.
                                        boolean isEncrypted = BooleanUtils2.resolveFlag(threadItemCursor.resultSet.getNullableBoolean(position, 194), i != 0);
                                        VideoAttachment videoAttachment = new VideoAttachment(null, previewUri, attachmentType, mediaResource, videoSources,
                                                attachmentId, null, videoFieldSet, 0, 0, 0, height, 0, 0, width, duration, 0L, 0L, 0L, isAnimated, isEncrypted,
                                                false, false, isFlagged, false);
                                        AdaptedItem adaptedItem = (AdaptedItem) threadItemCursor.adapter.getNullableAdaptedObject(position,
                                                new AdaptedObjectLoader(threadItemCursor, position, i));
                                        Float uploadQuality;
                                        if (adaptedItem != null) {
                                            MetadataJson videoJson = ((MetadataJson) adaptedItem).getChild(VideoMetadataJson.class, "video");
                                            if (videoJson != null) {
                                                JSONObject json = videoJson.json;
                                                // org.json treats a missing key as null, so a
                                                // missing or null score gives 0.0. A value that is
                                                // not numeric makes optDouble return NaN, which
                                                // becomes a null quality. For example, 3.5 gives
                                                // 3.5f.
                                                float mos = (float) (json.isNull("unified_upload_mos") ? 0.0
                                                        : json.optDouble("unified_upload_mos"));
                                                uploadQuality = mos;
                                                if (Float.isNaN(mos)) {
                                                    uploadQuality = null;
                                                }
                                            } else {
                                                uploadQuality = null;
                                            }
                                        } else {
                                            uploadQuality = null;
                                        }
                                        if (l != null) {
                                            // The user key stays null when l is null.
                                            userKeyString = ProviderFactory.toStringValue(l);
                                        }
                                        AttachmentSource attachmentSource = new AttachmentSource(userKeyString, uploadQuality);
                                        AttachmentMetadata attachmentMetadata = new AttachmentMetadata();
                                        // The row id from the cursor must be non-null before it
                                        // becomes the attachment id.
                                        String id = threadItemCursor.getIdAt(position);
                                        Preconditions2.checkNotNull(id);
                                        attachmentMetadata.attachmentId = id;
                                        attachmentMetadata.attachment = videoAttachment;
                                        attachmentMetadata.timestamp = threadItemCursor.resultSet.getLong(position, 8);
                                        attachmentMetadata.put(AttachmentMetadataKey.INSTANCE, attachmentSource);
                                        ReadReceiptKey readReceiptKey = ReadReceiptKey.INSTANCE;
                                        boolean seen = threadItemCursor.resultSet.getBoolean(position, 221);
                                        attachmentMetadata.put(readReceiptKey, new SeenState(seen));
                                        // The attribution entry may be null when the row has no
                                        // wearables JSON.
                                        attachmentMetadata.put(AttachmentAttributionKey.INSTANCE, getWearablesAttributionMetadata(threadItemCursor, position));
                                        String id2 = threadItemCursor.getIdAt(position);
                                        Preconditions2.checkNotNull(id2);
                                        attachmentMetadata.attachmentId = id2;
                                        attachmentMetadata.message = message;
                                        attachmentMetadata.isSentByMe = isSentByMe;
                                        // The video metadata is wrapped in a PhotoMessageItem.
                                        item = new PhotoMessageItem(attachmentMetadata);
                                        break build;
                                    }
                                }
                            }
                            continue;
                        }
                        // The image branch always produces an item. If the count is 0 or the full
                        // URI does not resolve, the item carries an empty photo list.
                        if ((mimeType.startsWith("image/") ? 1 : 0) == i) {
                            ImmutableList.Builder builder = ImmutableList.builder();
                            if (CoroutineErrors.getCount(threadItemCursor) != 0) {
                                LazyServices.warmUp(229790);
                                // This branch uses its own mobile config key to choose built or
                                // raw URLs for both the full image and the preview.
                                String attachmentUrl = getAttachmentUrl(threadItemCursor, position, CoroutineErrors.getBoolean(MobileConfigs.get(), 72341607342547906L));
                                MediaUriResolver mediaUriResolver = (MediaUriResolver) ServiceLocator3.getService(83879);
                                Uri resolveUri = mediaUriResolver.resolveUri(fbUserSession, MediaUriKind.FULL, mediaThreadContext, attachmentUrl);
                                if (resolveUri != null) {
                                    String previewUrl = getPreviewUrl(threadItemCursor, position, MobileConfigUnsafeContext.isEnabled(72341607342547906L));
                                    String photoMimeType = threadItemCursor.resultSet.getString(position, 23);
                                    PhotoBuilder photoBuilder = new PhotoBuilder();
                                    // A null photo id in column 11 throws, just as on the video
                                    // path.
                                    String photoId = threadItemCursor.resultSet.getString(position, 11);
                                    if (photoId == null) {
                                        throw CollectionUtils2.throwNullState();
                                    }
                                    photoBuilder.id = photoId;
                                    if (photoMimeType == null) {
                                        photoMimeType = "not available";
                                    }
                                    photoBuilder.mimeType = photoMimeType;
                                    Integer nullableInteger = threadItemCursor.resultSet.getNullableInteger(position, 34);
                                    boolean isFlagged = false;
                                    // Width and height are read from columns 34 and 35 and also
                                    // reused as the preview size; a null column gives 0.
                                    photoBuilder.width = IntConstants.intOrZero(nullableInteger);
                                    photoBuilder.height = IntConstants.intOrZero(threadItemCursor.resultSet.getNullableInteger(position, 35));
                                    photoBuilder.url = CoroutineErrors.uriToString(resolveUri);
                                    photoBuilder.previewWidth = IntConstants.intOrZero(threadItemCursor.resultSet.getNullableInteger(position, 34));
                                    photoBuilder.previewHeight = IntConstants.intOrZero(threadItemCursor.resultSet.getNullableInteger(position, 35));
                                    photoBuilder.isEncrypted = BooleanUtils2.resolveFlag(threadItemCursor.resultSet.getNullableBoolean(position, 194), i != 0);
                                    photoBuilder.animated = CollectionUtils2.equalsInt(threadItemCursor.resultSet.getInteger(position, 12), AttachmentMediaKind.ANIMATED_IMAGE.value);
                                    // Rotation prefers column 235 and falls back to column 204; if
                                    // both are null, the rotation is null.
                                    Integer rotation = threadItemCursor.resultSet.getNullableInteger(position, 235);
                                    if (rotation == null) {
                                        rotation = threadItemCursor.resultSet.getNullableInteger(position, 204);
                                    }
                                    photoBuilder.rotation = rotation;
                                    photoBuilder.orientation = threadItemCursor.resultSet.getNullableInteger(position, 234);
                                    // String.valueOf turns the resolved preview Uri into text, so
                                    // a null result becomes the text "null" and not a null value.
                                    photoBuilder.previewUrl = String.valueOf(mediaUriResolver.resolveUri(fbUserSession, MediaUriKind.PREVIEW, mediaThreadContext, previewUrl));
                                    if (threadItemCursor.resultSet.getInteger(position, 9) > 0) {
                                        isFlagged = true;
                                    }
                                    photoBuilder.isFlagged = isFlagged;
                                    // The attachment's position index comes from column 213, the
                                    // same column the document path uses.
                                    photoBuilder.index = threadItemCursor.resultSet.getInteger(position, 213);
                                    MediaResourceBuilder mediaResourceBuilder = IteratorUtil.newMediaBuilder();
                                    mediaResourceBuilder.uri = resolveUri;
                                    mediaResourceBuilder.type = MediaType3.ENCRYPTED_PHOTO;
                                    mediaResourceBuilder.source = MediaSource3.CAMERA;
                                    long threadId = threadItemCursor.resultSet.getLong(position, 6);
                                    // Keep only the thread key that matches the row's thread
                                    if (threadKey2 != null && threadKey2.getCanonicalId() == threadId) {
                                        mediaThreadKey = threadKey2;
                                    } else if (threadKey == null || threadKey.cryptoId != threadId) {
                                        mediaThreadKey = null;
                                    }
                                    mediaResourceBuilder.threadKey = mediaThreadKey;
                                    photoBuilder.mediaResource = new MediaResource(mediaResourceBuilder);
                                    builder.add(new Photo(photoBuilder));
                                }
                            }
                            ImageAttachmentBuilder imageAttachmentBuilder = new ImageAttachmentBuilder();
                            String id = threadItemCursor.getIdAt(position);
                            Preconditions2.checkNotNull(id);
                            imageAttachmentBuilder.attachmentId = id;
                            imageAttachmentBuilder.attachments = ListBuilders.build(builder);
                            imageAttachmentBuilder.timestamp = threadItemCursor.resultSet.getLong(position, 8);
                            imageAttachmentBuilder.message = message;
                            imageAttachmentBuilder.isSentByMe = isSentByMe;
                            BotResponseKey botResponseKey = BotResponseKey.INSTANCE;
                            AdaptedItem adaptedItem = (AdaptedItem) threadItemCursor.adapter.getNullableAdaptedObject(position,
                                    new AdaptedObjectLoader(threadItemCursor, position, i));
                            MetadataJson botResponseJson;
                            BotResponseMetadata botResponseMetadata;
                            // Bot response metadata is built only when the adapted item has bot
                            // response JSON. Only the product type (unset when unrecognized) and
                            // the original prompt come from the JSON, and the other arguments are
                            // fixed values, including the literal "botResponseId". Otherwise a
                            // null entry is stored.
                            if (adaptedItem != null && (botResponseJson = adaptedItem.getBotResponseJson()) != null) {
                                Integer responseState = BotResponseStates.DEFAULT;
                                BotProductType productType = (BotProductType) botResponseJson.getEnumOrDefault("bot_response_product_type",
                                        BotProductType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                String originalPrompt = botResponseJson.getStringOrNull("original_prompt_text");
                                botResponseMetadata = new BotResponseMetadata(productType, null, null, null, null, null, responseState, null, null,
                                        null, null, "botResponseId", null, null, null, null, originalPrompt, null, null, null, null,
                                        null, null, null, null, null, false);
                            } else {
                                botResponseMetadata = null;
                            }
                            imageAttachmentBuilder.put(botResponseKey, botResponseMetadata);
                            MetadataKey aiMetadataKey = new MetadataKey(AIGeneratedMetadata.class, null);
                            AdaptedItem aiAdaptedItem = (AdaptedItem) threadItemCursor.adapter.getNullableAdaptedObject(position,
                                    new AdaptedObjectLoader(threadItemCursor, position, i));
                            String aiProduct = null;
                            MetadataJson aiJson;
                            AIGeneratedMetadata aiGeneratedMetadata;
                            // Each AI metadata list holds exactly one element taken from the row's
                            // JSON.
                            if (aiAdaptedItem != null && (aiJson = aiAdaptedItem.getAiGeneratedJson()) != null) {
                                List isAiGenerated = Collections.singletonList(aiJson.getBooleanFlag("is_ai_generated"));
                                // String.valueOf makes a missing integrity id the text "null".
                                List integrityIds = Collections.singletonList(String.valueOf(aiJson.getValue("gen_ai_integrity_ent_id")));
                                Enum productEnum = aiJson.getEnumOrDefault("ai_product", AiImagineType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                if (productEnum != null) {
                                    aiProduct = productEnum.toString();
                                }
                                // A null enum becomes the empty string, and so do a missing prompt
                                // and a missing intent.
                                if (aiProduct == null) {
                                    aiProduct = "";
                                }
                                List aiProducts = Collections.singletonList(aiProduct);
                                String prompt = aiJson.getStringOrNull("original_prompt_text");
                                if (prompt == null) {
                                    prompt = "";
                                }
                                List prompts = Collections.singletonList(prompt);
                                String intent = aiJson.getStringOrNull("imagine_intent_feature");
                                if (intent != null) {
                                    imagineIntent = intent;
                                }
                                List intents = Collections.singletonList(imagineIntent);
                                aiGeneratedMetadata = new AIGeneratedMetadata(null, null, null, isAiGenerated, integrityIds, aiProducts, prompts, intents);
                            } else {
                                aiGeneratedMetadata = null;
                            }
                            imageAttachmentBuilder.put(aiMetadataKey, aiGeneratedMetadata);
                            ReadReceiptKey readReceiptKey = ReadReceiptKey.INSTANCE;
                            boolean seen = threadItemCursor.resultSet.getBoolean(position, 221);
                            imageAttachmentBuilder.put(readReceiptKey, new SeenState(seen));
                            imageAttachmentBuilder.put(AttachmentAttributionKey.INSTANCE, getWearablesAttributionMetadata(threadItemCursor, position));
                            // The size entry is added only when column 5 is not null.
                            Number nullableLong = threadItemCursor.resultSet.getNullableLong(position, 5);
                            if (nullableLong != null) {
                                long size = nullableLong.longValue();
                                imageAttachmentBuilder.put(AttachmentSizeKey.INSTANCE, new AttachmentSize(size));
                            }
                            item = new ImageMessageItem(imageAttachmentBuilder);
                            break build;
                        }
                    }
                    // Rows reach this point when no earlier branch took them, either because the
                    // MIME type is null or because it matched neither the video nor the image
                    // test.
                    if (CoroutineErrors.getCount(threadItemCursor) == 0) {
                        continue;
                    }
                    String docMimeType = threadItemCursor.resultSet.getString(position, 23);
                    // Only types whose application/ test equals i go on to become documents; any
                    // other row is dropped.
                    if (docMimeType == null || (docMimeType.startsWith("application/") ? 1 : 0) != i) {
                        continue;
                    }
                    MediaUriResolver docResolver = (MediaUriResolver) ServiceLocator3.getService(83879);
                    String docUrl = threadItemCursor.resultSet.getString(position, 20);
                    Uri docUri = docResolver.resolveUri(fbUserSession, MediaUriKind.FULL, mediaThreadContext, docUrl);
                    // A document whose URI cannot be resolved is dropped.
                    if (docUri == null) {
                        continue;
                    }
                    String docId = threadItemCursor.getIdAt(position);
                    ImmutableList.Builder docBuilder = ImmutableList.builder();
                    String fileName = threadItemCursor.resultSet.getString(position, 13);
                    if (fileName == null) {
                        fileName = "";
                    }
                    // The file name defaults to the empty string and the size in column 14
                    // defaults to 0 when null.
                    long fileSize = IntConstants.longOrZero(threadItemCursor.resultSet.getNullableLong(position, 14));
                    ArgChecks.requireField(docId, "id");
                    int index = threadItemCursor.resultSet.getInteger(position, 213);
                    String docType = threadItemCursor.resultSet.getString(position, 23);
                    if (docType == null) {
                        docType = "not available";
                    }
                    // Each document item holds a single Doc built from this row.
                    docBuilder.add(new Doc(docUri, fileName, docId, docType, index, fileSize));
                    DocMessageItemBuilder docMessageItemBuilder = new DocMessageItemBuilder();
                    docMessageItemBuilder.attachments = ListBuilders.build(docBuilder);
                    Preconditions2.checkNotNull(docId);
                    docMessageItemBuilder.attachmentId = docId;
                    docMessageItemBuilder.timestamp = threadItemCursor.resultSet.getLong(position, 8);
                    item = new DocMessageItem(docMessageItemBuilder);
                }
                // Only rows that produced an item get here, so the list can be shorter than the
                // cursor count.
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    /**
     * The int argument is ignored, and this constructor does the same as the no-argument one.
     */
    public ThreadAttachmentFactory(int i) {
    }
}
