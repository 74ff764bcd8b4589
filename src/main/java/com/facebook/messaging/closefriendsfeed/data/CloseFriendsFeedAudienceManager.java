/*
 * Reads and edits the close-friends audience over GraphQL, with each public method written as a
 * suspend state machine. updateAudienceMembers builds a mutation from the audience id, emoji and
 * name, a fresh client mutation id and the member ids to add and remove. It awaits that mutation
 * and reports whether the response holds a non-empty string at a fixed path. fetchAudience
 * subscribes to a close-friends audience query, waits for a value from the flow, and turns the
 * nested viewer tree into an AudienceResult holding AudienceData or null plus a follow flag.
 * getAudience calls fetchAudience and returns only the audience part.
 */
package com.facebook.messaging.closefriendsfeed.data;

import app.messaging.AppContextProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AsyncValueFetcher;
import app.messaging.AtomicFlags;
import X.AudienceContainer;
import X.AudienceData;
import X.AudienceDetails;
import X.AudienceFetchContinuation;
import X.AudienceListType;
import X.AudienceLookupContinuation;
import X.AudienceMember;
import X.AudienceResult;
import app.messaging.AudienceSettings;
import X.AudienceTreeType;
import X.AudienceUpdateContinuation;
import X.BooleanTreeNode;
import X.CardUpdater;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.ThreadViewHelper;
import app.messaging.MessagingHelpers;
import X.MutationInput;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import X.QueryFlow;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator5;
import X.SubscriptionService;
import app.messaging.SummaryHolder;
import X.ViewerInfo;
import app.messaging.ViewerNode;
import X.ViewerSection;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedAudienceManager {
    public CloseFriendsFeedAudienceManager() {}

    /**
     * Returns a Boolean as Object, or COROUTINE_SUSPENDED while the mutation is in flight. A frame
     * is reused as a resumption only when it is variant 2 and has the sign bit set in its label;
     * otherwise a new frame wraps the caller's continuation.
     */
    public static final Object updateAudienceMembers(FbUserSession session, AudienceData audienceData,
            CloseFriendsFeedAudienceManager manager, List addedIds, List removedIds, Continuation continuation) {
        AudienceUpdateContinuation frame;
        int flags;
        if (continuation instanceof AudienceUpdateContinuation
                && (frame = (AudienceUpdateContinuation) continuation).variant == 2
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = new AudienceUpdateContinuation(manager, continuation, 2);
        }
        Object result = frame.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean succeeded = true;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist, so any other value means the frame is in an invalid
                // state.
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            // On resumption, result already holds the awaited mutation outcome; a failure stored
            // there is rethrown here.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MutationInput input = new MutationInput(81);
            input.putRequiredStringField(audienceData.id, "audience_id");
            input.putRequiredStringField(audienceData.emoji, "audience_emoji");
            input.putRequiredStringField(audienceData.name, "audience_name");
            input.putRequiredStringField(ProviderFactory.newMutationId(), "client_mutation_id");
            // Both id lists must be non-null; empty lists are passed through as they are.
            Preconditions2.checkNotNull(addedIds);
            input.putStringList("add_member_ids", addedIds);
            Preconditions2.checkNotNull(removedIds);
            input.putStringList("remove_member_ids", removedIds);
            GraphQlExecutor executor = AtomicFlags.getExecutor(session);
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            SettableFuture future = MessagingHelpers.runMutation(params, CardUpdater.buildInput(input, params), executor);
            // The spill slots are cleared before suspending, because nothing from this call is
            // read back after resumption.
            frame.spillValue1 = null;
            frame.spillValue2 = null;
            frame.spillValue3 = null;
            frame.spillValue4 = null;
            frame.spillValue5 = null;
            // Label 1 is set before awaiting so that resumption enters the first branch and goes
            // straight to reading the response.
            frame.label = 1;
            result = RequestExecutor.await(future, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // Success needs every step to be present: a non-null response, the child node at the fixed
        // path, and a non-null string of length at least 1 in it. A missing step, or an empty
        // string, yields false.
        BooleanTreeNode response = (BooleanTreeNode) ResultWrapper.unwrap(result);
        BooleanTreeNode mutationResult;
        String cachedNullableString;
        if (response == null
                || (mutationResult = CoroutineErrors.getChildNode(response, AudienceTreeType.class, -1260209415,
                        1818125959)) == null
                || (cachedNullableString = mutationResult.getCachedNullableString(914102582)) == null
                || cachedNullableString.length() <= 0) {
            succeeded = false;
        }
        // Returned boxed, so callers receive a Boolean unless the method suspended.
        return succeeded;
    }

    /**
     * Returns the AudienceData from fetchAudience, which may be null, and drops its follow flag.
     * Suspends whenever fetchAudience does.
     */
    public final Object getAudience(FbUserSession session, Continuation continuation) {
        AudienceLookupContinuation frame;
        int flags;
        if (continuation instanceof AudienceLookupContinuation
                && (frame = (AudienceLookupContinuation) continuation).variant == 0
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = AudienceLookupContinuation.create(this, continuation, 0);
        }
        Object result = frame.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Label 1 is set before the call so that fetchAudience's completion resumes this frame
            // in the first branch.
            AudienceLookupContinuation.setLabel(frame, 1);
            result = fetchAudience(session, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // On both paths result is the AudienceResult produced by fetchAudience.
        return ((AudienceResult) result).audience;
    }

    /**
     * Returns an AudienceResult. The audience is null when any level of the tree is missing, or
     * when id, name or emoji is null. The follow flag is kept whenever the settings node is
     * reached.
     */
    public final Object fetchAudience(FbUserSession session, Continuation continuation) {
        AudienceFetchContinuation frame;
        int flags;
        if (continuation instanceof AudienceFetchContinuation
                && (frame = (AudienceFetchContinuation) continuation).variant == 1
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = AudienceFetchContinuation.create(this, continuation, 1);
        }
        Object result = frame.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlRequest request = CardUpdater.buildAudienceQuery(ThreadViewHelper.newQueryParamSet(),
                    AudienceListType.CLOSE_FRIENDS);
            request.configureForFetch();
            // The subscription receives the app context, the session, the request and a freshly
            // generated mutation id.
            QueryFlow flow = ((SubscriptionService) ServiceLocator5.get(115649)).subscribe(
                    AppContextProvider.get(), session, request, ProviderFactory.newMutationId());
            AudienceFetchContinuation.setLabel(frame, 1);
            // Suspends until the flow yields a value; the value that arrives is a SummaryHolder
            // whose value is the viewer node.
            result = AsyncValueFetcher.awaitFlow(frame, flow);
            if (result == suspended) {
                return suspended;
            }
        }
        ViewerNode viewerNode = (ViewerNode) ((SummaryHolder) result).value;
        if (viewerNode != null) {
            ViewerSection section = viewerNode.getSection();
            if (section != null) {
                ViewerInfo info = section.getInfo();
                if (info != null) {
                    AudienceSettings settings = info.getSettings();
                    if (settings != null) {
                        Boolean follow;
                        // follow stays null when the setting is absent, so callers can tell an
                        // unset flag from false.
                        if (settings.hasFollow()) {
                            follow = settings.getFollowValue();
                        } else {
                            follow = null;
                        }
                        AudienceContainer container = settings.getContainer();
                        if (container != null) {
                            AudienceDetails details = container.getDetails();
                            String id = details.getId();
                            // Id, name and emoji are all required. If any of them is null, the
                            // audience is reported as null but the follow flag is still returned.
                            if (id == null) {
                                return new AudienceResult(null, follow);
                            }
                            String name = details.getName();
                            if (name == null) {
                                return new AudienceResult(null, follow);
                            }
                            String emoji = details.getEmoji();
                            if (emoji == null) {
                                return new AudienceResult(null, follow);
                            }
                            AbstractCollection members = details.getMembers();
                            // Members without an id are skipped, so memberIds can be shorter than
                            // members; an empty member collection gives an empty list.
                            ArrayList memberIds = CollectionFactory.newArrayList();
                            for (AudienceMember member : (AbstractCollection<AudienceMember>) members) {
                                String memberId = member.getId();
                                if (memberId != null) {
                                    memberIds.add(memberId);
                                }
                            }
                            AudienceData audienceData = new AudienceData();
                            audienceData.id = id;
                            audienceData.name = name;
                            audienceData.emoji = emoji;
                            audienceData.members = memberIds;
                            // A write to a volatile field after the fields are filled acts as a
                            // store barrier for those writes before the result is returned.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return new AudienceResult(audienceData, follow);
                        }
                        // Settings exist but hold no container, so only the follow flag is known.
                        return new AudienceResult(null, follow);
                    }
                }
            }
        }
        // Reached when the viewer node, section, info or settings is null; then neither the
        // audience nor the follow flag is known.
        return new AudienceResult(null, null);
    }

    public CloseFriendsFeedAudienceManager(int i) {}
}
