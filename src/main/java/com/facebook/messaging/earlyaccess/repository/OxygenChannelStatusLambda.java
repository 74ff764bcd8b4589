/*
 * Sends one GraphQL query for the device's opt-in status in a group and returns the status value,
 * as a suspend lambda that executeSuspending drives through create, invoke and invokeSuspend. When
 * a reliable response is required it also asks for the count and throws unless the response
 * reports confirmation; otherwise a missing settings object gives null.
 */
package com.facebook.messaging.earlyaccess.repository;

import app.messaging.ResultWrapper;
import app.messaging.UiHelpers;
import app.messaging.QueryParamsHelper;
import app.messaging.OxygenChannelStatusQueryModel;
import app.messaging.QueryEmptyOptions;
import app.messaging.SettingsSource;
import app.messaging.OxygenChannelStatus;
import app.messaging.CollectionFactory;
import app.messaging.EventData3;
import app.messaging.ResultUnwrapper2;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.GraphQlRequestFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.RequestExecutor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadViewHelper;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OxygenChannelStatusLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Spill slots for the state machine; they are cleared before suspending, since nothing needs
     * to be kept across the await.
     */
    public Object L$0;
    public Object L$1;
    public int label;
    public final boolean $requireReliableResponse;
    public final String $deviceId;
    public final String $groupIdentifier;
    public final String $packageName;
    public final EarlyAccessSettingsRepository this$0;

    public OxygenChannelStatusLambda(
        EarlyAccessSettingsRepository repository,
        String deviceId,
        String groupIdentifier,
        String packageName,
        Continuation continuation,
        boolean requireReliableResponse) {
        super(1, continuation);

        this.$requireReliableResponse = requireReliableResponse;
        this.$deviceId = deviceId;
        this.$groupIdentifier = groupIdentifier;
        this.$packageName = packageName;
        this.this$0 = repository;
    }


    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the captured arguments into a new instance bound to the given continuation, so
        // each invoke starts its own state machine at label 0.
        return new OxygenChannelStatusLambda(this.this$0, this.$deviceId, this.$groupIdentifier, this.$packageName, continuation,
            this.$requireReliableResponse);
    }

    @Override
    public Object invoke(Object obj) {
        return ((OxygenChannelStatusLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 builds and sends the query; 1 resumes after the await with the response in obj.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            boolean z = this.$requireReliableResponse;
            Boolean reliable = z;
            // The count is only requested when a reliable response is required.
            Boolean requireReliableResponse = !z ? null : reliable;
            String str = this.$deviceId;
            String str2 = this.$groupIdentifier;
            String str3 = this.$packageName;
            MessagingHelpers2.checkNotNullValues(1, str, str2, str3);
            EventData3 callInput = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, str, "device_id");
            EventData3.put(callInput, str2, "group_identifier");
            EventData3.put(callInput, str3, "package_name");
            GraphQlQueryParamSet validateBothIndices = QueryParamsHelper.toParamSet(callInput, requireReliableResponse, "include_count");
            Class<OxygenChannelStatusQueryModel> modelClass = OxygenChannelStatusQueryModel.class;
            QueryEmptyOptions options = QueryEmptyOptions.INSTANCE;

            // The query is run in the repository's user session, and the resulting future is
            // awaited below.
            SettableFuture createSettableFuture = UiHelpers.createSettableFuture(ThreadViewHelper.buildQueryResult(validateBothIndices,
                new GraphQlRequestFactory(modelClass, "Xm4aOxygenChannelOptInStatus", null, "fbandroid", options, -612068884, 0, 3295238039L, 3295238039L, false, true)), this.this$0.userSession);
            this.L$0 = null;
            this.L$1 = null;
            this.label = 1;
            result = RequestExecutor.await(createSettableFuture, this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        // Example: with no reliable response required and no settings, the result is null, which
        // fetchStatusForGroup treats as neither false nor a failure. With one required, settings
        // lacking confirmation throw.
        SettingsSource<OxygenChannelStatus> settingsSource = (SettingsSource<OxygenChannelStatus>) ResultWrapper.getData(result);
        OxygenChannelStatus settings2 = settingsSource != null ? settingsSource.getSettings() : null;
        if (this.$requireReliableResponse) {
            if (settings2 == null || !settings2.hasIsConfirmed()) {
                throw CollectionFactory.newRuntimeException("Unable to confirm Oxygen channel status");
            }
        } else if (settings2 == null) {
            return null;
        }
        return settings2.getStatus();
    }


}
