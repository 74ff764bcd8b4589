/*
 * Suspending five-argument function that merges the rows state, the selected list id, an int
 * version and the roster set into one VersionedContent. invoke creates a fresh instance for every
 * call, stores the four inputs in its fields and runs it at once. invokeSuspend never suspends, so
 * label 0 is its only valid state and any other label throws.
 */
package com.facebook.messaging.socialmessenger.creation.audience.viewmodel;

import kotlin.coroutines.Continuation;

import app.messaging.ArchiveGridMapper;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineErrors;
import app.messaging.Preconditions2;
import kotlin.jvm.functions.Function5;
import app.messaging.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.VersionedContent;

import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Combines the rows state, the selected list id, a version and the roster into one UI state.
 */
public final class ShareWithAudienceViewModel$uiState$1 extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final ShareWithAudienceViewModel this$0;

    public ShareWithAudienceViewModel$uiState$1(ShareWithAudienceViewModel shareWithAudienceViewModel, Continuation continuation) {
        this.this$0 = shareWithAudienceViewModel;
        super(5, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The third argument arrives boxed and is converted to an int before it is stored as the
        // version.
        int i12 = CollectionFactory.toInt(obj3);
        // The fifth argument is the caller's continuation, which becomes the fresh instance's
        // continuation.
        Continuation continuation = (Continuation) obj5;
        ShareWithAudienceViewModel shareWithAudienceViewModel = this$0;
        ShareWithAudienceViewModel$uiState$1 lambda = new ShareWithAudienceViewModel$uiState$1(shareWithAudienceViewModel, continuation);
        lambda.L$0 = obj;
        lambda.L$1 = obj2;
        lambda.I$0 = i12;
        lambda.L$2 = obj4;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArchiveGridMapper resource = (ArchiveGridMapper) L$0;
        String str = (String) L$1;
        int i12 = I$0;
        Set set = (Set) L$2;
        if (label != 0) {
            throw CoroutineErrors.unexpectedState();
        }
        ResultUtils.throwOnFailure(obj);
        // The rows state goes through mapRosterState first, so the roster mapping applies only
        // when the roster is enabled; the result must be non-null.
        ArchiveGridMapper mappedResource = ShareWithAudienceViewModel.mapRosterState(resource, this$0, set);
        Preconditions2.requireNonNull(mappedResource);
        // The content is the mapped rows, the name is the selected list id, and the version is the
        // int argument.
        VersionedContent versionedContent = new VersionedContent(0);
        versionedContent.content = mappedResource;
        versionedContent.name = str;
        versionedContent.version = i12;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return versionedContent;
    }
}
