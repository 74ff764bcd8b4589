/*
 * Runs one of several post-processing steps on inbox jewel results, chosen by kind, as a
 * suspendable step. The steps are: a conditional reorder of notification lists, routing mention
 * items by their encryption flag, filling privacy checkup text, filtering background reply
 * reminders, and enriching reply, read-reply and digest reminder items with fetched content. Each
 * instance carries the data in target and the transformer that uses it in owner, whose caches,
 * resolvers, session and context the branch reads. Kind 3, kind 5 and the default branch are
 * coroutine state machines that suspend while a content resolver loads data, then resume and
 * rewrite or drop list items in place.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.inbox.jewel.data.fetch.MSGRJewelNotificationsGraphqlUtil;
import com.facebook.messaging.inbox.jewel.plugins.fbnotifs.resultstransformer.FbNotifsJewelResultsTransformer;
import com.facebook.messaging.inbox.jewel.plugins.mention.resultstransformer.MentionJewelResultsTransformer;
import com.facebook.messaging.inbox.jewel.plugins.privacycheckup.resultstransformer.PrivacyCheckupJewelResultsTransformer;
import com.facebook.messaging.inbox.jewel.plugins.replyreminder.resultstransformer.ReplyReminderJewelContentResolver;
import com.facebook.messaging.inbox.jewel.plugins.replyreminder.resultstransformer.ReplyReminderJewelResultsTransformer;
import com.facebook.messaging.notify.backgroundaccount.plugins.replyreminder.jewelresultstransformer.BackgroundReplyReminderJewelResultsTransformer;
import com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.jewel.resultstransformer.ReadReplyReminderJewelContentResolver;
import com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.jewel.resultstransformer.ReadReplyReminderJewelResultsTransformer;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.jewel.resultstransformer.ReplyReminderDigestJewelContentResolver;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.jewel.resultstransformer.ReplyReminderDigestJewelResultsTransformer;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves every kind, so the meaning of target and owner depends on kind. Callers must
 * pair them as the casts in each branch expect, or runStep fails with a ClassCastException.
 */
public final class JewelResultsTask implements SuspendStep {
    /**
     * Branch selector: 0 through 5 pick the explicit cases, and any other value falls through to
     * the digest branch.
     */
    public final int kind;
    /**
     * A List of FriendRequestModel for kinds 0, 2, 3, 5 and the default, or a single
     * FriendRequestModel for kinds 1 and 4; list branches mutate it in place.
     */
    public final Object target;
    public final Object owner;

    /**
     * Parameter order differs from field order: the first argument becomes target, the second
     * owner, the third kind.
     */
    public JewelResultsTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final Object runStep(StepContinuation continuation) {
        // The return value is Unit.INSTANCE for the list branches, the transformed or kept item or
        // null for the single-item branches, or COROUTINE_SUSPENDED when a fetch suspends.
        switch (this.kind) {
            case 0: {
                List list = (List) this.target;
                // Only the first item whose type is supported matters: the flag is checked once,
                // the whole list may be sorted, and the loop breaks. A list with no supported type
                // is left in its original order.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    FriendRequestModel friendRequestModel = (FriendRequestModel) it.next();
                    if (ReminderTypes.SUPPORTED_TYPES.contains(friendRequestModel.type)) {
                        // The sort runs only when the config flag is off; with the flag on, the
                        // list keeps the order it arrived in.
                        if (!CoroutineUtils.isEnabled(ServiceLocator7.getValue(((FbNotifsJewelResultsTransformer) this.owner).dependency), 36321408846021348L)) {
                            ListSorter.sortByComparator(list, new SortComparator2(84));
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ExtraParamsHelper extraParamsHelper = ExtraParamsHelper.INSTANCE;
                FriendRequestModel friendRequestModel = (FriendRequestModel) this.target;
                // Boolean.parseBoolean yields true only for "true" ignoring case, so any other
                // present value counts as false. Only an absent param leaves isE2ee null.
                String isE2eeParam = extraParamsHelper.getParam(friendRequestModel, "is_e2ee");
                Boolean isE2ee;
                if (isE2eeParam != null) {
                    isE2ee = Boolean.parseBoolean(isE2eeParam);
                } else {
                    isE2ee = null;
                }
                if (TruthUtils.isTrue(isE2ee)) {
                    // Returns the transformer's result directly, which may be a suspension marker,
                    // so this branch forwards the caller's continuation instead of building its
                    // own state.
                    return MentionJewelResultsTransformer.transformEncrypted(friendRequestModel, (MentionJewelResultsTransformer) this.owner, continuation);
                }
                boolean notE2ee = CommonHelpers.areEqual(isE2ee, false);
                MentionJewelResultsTransformer mentionJewelResultsTransformer = (MentionJewelResultsTransformer) this.owner;
                if (notE2ee) {
                    return MentionJewelResultsTransformer.transformUnencrypted(friendRequestModel, mentionJewelResultsTransformer, continuation);
                }
                // Items without a valid "is_e2ee" flag are dropped
                mentionJewelResultsTransformer.cache.evict(friendRequestModel);
                return null;
            }
            case 2: {
                PrivacyCheckupJewelResultsTransformer privacyCheckupJewelResultsTransformer = (PrivacyCheckupJewelResultsTransformer) this.owner;
                FbUserSession userSession = privacyCheckupJewelResultsTransformer.userSession;
                // The flag is read once before the loop, so every matching item in one run uses
                // the same subtitle variant.
                boolean useAlternateSubtitle = CoroutineUtils.isEnabled(MobileConfigProvider.getGlobalConfig(), 36321486155301696L);
                for (FriendRequestModel friendRequestModel : (List<FriendRequestModel>) this.target) {
                    if ("msgr_privacy_checkup_reminder".equals(friendRequestModel.type)) {
                        // Status is looked up per matching item against the session's user id.
                        // Each item therefore reflects the status at the moment it is processed.
                        boolean active = ((PrivacyCheckupStatus) ServiceLocator7.get(privacyCheckupJewelResultsTransformer.statusProvider)).isActive(((FbUserSessionImpl) userSession).userId);
                        Context context = privacyCheckupJewelResultsTransformer.context;
                        int subtitleRes;
                        // Inactive and active states pick different message strings. The flag then
                        // chooses between two subtitle variants within each state, giving four
                        // possible subtitles.
                        if (!active) {
                            friendRequestModel.message = context.getString(2132030490);
                            subtitleRes = useAlternateSubtitle ? 2132030488 : 2132030487;
                        } else {
                            friendRequestModel.message = context.getString(2132030489);
                            subtitleRes = useAlternateSubtitle ? 2132030486 : 2132030485;
                        }
                        friendRequestModel.subtitle = context.getString(subtitleRes);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) this.target;
                ResumeState resumeState;
                // Reuse the caller's continuation only if it is this branch's own state (caseId 1)
                // with the high bit of label set, which marks a resumption; anything else starts a
                // fresh state wrapping the caller's continuation.
                if ((continuation instanceof ResumeState) && ((ResumeState) continuation).caseId == 1
                        && (((ResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
                    resumeState = (ResumeState) continuation;
                    // Clearing the high bit restores the plain label, so the check below sees 1 on
                    // resumption.
                    resumeState.label -= Integer.MIN_VALUE;
                } else {
                    resumeState = new ResumeState(this, continuation, 1);
                }
                Object obj = resumeState.result;
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = resumeState.label;
                // Label 0 is the first entry, which starts the fetch, and label 1 is the
                // resumption after it. Any other label is an invalid state and throws.
                if (i5 != 0) {
                    if (i5 != 1) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    ProviderFactory.throwOnFailure(obj);
                } else {
                    ProviderFactory.throwOnFailure(obj);
                    ReplyReminderJewelContentResolver replyReminderJewelContentResolver = (ReplyReminderJewelContentResolver) ServiceLocator7.get(((ReplyReminderJewelResultsTransformer) this.owner).contentResolver);
                    // Label is set before the call so that, if the fetch suspends, the resumed
                    // call skips straight to processing the delivered map.
                    resumeState.label = 1;
                    obj = replyReminderJewelContentResolver.fetchReplyReminders(list, resumeState);
                    // When the resolver suspends, the marker is returned up the chain and the rest
                    // of this branch runs later on resumption, with the map in resumeState.result.
                    if (obj == obj2) {
                        return obj2;
                    }
                }
                // The fetched map is keyed by each item's itemId. The collection tracks sender ids
                // already shown, so one sender fills at most one reminder per run.
                Map map3 = (Map) obj;
                AbstractCollection newCollection = CoroutineUtils.newCollection();
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    FriendRequestModel friendRequestModel = (FriendRequestModel) it4.next();
                    if ("msgr_e2ee_message_reminder".equals(friendRequestModel.type)) {
                        String str = friendRequestModel.itemId;
                        ReplyResult replyResult = (ReplyResult) map3.get(str);
                        // An item is evicted and removed through the iterator when it has no
                        // fetched result, or when the collection rejects its sender as already
                        // added. Removal requires a list whose iterator supports remove.
                        if (replyResult == null || !newCollection.add(replyResult.senderId)) {
                            ((ReplyReminderJewelResultsTransformer) this.owner).fallbackHandler.evict(friendRequestModel);
                            it4.remove();
                        } else {
                            String str2 = replyResult.message;
                            // Both strings pass Preconditions2.requireValid before they overwrite
                            // the item's text.
                            Preconditions2.requireValid(str2, 0);
                            friendRequestModel.message = str2;
                            String str3 = replyResult.subtitle;
                            Preconditions2.requireValid(str3, 0);
                            friendRequestModel.subtitle = str3;
                            ExtraParamsHelper extraParamsHelper = ExtraParamsHelper.INSTANCE;
                            friendRequestModel.sourceId = extraParamsHelper.buildParam(friendRequestModel, "thread_pk", replyResult.threadKey).toString();
                            friendRequestModel.sourceId = extraParamsHelper.buildParam(friendRequestModel, "sender_fbid", replyResult.senderId).toString();
                            String str4 = friendRequestModel.senderId;
                            // The item's senderId is replaced only when it already held a value;
                            // an item with a null senderId keeps null.
                            if (str4 != null) {
                                friendRequestModel.senderId = replyResult.senderId;
                            }
                            String param = friendRequestModel.getParam("sender_ids");
                            // Missing, empty or unparseable sender_ids skip the server update
                            // entirely. The JSONException from the constructor is swallowed, and
                            // the item still stays enriched in the list.
                            if (!(param == null || param.length() == 0)) {
                                try {
                                    // A JSON object with at least one key triggers the event log;
                                    // the remote update additionally needs the config flag.
                                    if (new JSONObject(param).length() > 0) {
                                        ProviderFactory2.logEvent(131378);
                                        FbUserSession userSession = ((ReplyReminderJewelResultsTransformer) this.owner).userSession;
                                        if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfigInstance(), 72343638859855495L)) {
                                            try {
                                                // The update payload pins sender_fbid to the
                                                // resolved sender and resets sender_ids to an empty
                                                // object. It is sent keyed by this item's itemId.
                                                JSONObject newJsonObject = CollectionFactory.newJsonObject();
                                                newJsonObject.put("sender_fbid", replyResult.senderId);
                                                newJsonObject.put("sender_ids", CollectionFactory.newJsonObject());
                                                String jsonString = CoroutineUtils.toJsonString(newJsonObject);
                                                Application application = AppContextProvider.getApplication();
                                                new MSGRJewelNotificationsGraphqlUtil(application);
                                                MSGRJewelNotificationsGraphqlUtil.updateJewelParams(userSession, str, jsonString);
                                            } catch (JSONException e) {
                                                // A failure while building the payload is only
                                                // logged, so one item's error does not stop the
                                                // loop.
                                                Logger4.logError("ReplyReminderJewelResultsTransformer", "Failed to update jewel sender ID", e);
                                            }
                                        }
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String param2 = ((FriendRequestModel) this.target).getParam("target_uid");
                String param3 = ((FriendRequestModel) this.target).getParam("sender_fbid");
                // An item is kept only if both params are non-empty, target_uid differs from the
                // current session's user id, and the identity check accepts that uid. For example,
                // a target_uid equal to the session user is evicted.
                if (param2 != null && param2.length() != 0 && param3 != null && param3.length() != 0
                        && !param2.equals(((FbUserSessionImpl) ((BackgroundReplyReminderJewelResultsTransformer) this.owner).userSession).userId)
                        && ((UserEligibility) ServiceLocator7.get(((BackgroundReplyReminderJewelResultsTransformer) this.owner).userIdentity)).isEligible(param2)) {
                    return (FriendRequestModel) this.target;
                }
                ((BackgroundReplyReminderJewelResultsTransformer) this.owner).cache.evict((FriendRequestModel) this.target);
                return null;
            }
            case 5: {
                List list2 = (List) this.target;
                ResumeState resumeState3;
                // Same resumption check as the reply reminder branch, but keyed on caseId 2 so the
                // two branches never share a state object.
                if ((continuation instanceof ResumeState) && ((ResumeState) continuation).caseId == 2
                        && (((ResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
                    resumeState3 = (ResumeState) continuation;
                    resumeState3.label -= Integer.MIN_VALUE;
                } else {
                    resumeState3 = new ResumeState(this, continuation, 2);
                }
                Object obj = resumeState3.result;
                Object obj7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i7 = resumeState3.label;
                if (i7 != 0) {
                    if (i7 != 1) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    // On resumption, the delivered result passes through
                    // ResultUtils.throwOnFailure before it is cast to the map.
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ProviderFactory.throwOnFailure(obj);
                    ReadReplyReminderJewelContentResolver readReplyReminderJewelContentResolver = (ReadReplyReminderJewelContentResolver) ServiceLocator7.get(((ReadReplyReminderJewelResultsTransformer) this.owner).threadCache);
                    resumeState3.label = 1;
                    obj = readReplyReminderJewelContentResolver.fetchReadReplyReminders(list2, resumeState3);
                    if (obj == obj7) {
                        return obj7;
                    }
                }
                // Each itemId maps to a list of candidate senders. The collection holds senders
                // already assigned in this run, and i8 counts prediction attempts across all
                // items.
                Map map4 = (Map) obj;
                AbstractCollection newCollection2 = CoroutineUtils.newCollection();
                Iterator it5 = list2.iterator();
                int i8 = 0;
                items:
                while (it5.hasNext()) {
                    FriendRequestModel friendRequestModel2 = (FriendRequestModel) it5.next();
                    if ("msgr_e2ee_read_message_reminder".equals(friendRequestModel2.type)) {
                        String str5 = friendRequestModel2.itemId;
                        List list3 = (List) map4.get(str5);
                        // A null or empty candidate list leads straight to eviction and removal of
                        // the item.
                        if (list3 != null && !list3.isEmpty()) {
                            Iterator it6 = list3.iterator();
                            while (it6.hasNext()) {
                                ReadReminderItem readReminderItem = (ReadReminderItem) it6.next();
                                String str6 = readReminderItem.senderId;
                                // A sender already assigned to an earlier item is skipped without
                                // a prediction and without advancing i8.
                                if (!newCollection2.contains(str6)) {
                                    ReadReplyReminderJewelResultsTransformer readReplyReminderJewelResultsTransformer = (ReadReplyReminderJewelResultsTransformer) this.owner;
                                    List recipientIds = readReminderItem.recipientIds;
                                    boolean z;
                                    try {
                                        OdmlPredictor odmlPredictor = (OdmlPredictor) ServiceLocator7.get(readReplyReminderJewelResultsTransformer.messageCache);
                                        Integer modelId = LazyMode.DEFAULT_MODEL_ID;
                                        // The running count i8 is passed in the prediction input,
                                        // so later predictions see how many attempts preceded
                                        // them.
                                        z = odmlPredictor.predict(new PredictionInput(modelId, null, i8), recipientIds);
                                    } catch (Exception e2) {
                                        Logger4.logError("ReadReplyReminderJewelResultsTransformer", "ODML predict failed, defaulting to pass", e2);
                                        // If the predictor throws, the candidate is treated as
                                        // passing rather than dropping the item.
                                        z = true;
                                    }
                                    if (z) {
                                        // Example: item A has candidates s1 and s2. s1 fails at
                                        // count 0, s2 passes at count 1, and the count becomes 2,
                                        // so A shows s2. Item B with only candidate s2 then skips
                                        // it as used and is evicted.
                                        newCollection2.add(str6);
                                        i8++;
                                        String str7 = readReminderItem.message;
                                        // The candidate's message and subtitle must pass
                                        // Preconditions2.requireValid before they replace the
                                        // item's text.
                                        Preconditions2.requireValid(str7);
                                        friendRequestModel2.message = str7;
                                        String str8 = readReminderItem.subtitle;
                                        Preconditions2.requireValid(str8);
                                        friendRequestModel2.subtitle = str8;
                                        ExtraParamsHelper extraParamsHelper2 = ExtraParamsHelper.INSTANCE;
                                        // The item records the chosen sender's thread and id as
                                        // extra params, which the server update below reuses.
                                        FriendRequestModel.setParam(friendRequestModel2, extraParamsHelper2, "thread_pk", readReminderItem.threadKey);
                                        FriendRequestModel.setParam(friendRequestModel2, extraParamsHelper2, "sender_fbid", str6);
                                        String param4 = friendRequestModel2.getParam("sender_ids");
                                        if (!(param4 == null || param4.length() == 0)) {
                                            try {
                                                // Lets the catch compile; the parser throws JSONException undeclared
                                                if (false) {
                                                    throw (JSONException) null;
                                                }
                                                // An empty or malformed sender_ids value moves on to
                                                // the next item without a server update, but the
                                                // item keeps its filled text.
                                                if (CoroutineUtils.parseJson(param4).length() <= 0) {
                                                    continue items;
                                                }
                                            } catch (JSONException ignored) {
                                                continue items;
                                            }
                                            ProviderFactory2.logEvent(131378);
                                            FbUserSession userSession = readReplyReminderJewelResultsTransformer.userSession;
                                            // The update is sent only when the config flag is
                                            // enabled. It uses the read reminder's own flag,
                                            // distinct from the other two branches.
                                            if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfigInstance(), 72341134894702307L)) {
                                                try {
                                                    JSONObject newJsonObject2 = CollectionFactory.newJsonObject();
                                                    newJsonObject2.put("sender_fbid", str6);
                                                    newJsonObject2.put("sender_ids", CollectionFactory.newJsonObject());
                                                    String jsonString2 = CoroutineUtils.toJsonString(newJsonObject2);
                                                    Application application = AppContextProvider.getApplication();
                                                    new MSGRJewelNotificationsGraphqlUtil(application);
                                                    MSGRJewelNotificationsGraphqlUtil.updateJewelParams(userSession, str5, jsonString2);
                                                } catch (JSONException e3) {
                                                    Logger4.logError("ReadReplyReminderJewelResultsTransformer", "Failed to update read reminder jewel sender ID", e3);
                                                }
                                            }
                                        }
                                        // A passing candidate ends the search for this item, which
                                        // stays in the list.
                                        continue items;
                                    }
                                    // A failed prediction still advances the count before the next
                                    // candidate is tried.
                                    i8++;
                                }
                            }
                        }
                        ((ReadReplyReminderJewelResultsTransformer) this.owner).contentResolver.evict(friendRequestModel2);
                        it5.remove();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind not matched above lands here, in the digest branch, which uses caseId 3
                // for its resumption state.
                List list4 = (List) this.target;
                ResumeState resumeState5;
                if ((continuation instanceof ResumeState) && ((ResumeState) continuation).caseId == 3
                        && (((ResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
                    resumeState5 = (ResumeState) continuation;
                    resumeState5.label -= Integer.MIN_VALUE;
                } else {
                    resumeState5 = new ResumeState(this, continuation, 3);
                }
                Object obj = resumeState5.result;
                Object obj13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i10 = resumeState5.label;
                if (i10 != 0) {
                    if (i10 != 1) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    // As in the read reminder branch, the delivered result is checked with
                    // ResultUtils.throwOnFailure on resumption.
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ProviderFactory.throwOnFailure(obj);
                    ReplyReminderDigestJewelContentResolver replyReminderDigestJewelContentResolver = (ReplyReminderDigestJewelContentResolver) ServiceLocator7.get(((ReplyReminderDigestJewelResultsTransformer) this.owner).threadCache);
                    resumeState5.label = 1;
                    obj = replyReminderDigestJewelContentResolver.fetchReplyReminderDigests(list4, resumeState5);
                    if (obj == obj13) {
                        return obj13;
                    }
                }
                // Each itemId maps to one digest entry, and as in the reply reminder branch each
                // sender may fill only one digest per run.
                Map map5 = (Map) obj;
                AbstractCollection newCollection3 = CoroutineUtils.newCollection();
                Iterator it7 = list4.iterator();
                while (it7.hasNext()) {
                    FriendRequestModel friendRequestModel3 = (FriendRequestModel) it7.next();
                    if ("msgr_reply_reminder_digest".equals(friendRequestModel3.type)) {
                        String str9 = friendRequestModel3.itemId;
                        ReplyDigestItem replyDigestItem = (ReplyDigestItem) map5.get(str9);
                        // A missing entry, or a sender the collection rejects as already added,
                        // evicts the item from the owner's resolver and removes it from the list.
                        if (replyDigestItem == null || !newCollection3.add(replyDigestItem.senderId)) {
                            ((ReplyReminderDigestJewelResultsTransformer) this.owner).contentResolver.evict(friendRequestModel3);
                            it7.remove();
                        } else {
                            String str10 = replyDigestItem.senderId;
                            String str11 = replyDigestItem.message;
                            Preconditions2.requireValid(str11);
                            // Only the subtitle is filled from the digest message; the item's own
                            // message text is left unchanged.
                            friendRequestModel3.subtitle = str11;
                            ExtraParamsHelper extraParamsHelper3 = ExtraParamsHelper.INSTANCE;
                            FriendRequestModel.setParam(friendRequestModel3, extraParamsHelper3, "thread_pk", replyDigestItem.threadKey);
                            FriendRequestModel.setParam(friendRequestModel3, extraParamsHelper3, "sender_fbid", str10);
                            ReplyReminderDigestJewelResultsTransformer replyReminderDigestJewelResultsTransformer = (ReplyReminderDigestJewelResultsTransformer) this.owner;
                            String param5 = friendRequestModel3.getParam("sender_ids");
                            if (!(param5 == null || param5.length() == 0)) {
                                try {
                                    // Lets the catch compile; the parser throws JSONException undeclared
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    // Non-empty sender_ids triggers the event log. Empty or
                                    // malformed JSON is caught by the outer handler and skips the
                                    // update.
                                    if (CoroutineUtils.parseJson(param5).length() > 0) {
                                        ProviderFactory2.logEvent(131378);
                                        FbUserSession userSession = replyReminderDigestJewelResultsTransformer.userSession;
                                        if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfigInstance(), 72343789183711147L)) {
                                            try {
                                                JSONObject newJsonObject3 = CollectionFactory.newJsonObject();
                                                newJsonObject3.put("sender_fbid", str10);
                                                newJsonObject3.put("sender_ids", CollectionFactory.newJsonObject());
                                                // Besides the sender fields, the payload carries
                                                // this sender's thread type when sender_thread_types
                                                // has a non-empty entry for it. A missing key yields
                                                // "" via optString and is left out.
                                                String param6 = friendRequestModel3.getParam("sender_thread_types");
                                                if (param6 != null) {
                                                    // Malformed sender_thread_types JSON is caught by
                                                    // the inner handler below, which logs and skips the
                                                    // server update for this item.
                                                    String optString = CoroutineUtils.parseJson(param6).optString(str10, "");
                                                    Preconditions2.checkResult(optString);
                                                    if (optString.length() > 0) {
                                                        newJsonObject3.put("sender_thread_types", CollectionFactory.newJsonObject().put(str10, optString));
                                                    }
                                                }
                                                Application application = AppContextProvider.getApplication();
                                                new MSGRJewelNotificationsGraphqlUtil(application);
                                                // The payload is serialised and sent keyed by this
                                                // item's itemId under the session taken from the
                                                // owner.
                                                MSGRJewelNotificationsGraphqlUtil.updateJewelParams(userSession, str9, CoroutineUtils.toJsonString(newJsonObject3));
                                            } catch (JSONException e4) {
                                                Logger4.logError("ReplyReminderDigestJewelResultsTransformer", "Failed to update digest jewel sender ID", e4);
                                            }
                                        }
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                    }
                }
                // Surviving digest items remain in the caller's list with their updated subtitle
                // and params.
                return Unit.INSTANCE;
            }
        }
    }
}
