/*
 * Implements one mailbox completion callback whose behaviour is chosen by the integer kind fixed
 * at construction, with the other three fields cast to different types for each kind. Kinds 0 and
 * 1 finish backup device onboarding: they mark a tracker's end, record an onboarding event on
 * success and report a success or failure result to a callback. Kind 2 resolves a mailbox future
 * through a database-connection dispatch with an empty value. Any other kind reads the result as a
 * nullable payload of thread attachments. For each attachment it may cache a media record, may
 * launch video playback, resolves a preview URI and may send a photo into a known thread, then
 * hands the collected previews to a continuation.
 */
package app.messaging;

import android.net.Uri;

import com.encryptedbackups.statemanager.model.AddDeviceException;
import com.encryptedbackups.statemanager.model.CreateVirtualDeviceException;
import com.encryptedbackups.statemanager.model.WrongRecoveryCodeException;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/**
 * Each instance handles one completion; the caller must pass objects of the types the chosen kind
 * casts to, or onCompletion throws ClassCastException.
 */
public final class TaggedMailboxCallback implements MailboxCallback {
    /**
     * Cast per kind: an FbUserSession for the attachment branch, an add-device or
     * create-virtual-device tracker for kinds 0 and 1, and passed to CqlResultProvider for kind 2.
     */
    public final Object owner;
    /**
     * Selects the branch of onCompletion; every value other than 0, 1 and 2 takes the attachment
     * branch.
     */
    public final int kind;
    /**
     * A map from thread key id to ThreadKey for the attachment branch, a BackupManager2 for kinds
     * 0 and 1, and the MailboxFutureImpl to resolve for kind 2.
     */
    public final Object target;
    /**
     * A Function1 that receives the preview list in the attachment branch, or a BackupCallback for
     * kinds 0 and 1; kind 2 never reads it.
     */
    public final Object continuation;

    /**
     * Arguments arrive as kind, target, owner, continuation, which is not the field order, so
     * callers must not swap target and owner.
     */
    @NeverInline
    public TaggedMailboxCallback(int param, Object target, Object owner, Object continuation) {
        kind = param;
        this.owner = owner;
        this.target = target;
        this.continuation = continuation;
    }


    @Override
    public void onCompletion(Object result) {
        switch (kind)
        {
        // The attachment branch sits under default and returns explicitly, so it never falls
        // through into case 0.
        default:
            MailboxNullable mn = (MailboxNullable)result;
            ThreadsPayload threadsPayload = (ThreadsPayload)mn.value;
            Function1 cont = (Function1)continuation;

            Object previewUris;
            // A null payload skips all per-item work, and the continuation receives an empty list.
            if (threadsPayload != null) {
                Map threadKeysById = (Map)target;
                FbUserSession session = (FbUserSession)owner;
                AbstractCollection items = CollectionFactory.newArrayList();
                // Items are built by position, one ThreadItem3 per index from 0 to count minus 1,
                // so a count of zero produces an empty preview list.
                int count = CoroutineUtils.size(threadsPayload);

                for (int i = 0; i < count; ++i) {
                    items.add(new ThreadItem3(threadsPayload, i));
                }

                // The same list is later passed to the continuation, so every add below is visible
                // to it.
                ArrayList created = CollectionFactory.newArrayList();
                previewUris = created;
                int index = 0;

                for (Object item : items) {
                    int nextIndex = index + 1;
                    // index counts processed items; a negative value makes IterationGuard.fail run
                    // and an exception is thrown instead of processing the item.
                    if (index < 0) {
                        IterationGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ThreadItem3 threadItem = (ThreadItem3)item;


                    String clientId = threadItem.clientId;
                    Long timestamp = threadItem.timestamp;
                    String attachmentId = threadItem.attachmentId;
                    int mediaType = threadItem.mediaType;
                    String photoTypeName = threadItem.photoTypeName;
                    String previewId = threadItem.previewId;
                    String sourceId = threadItem.sourceId;
                    String uriString = threadItem.uriString;
                    String titleText = threadItem.titleText;
                    String captionText = threadItem.captionText;
                    String descriptionText = threadItem.descriptionText;
                    Boolean isAnimated = threadItem.isAnimated;
                    String mimeType = threadItem.mimeType;
                    Long sizeBytes = threadItem.sizeBytes;
                    String extra = threadItem.extra;
                    Long expiresAt = threadItem.expiresAt;
                    String fileName = threadItem.fileName;
                    Long durationMs = threadItem.durationMs;
                    Boolean isLoopable = threadItem.isLoopable;
                    Integer mediaStatus = threadItem.mediaStatus;
                    String threadMediaName = threadItem.threadMediaName;
                    int orientation = threadItem.orientation;

                    // True only when the client id and attachment id are equal, both null
                    // included; the value goes to both the video launcher and the photo sender.
                    boolean sentBoostedLike = ObjectComparer.equalsNullSafe(clientId, attachmentId);

                    // A thread key id that is missing from the map gives null, which later blocks
                    // sending a photo but still lets the preview be collected.
                    ThreadKey threadKey = (ThreadKey)threadKeysById.get(threadItem.threadKeyId);
                    boolean cacheEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72341607340581808L);
                    String uId = ((FbUserSessionImpl) session).currentUserId;
                    // Cache a media record for this attachment unless one is already present
                    cacheRecord:
                    if (cacheEnabled) {
                        long parsedId;
                        try {
                            parsedId = Long.parseLong(attachmentId);
                        } catch (NumberFormatException e) {
                            // A non-numeric attachment id only skips caching: the labelled break
                            // jumps past the cache block and the item is still processed.
                            break cacheRecord;
                        }
                        ThreadMediaKey mediaKey = new ThreadMediaKey(uId, parsedId);
                        ThreadMediaCache cache = ThreadMediaCache.instance;
                        // A record already stored under this user id and attachment id is left
                        // unchanged, so repeated callbacks for the same attachment cache it only
                        // once.
                        if (!cache.contains(mediaKey)) {
                            Boolean falseValue = CollectionFactory.falseValue();
                            // True only for an explicit Boolean false; for example a null
                            // isLoopable gives false, and the same rule is applied to isAnimated
                            // below.
                            boolean notLoopable = falseValue.equals(isLoopable);

                            MediaRecord record = MediaRecordFactory.create(
                                    mediaStatus,
                                    LongParser.parseOrNull(clientId),
                                    durationMs,
                                    sizeBytes,
                                    expiresAt,
                                    titleText,
                                    captionText,
                                    descriptionText,
                                    mimeType,
                                    extra,
                                    fileName,
                                    photoTypeName,
                                    mediaType,
                                    notLoopable,
                                    falseValue.equals(isAnimated)
                            );
                            // The factory may return null, and in that case nothing is stored.
                            if (record != null ){
                                cache.put(mediaKey, record);
                            }
                        }
                    }

                    // Launching video needs the config gate, media type 4, and both a media name
                    // and a source id.
                    if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340134168302652L) && mediaType == 4 && threadMediaName != null && sourceId != null) {
                        try {
                            // Any exception in this block, including a non-numeric attachment id
                            // or a resolver error, is logged under the fetcher tag and processing
                            // of the item continues.
                            AttachmentResolver2 resolver = (AttachmentResolver2) ServiceLocator6.getService(82123);
                            long messageId = Long.parseLong(attachmentId);
                            String uritext = CoroutineUtils.uriToString(
                                    resolver.resolve(session, MediaVariant.FULL, sourceId, null, messageId));

                            // A null or empty resolved URI string means nothing is launched.
                            if (!StringUtils.isNullOrEmpty(uritext)) {
                                ThreadVideoLauncher launcher = (ThreadVideoLauncher)ServiceLocator6.getService(180416);
                                ContentType3 contentType = ContentType3.VIDEO;
                                PlayerOrigin origin = PlayerOrigin.A0X;
                                PrefetchTag prefetchTag = PrefetchTag.DEFAULT;

                                launcher.launch(origin,
                                        contentType,
                                        EntryPoint.MSGR_THREAD_VIEW,
                                        prefetchTag,
                                        threadMediaName,
                                        uritext,
                                        "",
                                        "stax_thread_video_message_view_groot",
                                        sentBoostedLike,
                                        true,
                                        CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340134169220164L));
                            }
                        }
                        catch (Exception execp2) {
                            Logger4.logException("TamThreadUnreadAttachmentFetcher", StringTable7.getString(239), execp2);
                        }
                    }


                    // A preview id takes priority: it is resolved through the resolver with the
                    // preview variant, and only without one is the raw URI string parsed.
                    Uri preview = null;
                    if (previewId != null) {
                        AttachmentResolver2 viewStateService = (AttachmentResolver2) ServiceLocator6.getService(82123);
                        long parsedAttachmentId = Long.parseLong(attachmentId);
                        preview = viewStateService.resolve(
                                session,
                                MediaVariant.PREVIEW,
                                previewId,
                                sourceId,
                                parsedAttachmentId);
                    } else if (uriString != null) {
                        try {
                            preview = UriParser.parse(uriString);
                        } catch (SecurityException | UnsupportedOperationException parseError) {
                            // An unparseable URI leaves the item without a preview
                            preview = null;
                        }
                    }

                    // -1 marks that no id could be derived because there is no preview.
                    long photoId;
                    if (preview != null) {
                        photoId = AttachmentResolver2.getIdFromUri(preview);
                    } else {
                        photoId = -1;
                    }

                    // A photo is sent only for a known thread and a usable id. Through this branch
                    // or the else branch, each non-null preview is added to created exactly once,
                    // so the continuation's list does not depend on whether sending happened.
                    if (threadKey != null && photoId != -1) {
                        if (preview != null) {
                            ServiceLocator5.getService(82097);

                            /**
                             * Send the photo using PhotoSender2
                             */
                            PhotoSender2 sticker = new PhotoSender2(
                                    session,
                                    threadKey);

                            // Create Photo object from url and attachment id
                            PhotoBuilder photo = new PhotoBuilder();
                            photo.attachmentId = attachmentId;
                            photo.photoType = PhotoTypeMapper.toPhotoType(photoTypeName);

                            String previewUrl = preview.toString();
                            // Falls back to an empty string so photo.url is never null.
                            if (previewUrl == null) {
                                previewUrl = "";
                            }

                            photo.url = previewUrl;
                            photo.orientation = orientation;
                            // The sender receives the id derived from the preview URI, the item
                            // timestamp, the built Photo and the client id.
                            sticker.send(
                                    photoId,
                                    timestamp,
                                    new Photo(photo),
                                    clientId,
                                    sentBoostedLike);
                            created.add(preview);
                        }
                    } else if (preview != null) {
                        created.add(preview);
                    }

                    // Advances only after the item is fully handled; the loop variable is not used
                    // for lookup.
                    index = nextIndex;
                }
            } else {
                previewUris = EmptyList.INSTANCE;
            }
            // Invoked once per completion, with either the collected previews or the empty list.
            cont.invoke(previewUris);
            return;
        // The tracker end is marked first for any result. Result 0 records the onboarding event
        // and reports DEVICE_ADDED, -1 reports an AddDeviceException, and -2 reports a
        // WrongRecoveryCodeException; any other value reports nothing to the callback.
        case 0:
            ((AddDeviceTracker)owner).markAddDeviceEnd();
            if (Preconditions2.areEqual(result, ProviderFactory.getIntegerZero())) {
                ((BackupManager2) target)
                        .store.record(OnboardingEvent.DEVICE_ONBOARDED);
                ((BackupCallback)continuation).onResult(
                        new SuccessResult5(AddDeviceState.DEVICE_ADDED));
            } else if (Preconditions2.areEqual(result, -1)) {
                ((BackupCallback)continuation).onResult(
                        new FailureResult(new AddDeviceException(0)));
            } else if (Preconditions2.areEqual(result, -2)) {
                ((BackupCallback)continuation).onResult(
                        new FailureResult(new WrongRecoveryCodeException(0)));
            }
            break;
        case 1:
            // A null result passes this cast and the tracker call, then throws
            // NullPointerException when it is unboxed two lines below.
            Boolean success = (Boolean)result;
            ((CreateVirtualDeviceTracker)owner).markCreateVirtualDeviceEnd();
            boolean successful = success;
            // Logging tag
            String eTag = StringTable11.getString(1008);
            // Success records the same onboarding event as kind 0 and reports
            // VIRTUAL_DEVICE_ADDED; failure is logged and reported as a
            // CreateVirtualDeviceException.
            if (successful) {
                // Record onboarding event
                ((BackupManager2) target).store
                        .record(OnboardingEvent.DEVICE_ONBOARDED);
                ((BackupCallback)continuation).onResult(
                        new SuccessResult5(VirtualDeviceState.VIRTUAL_DEVICE_ADDED));
            } else {
                Logger4.logError(eTag,
                        "EncryptedBackups createVirtualDevice fails.");
                ((BackupCallback)continuation).onResult(
                        new FailureResult(new CreateVirtualDeviceException(0)));
            }
            break;
        case 2:
            // The result is the mailbox to dispatch on, and target is the future that the dispatch
            // resolves.
            Mailbox mbox = (Mailbox)result;
            MailboxFutureImpl future = (MailboxFutureImpl)target;
            // The future resolves with no value
            MailboxNullable nullable = new MailboxNullable(null);
            // The provider receives this callback and its owner, and the fixed arguments 0, 1 and
            // null are passed through unchanged for each completion.
            MailboxFeature.safeDispatchToDbConnectionAndResolve(
                    mbox,
                    future,
                    nullable,
                    0,
                    1,
                    null,
                    "NotPresentedClientNotifications",
                    new CqlResultProvider(this, this.owner, 0));
        }
    }
}
