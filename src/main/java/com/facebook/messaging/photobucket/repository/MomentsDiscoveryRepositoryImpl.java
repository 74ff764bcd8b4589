/*
 * Runs four GraphQL operations for the settings New badge and the gallery upsell, each written as
 * a hand-built suspending state machine. fetchData queries New badge eligibility, refreshData
 * sends the gallery upsell dismissal mutation, saveData queries the stored dismissal state, and
 * loadByKey records a New badge impression for a token, so the method names do not describe their
 * roles. Each method builds a request from a descriptor, turns it into a future bound to
 * userSession, awaits it, and then walks the response down to one value, throwing when any link is
 * absent. Each method uses its own continuation, told apart by method id 29, 30 or 31, or by case
 * index 25.
 */
package com.facebook.messaging.photobucket.repository;

import app.messaging.ArchiveGridResult;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineRepository;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.Dismissal;
import app.messaging.DismissalHolder;
import app.messaging.Eligibility;
import app.messaging.EligibilityHolder;
import app.messaging.FocusWrapper;
import app.messaging.GalleryDismissalMutationData;
import app.messaging.GalleryDismissalMutationResponse;
import app.messaging.GalleryDismissalMutationResult;
import app.messaging.GalleryDismissalQueryParams;
import app.messaging.GalleryDismissalResponse;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlTree;
import app.messaging.InternalHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.MessagingUtils;
import app.messaging.MutationRequestDescriptor;
import app.messaging.NewBadgeImpressionMutationData;
import app.messaging.NewBadgeImpressionMutationResponse;
import app.messaging.NewBadgeImpressionMutationResult;
import app.messaging.NewBadgeQueryParams;
import app.messaging.NewBadgeResponse;
import app.messaging.RepositoryContinuation;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper;
import app.messaging.ResultWrapper;
import app.messaging.ResumeDispatchContinuation;
import app.messaging.StringUtils;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.ThreadViewHelper;
import app.messaging.UiHelpers;
import app.messaging.VisibilityWrapper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;

public final class MomentsDiscoveryRepositoryImpl implements CoroutineRepository {
    /**
     * Session handed with each request to createSettableFuture, so all four operations run for
     * this user.
     */
    public FbUserSession userSession;

    @Override // app.messaging.CoroutineRepository
    public Object fetchData(Continuation vr) {
        RepositoryContinuation repositoryContinuation;
        // The caller's continuation is reused only if it belongs to this method (id 29) and its
        // label has the sign bit set, which marks a re-entry after a suspension; clearing the bit
        // recovers the saved state, and any other continuation is wrapped in a new one.
        if (vr instanceof RepositoryContinuation && ((RepositoryContinuation) vr).methodId == 29) {
            repositoryContinuation = (RepositoryContinuation) vr;
            int i = repositoryContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                repositoryContinuation.label = i - Integer.MIN_VALUE;
            } else {
                repositoryContinuation = RepositoryContinuation.create(this, vr, 29);
            }
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, vr, 29);
        }
        // On re-entry, result holds the value the awaited future resumed with; label 0 is a first
        // call, 1 is the only resumption point, and any other label throws.
        Object obj = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = repositoryContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            // Lets a failed await surface as an exception before the response is unwrapped.
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            GraphQlQueryParamSet params = ThreadSettingsHelpers.createQueryParamSet(obj);
            // Describes the New badge query, with FocusWrapper as its response model and
            // NewBadgeQueryParams as its parameter type.
            GraphQlRequestDescriptor descriptor = new GraphQlRequestDescriptor(
                    FocusWrapper.class,
                    "MomentsSettingsNewBadgeQuery",
                    null,
                    "fbandroid",
                    NewBadgeQueryParams.INSTANCE,
                    338084321,
                    0,
                    795751833L,
                    795751833L,
                    false,
                    true
            );
            GraphQlRequest request = ThreadViewHelper.buildQueryResult(params, descriptor);
            InternalHelpers.resetOffsets(request);
            request.setFlag(false);
            ((GraphQlRequest) request).fetchPolicy = 2;
            SettableFuture future = UiHelpers.createSettableFuture(request, userSession);
            // cachedArg is cleared and label is set to 1 before awaiting, so that if await
            // suspends, the resumption goes straight to unwrapping the response.
            repositoryContinuation.cachedArg = null;
            repositoryContinuation.label = 1;
            obj = RequestExecutor.await(future, repositoryContinuation);
            // When the future is not done yet, await returns the suspension marker, which must be
            // passed up unchanged so that this method can be resumed later.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The direct path and the resumed path meet here; the eligible value is returned only when
        // the response, its holder and its eligibility are all non-null and the eligibility
        // reports present.
        NewBadgeResponse response = (NewBadgeResponse) ResultWrapper.unwrap(obj);
        if (response != null) {
            EligibilityHolder eligibilityHolder = response.getEligibilityHolder();
            if (eligibilityHolder != null) {
                Eligibility eligibility = eligibilityHolder.getEligibility();
                if (eligibility != null && eligibility.isPresent()) {
                    return eligibility.getEligibleValue();
                }
            }
        }
        // A null response, a null holder, a null eligibility, or an eligibility that is not
        // present all end here with the same message.
        throw CollectionFactory.createIllegalState("Missing Moments New badge eligibility");
    }

    @Override // app.messaging.CoroutineRepository
    public Object refreshData(Continuation vr) {
        RepositoryContinuation repositoryContinuation;
        // Same continuation reuse rule as fetchData, keyed by id 30.
        if (vr instanceof RepositoryContinuation && ((RepositoryContinuation) vr).methodId == 30) {
            repositoryContinuation = (RepositoryContinuation) vr;
            int i = repositoryContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                repositoryContinuation.label = i - Integer.MIN_VALUE;
            } else {
                repositoryContinuation = RepositoryContinuation.create(this, vr, 30);
            }
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, vr, 30);
        }
        Object obj = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = repositoryContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            GraphQlQueryParamSet params = ThreadSettingsHelpers.createQueryParamSet(obj);
            // Mutation descriptor for the gallery upsell dismissal; unlike the two queries, it
            // becomes a request through newRequest, without the offset reset and flag step.
            MutationRequestDescriptor descriptor = new MutationRequestDescriptor(
                    GalleryDismissalMutationResponse.class,
                    "MomentsGalleryUpsellDismissalMutation",
                    null,
                    null,
                    "fbandroid",
                    -379697584,
                    0,
                    2020551226L,
                    2020551226L,
                    false,
                    true
            );
            GraphQlRequest request = GraphQlRequestDescriptor.newRequest(params, descriptor);
            request.fetchPolicy = 2;
            SettableFuture future = UiHelpers.createSettableFuture(request, userSession);
            repositoryContinuation.cachedArg = null;
            repositoryContinuation.label = 1;
            obj = RequestExecutor.await(future, repositoryContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The mutation result is read as a tree rather than through typed getters: the root tree,
        // then the dismissal data child, then the result tree, and finally one boolean field.
        ArchiveGridResult fetchResult = (ArchiveGridResult) obj;
        GraphQlTree rootTree = MessagingUtils.getCachedValue(fetchResult);
        if (rootTree != null) {
            GraphQlTree dismissalTree = CoroutineUtils.getChildTree(rootTree, GalleryDismissalMutationData.class, -1926912106, 432369461);
            if (dismissalTree != null) {
                TreeJNI dismissalResult = dismissalTree.getCachedNullableTree(1373692235, GalleryDismissalMutationResult.class, 379650398);
                // Unit is returned only when the field exists and is true; a false value is
                // handled the same as a missing one.
                if (dismissalResult != null && dismissalResult.hasFieldValue(-929870896)) {
                    if (dismissalResult.getBooleanValue(-929870896)) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // An unconfirmed dismissal surfaces as an exception, so a caller that records success only
        // after a normal return will not record it.
        throw CollectionFactory.createIllegalState("Moments gallery dismissal was not confirmed");
    }

    @Override // app.messaging.CoroutineRepository
    public Object saveData(Continuation vr) {
        RepositoryContinuation repositoryContinuation;
        // Same continuation reuse rule, keyed by id 31.
        if (vr instanceof RepositoryContinuation && ((RepositoryContinuation) vr).methodId == 31) {
            repositoryContinuation = (RepositoryContinuation) vr;
            int i = repositoryContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                repositoryContinuation.label = i - Integer.MIN_VALUE;
            } else {
                repositoryContinuation = RepositoryContinuation.create(this, vr, 31);
            }
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, vr, 31);
        }
        Object obj = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = repositoryContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            GraphQlQueryParamSet params = ThreadSettingsHelpers.createQueryParamSet(obj);
            // Gallery upsell dismissal query, read back with VisibilityWrapper as the response
            // model and GalleryDismissalQueryParams as its parameters.
            GraphQlRequestDescriptor descriptor = new GraphQlRequestDescriptor(
                    VisibilityWrapper.class,
                    "MomentsGalleryUpsellDismissalQuery",
                    null,
                    "fbandroid",
                    GalleryDismissalQueryParams.INSTANCE,
                    970888641,
                    0,
                    3502073307L,
                    3502073307L,
                    false,
                    true
            );
            GraphQlRequest request = ThreadViewHelper.buildQueryResult(params, descriptor);
            InternalHelpers.resetOffsets(request);
            request.setFlag(false);
            ((GraphQlRequest) request).fetchPolicy = 2;
            SettableFuture future = UiHelpers.createSettableFuture(request, userSession);
            repositoryContinuation.cachedArg = null;
            repositoryContinuation.label = 1;
            obj = RequestExecutor.await(future, repositoryContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The dismissed value is returned only when every link down to a present dismissal exists;
        // otherwise the method throws below.
        GalleryDismissalResponse response = (GalleryDismissalResponse) ResultWrapper.unwrap(obj);
        if (response != null) {
            DismissalHolder dismissalHolder = response.getDismissalHolder();
            if (dismissalHolder != null) {
                Dismissal dismissal = dismissalHolder.getDismissal();
                if (dismissal != null && dismissal.isPresent()) {
                    return dismissal.getDismissedValue();
                }
            }
        }
        throw CollectionFactory.createIllegalState("Missing Moments gallery dismissal state");
    }

    @Override // app.messaging.CoroutineRepository
    public Object loadByKey(String impressionToken, Continuation vr) {
        ResumeDispatchContinuation resumeDispatchContinuation;
        // Uses a ResumeDispatchContinuation with case index 25 instead of the repository
        // continuation, but the same sign-bit rule decides whether it is reused.
        if (vr instanceof ResumeDispatchContinuation && ((ResumeDispatchContinuation) vr).caseIndex == 25) {
            resumeDispatchContinuation = (ResumeDispatchContinuation) vr;
            int i = resumeDispatchContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                resumeDispatchContinuation.label = i - Integer.MIN_VALUE;
            } else {
                resumeDispatchContinuation = new ResumeDispatchContinuation(this, vr, 25);
            }
        } else {
            resumeDispatchContinuation = new ResumeDispatchContinuation(this, vr, 25);
        }
        // For this continuation type, the resumed value is read from thirdArg.
        Object obj = resumeDispatchContinuation.thirdArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = resumeDispatchContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            // The impression token must be non-empty and at most 64 bytes long.
            if (StringUtils.isNullOrEmpty(impressionToken) || LayoutHelpers.toBytesWithCharset(impressionToken).length > 64) {
                // An invalid token is rejected before any request is built, so nothing is sent for
                // it.
                throw CollectionFactory.createIllegalArgument();
            }
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            // The token is the only variable this mutation sends.
            params.A06("impression_token", impressionToken);
            MutationRequestDescriptor descriptor = new MutationRequestDescriptor(
                    NewBadgeImpressionMutationResponse.class,
                    "MomentsSettingsNewBadgeImpressionMutation",
                    null,
                    null,
                    "fbandroid",
                    1749029449,
                    0,
                    2588991704L,
                    2588991704L,
                    false,
                    true
            );
            GraphQlRequest request = GraphQlRequestDescriptor.newRequest(params, descriptor);
            request.fetchPolicy = 2;
            SettableFuture future = UiHelpers.createSettableFuture(request, userSession);
            // Called with state 1 before awaiting, in place of the direct label assignment the
            // other methods use.
            ResumeDispatchContinuation.reset(resumeDispatchContinuation, 1);
            obj = RequestExecutor.await(future, resumeDispatchContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The impression result follows the same tree path shape as refreshData, but with
        // different data, result and field identifiers.
        ArchiveGridResult fetchResult = (ArchiveGridResult) obj;
        GraphQlTree rootTree = MessagingUtils.getCachedValue(fetchResult);
        if (rootTree != null) {
            GraphQlTree viewerTree = CoroutineUtils.getChildTree(rootTree, NewBadgeImpressionMutationData.class, 1457385798, -699368058);
            if (viewerTree != null) {
                TreeJNI eligibilityTree = viewerTree.getCachedNullableTree(1373692235, NewBadgeImpressionMutationResult.class, 1928535373);
                if (eligibilityTree != null && eligibilityTree.hasFieldValue(1596601403)) {
                    // Unlike refreshData, either boolean is returned as it stands; only a missing
                    // field throws.
                    return eligibilityTree.getBooleanValue(1596601403);
                }
            }
        }
        throw CollectionFactory.createIllegalState("Missing Moments New badge impression result");
    }
}
