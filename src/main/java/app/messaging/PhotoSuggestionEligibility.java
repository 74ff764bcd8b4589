/*
 * Decides whether a sent message in a group thread may carry a photo suggestion. Cheap rejections
 * run first: a blank id, an ineligible settings state, a thread that is not a plain group, a
 * message that is not an image message or holds only web media, a blocked message, bot or AI
 * metadata, and two config gates. The capability checks and a cached per-thread flag then choose
 * between two paths. One path asks a suggestion store and may report why a message is ineligible,
 * logging an upsell at most once. The other path compares the message id with an id stored per
 * session and thread, and stores the first photo-tagged message. The suggestion context must be a
 * TaskHolder, which supplies the session, stores, reporter and upsell flag.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.scenex.SceneXModelPreloader;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhotoSuggestionEligibility {

    /**
     * Only the group-kind check reads this key; every store lookup uses holder.threadKey instead.
     */
    public final ThreadKey threadKey;

    public PhotoSuggestionEligibility(ThreadKey threadKey) {
        this.threadKey = threadKey;
    }

    /**
     * Eligibility depends only on the settings ordinal: 0, 2, 3 and 4 pass, and 1, 5 and 6 fail.
     * For example, ordinal 2 returns true. Any other ordinal throws, so a new settings constant
     * needs a case here before this is called with it.
     */
    public static boolean isEligibleState(SendContext sendContext) {
        switch (sendContext.getSettings().ordinal()) {
            case 0:
            case 2:
            case 3:
            case 4:
                return true;
            case 1:
            case 5:
            case 6:
                return false;
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
    }

    public boolean canSuggestPhoto(
        Capabilities capabilities,
        SendContext sendContext,
        SuggestionContext suggestionContext,
        boolean includeLazyChecks
    ) {

        // A blank id is rejected before anything else because every later path compares or stores
        // this id.
        if (StringUtils.isBlank(sendContext.getId()) ||
            !isEligibleState(sendContext)) {
            return false;
        }

        // Group threads qualify only when they are not encrypted groups; one-to-one threads fail
        // the first half of the test.
        boolean isGroup = ThreadKey.isGroupKey(threadKey) &&
                         !ThreadKey.isEncryptedGroupKey(threadKey);
        // The cast to ImageMessageItem below relies on this instanceof test having passed.
        if (!isGroup ||
            !(sendContext instanceof ImageMessageItem)) {
            return false;
        }

        // At least one photo must not be web media
        ImmutableList<Photo> photos = ((ImageMessageItem) sendContext).photos;
        // An empty photo list leaves the flag false and is rejected, as is a list where every
        // photo is web media. A single non-web photo is enough to continue.
        boolean hasNonWebMedia = false;
        for (Photo photo : photos) {
            if (!photo.isWebMedia) {
                hasNonWebMedia = true;
                break;
            }
        }
        if (!hasNonWebMedia) {
            return false;
        }

        // Blocked messages and messages carrying any bot-response or AI metadata entry are never
        // candidates.
        if (MessageStateChecker.isBlocked(sendContext) ||
            sendContext.findByKey(BotResponseKey.KEY) != null ||
            sendContext.findByKey(new MetadataKey(AIGeneratedMetadata.class, null)) != null) {
            return false;
        }

        // Both gates must be on. Each read fetches the default config again rather than reusing
        // the first result.
        CachedResult mobileConfig = MobileConfigProvider.getDefaultConfig();
        boolean firstGate = CoroutineErrors.getMobileConfigBool(mobileConfig, 72342792752410573L);
        if (!firstGate) {
            return false;
        }
        CachedResult mobileConfig2 = MobileConfigProvider.getDefaultConfig();
        boolean secondGate = CoroutineErrors.getMobileConfigBool(mobileConfig2, 72342792751296455L);
        if (!secondGate) {
            return false;
        }

        // This unchecked cast throws ClassCastException for any other SuggestionContext
        // implementation.
        TaskHolder holder = (TaskHolder) suggestionContext;

        // This block runs when capabilities are null or lack 312 and the cache entry for the
        // thread's primaryId is not true. Inside it, only capability 341 gives a path to true, so
        // null capabilities end at the false below. Capability 312, or a true cache entry, skips
        // to the stored-id selection.
        if (capabilities == null || !capabilities.has(312)) {
            Object cachedFlag = holder.cache.entries.get(String.valueOf(holder.threadKey.primaryId));
            if (!TraceUtils.isTrueEquals(cachedFlag)) {
                if (capabilities != null && capabilities.has(341)) {
                    SuggestionDepsProvider depsProvider = holder.depsProvider;

                    FbUserSession viewerSession = holder.session;
                    ConfigService configService = (ConfigService) LazyProvider4.getInstance(depsProvider.configService);

                    // The config service comes from a lazily resolved provider and is checked for
                    // the viewer session.
                    boolean isPhotoSuggestionEnabled = configService.isEnabled(viewerSession, 110);
                    if (!isPhotoSuggestionEnabled) {
                        return false;
                    }

                    String incomingSuggestionId = sendContext.getId();

                    SuggestionStoreProvider storeProvider = holder.storeProvider;
                    ThreadKey threadKeyForSession = holder.threadKey;
                    SuggestionStore store = (SuggestionStore) LazyProvider4.getInstance(storeProvider.suggestionStore);
                    String storedSuggestionId = store.getSuggestionId(viewerSession, threadKeyForSession);

                    // Candidate only if the message carries a photo tag or is the stored suggestion
                    boolean hasPhotoTag = CollectionUtils2.hasValue(sendContext.findByKey(PhotoKey.KEY));
                    // A message that has neither a photo tag nor an id equal to the stored
                    // suggestion stops here, before any report is made.
                    if (!hasPhotoTag && !Preconditions2.areEqual(incomingSuggestionId, storedSuggestionId)) {
                        return false;
                    }

                    // When the session is not gated, every message that reached this point is
                    // accepted.
                    boolean gated = ResultWrapper5.isSuggestionGated(viewerSession);
                    if (gated) {
                        SuggestionReason reason;
                        SuggestionTrigger trigger;
                        SuggestionStatus status;

                        // This inner branch runs unless the message is archived and the context is
                        // ready for its updated time; that combination falls through to the
                        // sender-cooldown report.
                        if (!sendContext.isArchived() || !suggestionContext.isReady(sendContext.getUpdatedTime())) {
                            boolean upsellEligible = ResultWrapper5.isUpsellEligible(viewerSession);
                            boolean aiEnabled = ResultWrapper5.isAiFlowEnabled(viewerSession);

                            // When the AI flow is off, AI gating is off. Otherwise the same config
                            // key is read, with read options when the session is not upsell
                            // eligible.
                            boolean aiGated;
                            if (!aiEnabled) {
                                aiGated = false;
                            } else if (upsellEligible) {
                                CachedResult aiConfig = MobileConfigProvider.getDefaultConfig();
                                aiGated = CoroutineErrors.getMobileConfigBool(aiConfig, 72342792754442202L);
                            } else {
                                CachedResult aiConfig = MobileConfigProvider.getDefaultConfig();
                                aiGated = CoroutineErrors.getMobileConfigBoolWithOptions(ConfigReadOptions.OPTIONS, aiConfig, 72342792754442202L);
                            }

                            // While the preloaded model is not ready, AI-gated messages are always
                            // rejected. Only upsell-eligible sessions also send a pending report
                            // with the model-not-ready reason.
                            if (aiGated && !SceneXModelPreloader.modelReady) {
                                if (ResultWrapper5.isUpsellEligible(viewerSession)) {
                                    trigger = SuggestionTrigger.TRY;
                                    status = SuggestionStatus.PENDING;
                                    reason = SuggestionReason.MODEL_NOT_READY;

                                    holder.reporter.report(status, reason, trigger, incomingSuggestionId);
                                    return false;
                                }
                                return false;
                            }

                            // Once a suggestion is both present and marked stored, only that same
                            // message qualifies. For example, stored "m1" and incoming "m2"
                            // returns false.
                            if ((storedSuggestionId != null) && storeProvider.isSuggestionStored(viewerSession)) {
                                return storedSuggestionId.equals(incomingSuggestionId);
                            }

                            // When suggestions are not allowed, upsell-eligible sessions report
                            // either limit reached or cooldown. Every other session is rejected
                            // without a report.
                            if (!storeProvider.isSuggestionAllowed(viewerSession)) {
                                // The upsell is logged at most once per holder
                                if (ResultWrapper5.isUpsellEligible(viewerSession)) {
                                    boolean limitReached = storeProvider.isLimitReached(viewerSession);

                                    if (limitReached) {
                                        status = SuggestionStatus.INELIGIBLE;
                                        reason = SuggestionReason.UPSELL_LIMIT_REACHED;
                                        trigger = SuggestionTrigger.TRY;
                                        holder.reporter.report(status, reason, trigger, incomingSuggestionId);

                                        // compareAndSet flips the shared flag only once, so
                                        // concurrent or repeated calls cannot log twice.
                                        if (holder.upsellShown.compareAndSet(false, true)) {
                                            UpsellLogger2.logUpsell(ThreadKeyMapper.map(holder.threadKey), holder.upsellLogger, 46L);
                                            return false;
                                        }
                                        return false;
                                    }

                                    status = SuggestionStatus.INELIGIBLE;
                                    reason = SuggestionReason.UPSELL_COOLDOWN;
                                    trigger = SuggestionTrigger.TRY;
                                    holder.reporter.report(status, reason, trigger, incomingSuggestionId);

                                    if (holder.upsellShown.compareAndSet(false, true)) {
                                        // This branch shares the upsellShown flag with the
                                        // limit-reached branch, so whichever logs first suppresses
                                        // the other.
                                        UpsellLogger2.logUpsell(ThreadKeyMapper.map(holder.threadKey), holder.upsellLogger, 45L);
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }

                            // When suggestions are allowed and none is stored, the photo tag
                            // decides. A message that passed the candidate check only by matching
                            // the stored id is rejected here.
                            return hasPhotoTag;
                        }

                        // An archived message whose context is ready is always rejected; only
                        // upsell-eligible sessions also report a sender cooldown.
                        if (!ResultWrapper5.isUpsellEligible(viewerSession)) {
                            return false;
                        }

                        trigger = SuggestionTrigger.TRY;
                        status = SuggestionStatus.INELIGIBLE;
                        reason = SuggestionReason.SENDER_QP_COOLDOWN;

                        holder.reporter.report(status, reason, trigger, incomingSuggestionId);
                        return false;
                    }

                    return true;
                }
                return false;
            }
        }

        // Stored-id based selection
        String sendMessageId = sendContext.getId();

        SuggestionStore store = holder.store;
        FbUserSession viewerSession = holder.session;
        ThreadKey threadKeyForSession = holder.threadKey;
        String stored = store.getStoredId(viewerSession, threadKeyForSession);

        if (stored != null) {
            // A message whose id matches the stored id is accepted without further checks.
            if (stored.equals(sendMessageId)) {
                return true;
            }

            // When a last suggestion id exists for the thread, equality with it alone decides the
            // result.
            String limit = holder.lastSuggestion.getLastSuggestionId(holder.threadKey);

            boolean previouslySuggested;
            if (limit != null) {
                previouslySuggested = limit.equals(sendMessageId);
            } else {
                // Without a last suggestion, the result starts as the presence of a photo tag. The
                // preview evaluation runs if there is a tag or the id equals the cached id. With
                // no tag, a matching cached id and preview disabled, the result is still false.
                previouslySuggested = CollectionUtils2.hasValue(sendContext.findByKey(PhotoKey.KEY));

                String cachedId = store.getCachedId(viewerSession, threadKeyForSession);
                if (previouslySuggested || Preconditions2.areEqual(sendMessageId, cachedId)) {
                    boolean previewEnabled =
                        ResultWrapper5.isPreviewEnabled(viewerSession);

                    if (previewEnabled) {
                        if (isEligibleState(sendContext)) {
                            // Callers passing true accept here and skip building and evaluating
                            // the item list.
                            if (includeLazyChecks) {
                                return true;
                            }

                            List components = AttachmentsExtractor.photosToItems(sendContext);
                            ArrayList filteredItems = ListUtils.newArrayListSized(components);
                            Iterator iterator = components.iterator();
                            // The loop never calls next() itself, so addMapped must advance the
                            // iterator or the loop would not end.
                            while (iterator.hasNext()) {
                                ItemMapper.addMapped(filteredItems, iterator);
                            }

                            SuggestionResult result =
                                suggestionContext.evaluateSuggestion(sendMessageId, filteredItems, previouslySuggested, false);

                            // Any evaluation result except SUPPRESS counts as eligible.
                            return result != SuggestionResult.SUPPRESS;
                        }
                        return false;
                    }
                }
            }

            return previouslySuggested;
        }

        // Nothing stored yet: remember this message if it carries a photo tag
        if (sendContext.findByKey(PhotoKey.KEY) != null) {
            store.putId(viewerSession, threadKeyForSession, sendMessageId, false);
            return true;
        }

        return false;
    }
}
