/*
 * Turns a notification payload into a Message and delivers it through a SettableFuture.
 * deliverTranslatedMessage picks the path. With a non-empty user list, the sender details come
 * from the first user. With no users and immediate false, it schedules a user fetch and leaves
 * completing the future to UserFetchCallback. Otherwise it builds a message with a fallback sender
 * name. buildMessage maps the payload fields to a thread key, text, flags and an optional
 * attachment. When the attachment fields are complete, it may first add a record to
 * ThreadMediaCache and then resolve one preview URL, which it uses for every image size.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractMap;

public final class MsysNotificationTranslator {

    /**
     * Builds a sender from payload.senderId and the given display name only, with no friend or
     * messageable flags set. It throws when senderId is null. This path is used when no user data
     * is available, both here and in TranslationTimeoutTask.
     */
    public static final Message buildFallbackMessage(MsysNotification payload, MsysNotificationTranslator self, String fallback) {
        Number uidNullable = payload.senderId;
        if (uidNullable == null) throw CollectionFactory.throwNullIllegalState();
        long uid = uidNullable.longValue();

        ParticipantBuilder pb = new ParticipantBuilder();
        pb.userKey = new UserKey(UserIdentityType.FACEBOOK, String.valueOf(uid));
        pb.displayName = fallback;
        pb.id = uid;
        return self.buildMessage(pb.build(), payload);
    }

    public static final void deliverTranslatedMessage(MsysNotification payload, MsysNotificationTranslator self,
                                               ImmutableList userIds, ImmutableList users, SettableFuture out,
                                               boolean immediate) {
        // A null list and an empty list are both treated as having no user data.
        boolean invalidUsers = users == null || users.isEmpty();

        String fallbackName = self.context.getResources().getString(2132031244);

        boolean hasUser = !invalidUsers;
        // Presentation is logged before the outcome is known, so hasUser is false even on the path
        // where a fetch is scheduled afterwards.
        EventLogger14.getInstance().logNotificationPresented(payload.offlineThreadingId, hasUser);

        Message resultMsg;
        if (invalidUsers) {
            Logger4.warn("MsysNotPresentedNotificationToMessageTranslator", "Invalid user list");
            // In the deferred path this method returns without setting out. The callback gets out,
            // the ids, the payload and the fallback name so it can complete the future later.
            if (!immediate) {
                TaskQueue2 fetcher = (TaskQueue2) ServiceLocator7.resolve(self.userListFetcher);
                SettableFuture future = TaskQueue2.schedule(fetcher, (ContactUserFactory) ServiceLocator7.resolve(fetcher.contactUserProvider), userIds, 30000L);
                FutureCallbacks.addCallback(new UserFetchCallback(out, self, userIds, payload, fallbackName, 1), future, IteratorUtil.getExecutor(16423));
                return;
            }
            resultMsg = buildFallbackMessage(payload, self, fallbackName);
        } else {
            // Only the first user is used and any other entries are ignored. The user key and name
            // come from that user, but the participant id still comes from payload.senderId.
            User first = (User) users.get(0);

            Number participantIdNum = payload.senderId;
            if (participantIdNum == null) throw CollectionFactory.throwNullIllegalState();
            long participantId = participantIdNum.longValue();

            ParticipantBuilder pb = new ParticipantBuilder();
            pb.userKey = first.userKey;
            pb.displayName = first.name.displayName;
            pb.setFriend(first.isFriend);
            pb.setMessageable(first.isMessageable);
            pb.id = participantId;

            resultMsg = self.buildMessage(pb.build(), payload);
        }
        out.set(resultMsg);
    }

    /**
     * Returns true only when a context exists, its type code maps to a type other than NONE, and
     * mediaId, sourceId, mediaSecret and mediaUri are all non-null. For example, a code of -1, or
     * a code equal to or above ALL.length, gives NONE and so false.
     */
    public static final boolean isAttachmentComplete(MsysNotification payload) {
        NotificationContext context = payload.notificationContext;
        if (context != null) {
            Number typeCodeNum = context.attachmentTypeCode;
            AttachmentType type;
            // Missing, out-of-range or empty type codes map to NONE.
            if (typeCodeNum != null) {
                int index = typeCodeNum.intValue();
                if (index >= 0 && index < AttachmentType.ALL.length) {
                    type = AttachmentType.ALL[index];
                } else {
                    type = AttachmentType.NONE;
                }
                // A null entry inside ALL is also treated as NONE.
                if (type == null) type = AttachmentType.NONE;
            } else {
                type = AttachmentType.NONE;
            }
            if (type != AttachmentType.NONE
                    && context.mediaId != null
                    && payload.sourceId != null
                    && context.mediaSecret != null
                    && context.mediaUri != null) {
                return true;
            }
        }
        return false;
    }

    private final Message buildMessage(ParticipantInfo participant, MsysNotification payload) {
        Number uidNum = payload.threadPk;
        if (uidNum == null) throw CollectionFactory.throwNullIllegalState();
        long uid = uidNum.longValue();

        long timestamp = payload.timestamp;
        boolean isSystem = payload.isSystem;
        String summaryFallback = payload.fallbackText;
        long notifType = payload.notificationType;
        // Notification type 2 gives sort order -1 and every other type gives 0. Type 13 alone
        // marks the message as pinned.
        long sortOrder = notifType == 2 ? -1L : 0L;
        String hashKey = payload.hashKey;
        boolean isPinned = notifType == 13;
        boolean isEncrypted = payload.isEncrypted;
        NotificationContext nc = payload.notificationContext;

        Integer mediaCount = null;
        Integer totalMediaCount = null;
        if (nc != null) {
            mediaCount = nc.mediaCount;
            totalMediaCount = nc.totalMediaCount;
        }

        String clientMessageId = payload.offlineThreadingId;
        String text;
        // System messages always use a fixed resource string. Otherwise the payload text is kept,
        // and only when it is null or empty with mediaKind 2019 is it replaced by the game
        // challenge string. The text may therefore still be null.
        if (isSystem) {
            text = this.context.getResources().getString(2132038791);
        } else {
            text = payload.labText;
            if ((text == null || text.length() == 0) && nc != null) {
                Number kind = nc.mediaKind;
                if (kind != null && kind.intValue() == 2019) {
                    text = "sent a daily game challenge";
                }
            }
        }

        boolean isGroup = payload.isGroupInvite;
        // The encrypted and group flags choose one of four key kinds for the same threadId. For
        // example, encrypted and not group gives fromAdvancedCryptoOneToOneId(uid).
        ThreadKey threadKey = isEncrypted
                ? isGroup ? ThreadKey.fromAdvancedCryptoGroupId(uid)
                : ThreadKey.fromAdvancedCryptoOneToOneId(uid)
                : isGroup ? ThreadKey.fromGroupId(uid)
                : ThreadKey.fromOccamadilloOneToOneId(uid);

        NotificationContext ctx = payload.notificationContext;
        Integer attachmentTypeCode = ctx != null ? ctx.attachmentTypeCode : null;
        // The media type is derived even when the attachment is incomplete, so a message can carry
        // PHOTO with an empty attachment list.
        AttachmentMediaType mediaType = toAttachmentMediaType(attachmentTypeCode);

        Attachment attachment = null;
        if (isAttachmentComplete(payload)) {
            NotificationContext fullCtx = payload.notificationContext;
            // isAttachmentComplete already required the context, the media id and the secret, so
            // this check and the ones at 214 and 216 only guard against those fields changing in
            // between.
            if (fullCtx == null) throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");

            // The type code is resolved again with the same rules as in isAttachmentComplete.
            Number typeCodeNum = fullCtx.attachmentTypeCode;
            AttachmentType attachType;
            if (typeCodeNum != null) {
                int index = typeCodeNum.intValue();
                if (index >= 0 && index < AttachmentType.ALL.length) {
                    attachType = AttachmentType.ALL[index];
                } else {
                    attachType = AttachmentType.NONE;
                }
                if (attachType == null) attachType = AttachmentType.NONE;
            } else {
                attachType = AttachmentType.NONE;
            }
            Number mediaIdNum = fullCtx.mediaId;
            if (mediaIdNum != null) {
                long mediaId = mediaIdNum.longValue();
                if (typeCodeNum != null) {
                    int typeCode = typeCodeNum.intValue();
                    String uri = fullCtx.mediaUri;
                    if (uri != null) {
                        ThreadMediaKey tmk = new ThreadMediaKey(((FbUserSessionImpl) this.userSession).userId, mediaId);
                        ThreadMediaCache cache = ThreadMediaCache.INSTANCE;
                        // The cache is filled only when the key (session user id, media id) is
                        // absent and the config gate is on, so existing entries are never
                        // overwritten here. Missing preview and quality flags default to false,
                        // and a missing fallback URI defaults to mediaUri.
                        if (!cache.contains(tmk) && CoroutineUtils.isEnabled(MobileConfigProvider.getConfigSnapshot(), 72341607340778418L)) {
                            Boolean streamVal = fullCtx.isPreview;
                            boolean isPreview = streamVal != null ? streamVal.booleanValue() : false;

                            Long sourceIdValue = payload.sourceId;
                            String label = fullCtx.mediaLabel;
                            String fallback = fullCtx.mediaFallbackUri;
                            if (fallback == null) fallback = uri;
                            Long duration = fullCtx.durationMs;
                            String hash = fullCtx.mediaHash;
                            String mediaSrc = fullCtx.mediaSource;
                            Long size = fullCtx.sizeBytes;
                            String ext = fullCtx.mediaExtension;
                            Long width = fullCtx.byteOffset;
                            String mime = fullCtx.mediaMime;
                            Boolean quality = fullCtx.isHighQuality;
                            boolean isHigh = quality != null ? quality.booleanValue() : false;

                            MediaRecord record = MediaRecordFactory.create(fullCtx.mediaKind, sourceIdValue, duration, size, width,
                                    label, fallback, hash, mediaSrc, ext, mime, uri, typeCode, isPreview, isHigh);
                            // The factory may return null, and in that case nothing is cached.
                            if (record != null) cache.put(tmk, record);
                        }
                    }
                }
            }

            // These ids become decimal strings of the numeric ids. The completeness check keeps
            // them from being the text "null".
            String id = String.valueOf(mediaIdNum);
            String sourceId = String.valueOf(payload.sourceId);
            AttachmentBuilder4 ab = new AttachmentBuilder4(id, sourceId);
            ab.type = attachType;
            ab.previewUri = fullCtx.mediaUri;
            ServiceLocator7.ensureOpen(this.messageCache);
            // Image data is added only when the bare attachment, built from ids, type and
            // previewUri, passes validation. An attachment that fails validation is still added,
            // just without images.
            if (AttachmentValidator.isValid(new Attachment(ab))) {
                AttachmentResolver2 resolver = (AttachmentResolver2) ServiceLocator7.resolve(this.attachmentStore);
                FbUserSession session = this.userSession;
                Number mid = mediaIdNum;
                if (mid == null) throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
                String mediaSecret = fullCtx.mediaSecret;
                if (mediaSecret == null) throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
                String mediaName = fullCtx.mediaName;
                // One resolved preview URL is reused for all four preview sizes below.
                String resolvedUrl = CoroutineUtils.extractUrl(resolver.resolveUri(session, MediaUriKind.PREVIEW, mediaSecret, mediaName, mid.longValue()));
                ImageUrl imageUrl = new ImageUrl(0, resolvedUrl, 0);

                AbstractMap sizeMap = CollectionFactory.newMap();
                sizeMap.put(ImagePreviewSize.FULL_SCREEN, imageUrl);
                sizeMap.put(ImagePreviewSize.LARGE_PREVIEW, imageUrl);
                sizeMap.put(ImagePreviewSize.SMALL_PREVIEW, imageUrl);
                sizeMap.put(ImagePreviewSize.MEDIUM_PREVIEW, imageUrl);

                AttachmentImageMap imageMap = new AttachmentImageMap(null, sizeMap);
                ImageData imageData = new ImageData(imageMap, null, ImageSourceType.NONQUICKCAM, "", "", -1, -1, false);
                ab.imageData = imageData;
            }
            attachment = new Attachment(ab);
        }

        MessageBuilder3 mb = new MessageBuilder3();
        mb.sender = participant;
        mb.setText(new SecretString(text));
        mb.threadKey = threadKey;
        mb.timestampMs = timestamp;
        String summary = payload.summary;
        // The summary falls back to fallbackText when it is null.
        mb.setSummary(summary != null ? summary : summaryFallback);
        mb.offlineThreadingId = clientMessageId;
        // When there is no attachment, an empty list is passed rather than null.
        mb.setAttachments(attachment == null ? ImmutableList.of() : ImmutableList.of(attachment));
        mb.isSystemMessage = isSystem;
        mb.sortOrder = sortOrder;
        mb.mediaType = mediaType;
        mb.extraData = hashKey;
        mb.isPinned = isPinned;
        // Both counts stay null when the payload has no context.
        mb.replyCount = mediaCount;
        mb.totalCount = totalMediaCount;
        return new Message(mb);
    }

    /**
     * Codes 1 to 5 map to media types. A null code or any other value, such as 0 or 6, gives NONE.
     */
    public static final AttachmentMediaType toAttachmentMediaType(Integer num) {
        if (num != null) {
            switch (num.intValue()) {
                case 1: return AttachmentMediaType.STICKER;
                case 2: return AttachmentMediaType.PHOTO;
                case 3: return AttachmentMediaType.ANIMATED_IMAGE;
                case 4: return AttachmentMediaType.VIDEO;
                case 5: return AttachmentMediaType.AUDIO;
            }
        }
        return AttachmentMediaType.NONE;
    }

    /**
     * These public fields must be set before any call. context supplies resource strings,
     * userSession supplies the cache key user id and URI resolution, and the three locators are
     * resolved each time they are used.
     */
    public Context context;
    public FbUserSession userSession;
    public ServiceLocator7 messageCache;
    public ServiceLocator7 userListFetcher;
    public ServiceLocator7 attachmentStore;
}
