/*
 * Adds one member to a close-friends audience and fetches the current close-friends audience, each
 * as a suspending function written as an explicit continuation state machine. Each method starts
 * in state 0, sends its request, stores state 1 in its continuation and returns
 * COROUTINE_SUSPENDED if the await suspends. When resumed with that same continuation, it goes
 * straight to reading the result. addMemberToAudience rethrows CancellationException and reports
 * other failures as false. fetchAudience turns failures into an AudienceResult with no audience
 * and the session's default close-friends-only flag. The shared serviceLocator only supplies the
 * logger for failed fetches.
 */
package com.facebook.messaging.quicksnap.closefriends;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ProviderFactory;
import app.messaging.AppContextProvider;
import app.messaging.ArchiveFetcher;
import app.messaging.AudienceDetails;
import app.messaging.AudienceInfo;
import app.messaging.AudienceMember;
import app.messaging.AudienceMembersContainer;
import app.messaging.AudienceResult;
import app.messaging.AudienceStoreAccessor;
import app.messaging.AudienceSummaryNode;
import app.messaging.AudienceSurface;
import app.messaging.CallbackChannelFlow;
import app.messaging.CaptureSendContinuation;
import app.messaging.CardUpdater;
import app.messaging.CloseFriendsAudience;
import app.messaging.CloseFriendsContainer;
import app.messaging.CloseFriendsData;
import app.messaging.CloseFriendsResponse;
import app.messaging.CollectionFactory;
import app.messaging.ContextUtil;
import app.messaging.ContinuationCallback;
import app.messaging.CoroutineAwaiter;
import app.messaging.CoroutineErrors;
import kotlin.collections.EmptyList;
import app.messaging.FetchedResult;
import app.messaging.GraphQLResultHolder;
import app.messaging.GraphQLTreeNode;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.MessagingHelpers;
import app.messaging.MutationInput;
import app.messaging.Preconditions2;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendContinuationBatch;
import app.messaging.ThreadViewHelper;
import app.messaging.ViewUtils2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.presence.status.creation.closefriends.api.CloseFriendsConsumptionHelper;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CloseFriendsConsumptionHelperMsgrImpl implements CloseFriendsConsumptionHelper {
    /**
     * Read only to obtain the logger when an audience fetch fails; all per-call state lives in the
     * continuation objects instead.
     */
    public final ServiceLocator7 serviceLocator = ViewUtils2.getServiceTwo();

    /**
     * Returns Boolean true only when the mutation response carries a non-empty audience id. It
     * returns false on a non-cancellation failure, or COROUTINE_SUSPENDED while the request is in
     * flight. The caller must pass back the same continuation to resume it.
     */
    @Override
    public Object addMemberToAudience(FbUserSession fbUserSession, String audienceId, String audienceName, String audienceEmoji, String memberId, ContinuationCallback continuation) {
        boolean matchesTag;
        // A continuation is reused only if it is a CaptureSendContinuation whose tag is 2. Other
        // tags belong to other suspend functions that share that continuation class.
        if (continuation instanceof CaptureSendContinuation) {
            int tag = ((CaptureSendContinuation) continuation).$tag;
            matchesTag = true;
            if (tag != 2) {
                matchesTag = false;
            }
        } else {
            matchesTag = false;
        }
        CaptureSendContinuation captureSendContinuation;
        // Reuse the caller's continuation when resuming, otherwise start a new one.
        resume:
        {
            if (matchesTag) {
                captureSendContinuation = (CaptureSendContinuation) continuation;
                int label = captureSendContinuation.label;
                // The sign bit marks a continuation being resumed, and clearing it restores the
                // real state label; for example, MIN_VALUE + 1 becomes 1. Without the bit, a new
                // continuation is made so that a fresh call does not run inside the caller's.
                if ((label & Integer.MIN_VALUE) != 0) {
                    captureSendContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            captureSendContinuation = new CaptureSendContinuation(this, continuation, 2);
        }
        Object obj = captureSendContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is a fresh call, and state 1 means the mutation future has completed and obj
        // holds its outcome. Any other label is invalid.
        int state = captureSendContinuation.label;
        String resultId = null;
        boolean added = false;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.createIllegalStateException();
            }
            try {
                // On resume, a failed await outcome is thrown here; unless it is a cancellation,
                // it is reported as false.
                ResultUnwrapper2.throwIfFailure(obj);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return added;
            }
        } else {
            ResultUnwrapper2.throwIfFailure(obj);
            MutationInput mutationInput = new MutationInput(81);
            mutationInput.putRequiredStringField(audienceId, "audience_id");
            mutationInput.putRequiredStringField(audienceEmoji, "audience_emoji");
            mutationInput.putRequiredStringField(audienceName, "audience_name");
            mutationInput.putRequiredStringField(ProviderFactory.newId(), "client_mutation_id");
            // add_member_ids always holds exactly the one given member, while remove_member_ids is
            // sent as an empty list rather than left out.
            List singletonList = Collections.singletonList(memberId);
            Preconditions2.requireNonNull(singletonList);
            mutationInput.putListField("add_member_ids", singletonList);
            EmptyList emptyList = EmptyList.INSTANCE;
            Preconditions2.requireNonNull(emptyList);
            mutationInput.putListField("remove_member_ids", emptyList);
            try {
                GraphQlExecutor executor = ThreadViewHelper.getInjectedIndexed(fbUserSession, 65630);
                GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                SettableFuture future = MessagingHelpers.submitQueryFuture(newQueryParamSet, CardUpdater.buildQueryParams(mutationInput, newQueryParamSet), executor);
                // The saved slots are cleared before suspending so the continuation holds no stale
                // references. Label 1 must be set before awaiting so that a resume enters the
                // result branch.
                captureSendContinuation.savedObject1 = null;
                captureSendContinuation.savedObject2 = null;
                captureSendContinuation.savedObject3 = null;
                captureSendContinuation.savedObject4 = null;
                captureSendContinuation.savedObject5 = null;
                captureSendContinuation.savedObject6 = null;
                captureSendContinuation.label = 1;
                // If the future has already finished, the outcome comes back directly and
                // execution falls through to parsing without suspending.
                obj = RequestExecutor.await(future, captureSendContinuation);
                if (obj == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return added;
            }
        }
        try {
            // A null response, a missing summary node, a null id or an empty id all leave added
            // false. Any id with at least one character makes it true.
            GraphQLTreeNode fetchedResult = (FetchedResult) ResultWrapper.unwrap(obj);
            if (fetchedResult != null) {
                GraphQLTreeNode cachedNullableTree = (AudienceSummaryNode) fetchedResult.getCachedNullableTree(-1260209415, AudienceSummaryNode.class, 1818125959);
                if (cachedNullableTree != null) {
                    resultId = cachedNullableTree.getCachedNullableString(914102582);
                }
            }
            if (resultId != null && resultId.length() > 0) {
                added = true;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // A failed or unreadable response counts as not added.
        }
        return added;
    }

    /**
     * Builds an AudienceResult whose flag comes from the audience when it reports close-friends
     * data, and otherwise from the session default. AudienceInfo is included only when the members
     * container, id, name and title are all present and at least one member id is non-null.
     */
    @Override
    public Object fetchAudience(FbUserSession fbUserSession, ContinuationCallback continuation) {
        SuspendContinuationBatch suspendContinuationBatch;
        int label;
        // The continuation is reused only for caseId 7 with the resume bit set, using the same
        // sign-bit convention as addMemberToAudience.
        if (continuation instanceof SuspendContinuationBatch
                && (suspendContinuationBatch = (SuspendContinuationBatch) continuation).caseId == 7
                && ((label = suspendContinuationBatch.label) & Integer.MIN_VALUE) != 0) {
            suspendContinuationBatch.label = label - Integer.MIN_VALUE;
        } else {
            suspendContinuationBatch = new SuspendContinuationBatch(this, continuation, 7);
        }
        Object obj = suspendContinuationBatch.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = suspendContinuationBatch.label;
        Exception failure;
        // Every failure breaks out of this block to the shared fallback below.
        fetch:
        {
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineErrors.createIllegalStateException();
                }
                // The session saved before suspending is restored from spillValue1, so the default
                // flag and the fallback both use the original session.
                fbUserSession = (FbUserSession) suspendContinuationBatch.spillValue1;
                try {
                    ResultUnwrapper2.throwIfFailure(obj);
                } catch (Exception e) {
                    failure = e;
                    break fetch;
                }
            } else {
                ResultUnwrapper2.throwIfFailure(obj);
                ArchiveFetcher archiveFetcher;
                try {
                    // If the archive fetcher cannot be obtained, the method returns early with the
                    // default flag. This path logs only non-cancellation errors, unlike the shared
                    // fallback at the end.
                    archiveFetcher = (ArchiveFetcher) ServiceLocator5.getInjectedService(115649);
                } catch (Exception e) {
                    if (!(e instanceof CancellationException)) {
                        AudienceStoreAccessor.logEvent(AudienceStoreAccessor.getLogger(serviceLocator), "quicksnap_cf_audience_fetch_failed",
                                "CloseFriendsConsumptionHelperMsgrImpl");
                    }
                    boolean closeFriendsOnly = CloseFriendsConsumptionHelper.isCloseFriendsOnlyByDefault(fbUserSession);
                    return new AudienceResult(null, closeFriendsOnly);
                }
                GraphQlRequest createRequest = CardUpdater.createRequest(ThreadViewHelper.newQueryParamSet(), AudienceSurface.CLOSE_FRIENDS);
                createRequest.disableCache();
                try {
                    CallbackChannelFlow flow = archiveFetcher.fetch(AppContextProvider.get(), fbUserSession, createRequest, ProviderFactory.newId());
                    // Only the session is spilled, because after resuming it is the only input
                    // still needed, for the default flag.
                    suspendContinuationBatch.spillValue1 = fbUserSession;
                    suspendContinuationBatch.spillValue2 = null;
                    suspendContinuationBatch.spillValue3 = null;
                    suspendContinuationBatch.label = 1;
                    obj = CoroutineAwaiter.awaitResult(suspendContinuationBatch, flow);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    failure = e;
                    break fetch;
                }
            }
            GraphQLResultHolder graphQLResult;
            try {
                // A result of the wrong type raises ClassCastException here, which goes to the
                // shared fallback like any other failure.
                graphQLResult = (GraphQLResult) obj;
            } catch (Exception e) {
                failure = e;
                break fetch;
            }
            CloseFriendsResponse closeFriendsResponse = (CloseFriendsResponse) graphQLResult.value;
            if (closeFriendsResponse != null) {
                CloseFriendsData data = closeFriendsResponse.getData();
                if (data != null) {
                    CloseFriendsContainer container = data.getContainer();
                    if (container != null) {
                        CloseFriendsAudience t = container.getAudience();
                        if (t != null) {
                            boolean closeFriendsOnly;
                            // When the audience reports close-friends data its own flag is used;
                            // otherwise the session's default applies. The flag chosen here is
                            // kept on every later early return.
                            if (t.hasCloseFriends()) {
                                closeFriendsOnly = t.isCloseFriendsOnly();
                            } else {
                                closeFriendsOnly = CloseFriendsConsumptionHelper.isCloseFriendsOnlyByDefault(fbUserSession);
                            }
                            AudienceMembersContainer members = t.getMembers();
                            if (members != null) {
                                AudienceDetails details = members.getDetails();
                                // A missing id, name or title each returns a result without
                                // AudienceInfo but with the flag already chosen.
                                String id = details.getId();
                                if (id == null) {
                                    return new AudienceResult(null, closeFriendsOnly);
                                }
                                String name = details.getName();
                                if (name == null) {
                                    return new AudienceResult(null, closeFriendsOnly);
                                }
                                String title = details.getTitle();
                                if (title == null) {
                                    return new AudienceResult(null, closeFriendsOnly);
                                }
                                AbstractCollection memberList = details.getMemberList();
                                ArrayList memberIds = CollectionFactory.newArrayList();
                                // Null member ids are skipped. If none remain, for example with
                                // two members that both lack ids, no AudienceInfo is returned.
                                for (AudienceMember audienceMember : (AbstractCollection<AudienceMember>) memberList) {
                                    String memberId = audienceMember.getId();
                                    if (memberId != null) {
                                        memberIds.add(memberId);
                                    }
                                }
                                if (memberIds.isEmpty()) {
                                    return new AudienceResult(null, closeFriendsOnly);
                                }
                                AudienceInfo audienceInfo = new AudienceInfo();
                                audienceInfo.id = id;
                                audienceInfo.name = name;
                                audienceInfo.title = title;
                                audienceInfo.memberIds = memberIds;
                                return new AudienceResult(audienceInfo, closeFriendsOnly);
                            }
                            return new AudienceResult(null, closeFriendsOnly);
                        }
                    }
                }
            }
            // Reached when the response, its data, its container or its audience is null.
            boolean closeFriendsOnly = CloseFriendsConsumptionHelper.isCloseFriendsOnlyByDefault(fbUserSession);
            return new AudienceResult(null, closeFriendsOnly);
        }
        // A cancellation still goes on to the logging and default result below, after applyContext
        // is called on the continuation.
        if (failure instanceof CancellationException) {
            ThreadViewHelper.applyContext(suspendContinuationBatch);
        }
        AudienceStoreAccessor.logEvent(AudienceStoreAccessor.getLogger(serviceLocator), "quicksnap_cf_audience_fetch_failed", "CloseFriendsConsumptionHelperMsgrImpl");
        boolean closeFriendsOnly = CloseFriendsConsumptionHelper.isCloseFriendsOnlyByDefault(fbUserSession);
        return new AudienceResult(null, closeFriendsOnly);
    }
}
