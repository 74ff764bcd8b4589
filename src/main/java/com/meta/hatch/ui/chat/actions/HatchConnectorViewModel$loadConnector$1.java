/*
 * Loads one connector as a resumable suspend body whose label field records progress. Label 0 logs
 * loading analytics and starts the repository fetch, label 1 resumes with the fetched connector,
 * and label 2 resumes after a chained skills fetch. The fetched item sets tracking flags and
 * events, then is written through the model's stateWriter as a new ConnectorFlowState whose step
 * depends on whether the connector is already connected. When it is not connected and the new
 * field group asks for autoFetch, the body continues into access$fetchSkills. No post-fetch work
 * happens once the model has been closed.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.AnimationUtils2;
import app.messaging.CollectionFactory;
import app.messaging.ConnectionState2;
import messaging.ConnectorFlowState;
import app.messaging.ConnectorView;
import app.messaging.CoroutineUtils;
import app.messaging.FieldGroup;
import app.messaging.ItemCollector;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import messaging.StateWriter;
import messaging.TrackingContext;
import app.messaging.UiFactory;
import app.messaging.ViewUtils;

import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;

/**
 * Holds the owning view model and the force flag, so create can build a fresh copy bound to a new
 * continuation, and invoke runs that copy from label 0.
 */
public final class HatchConnectorViewModel$loadConnector$1 extends SuspendLambda implements Function1<Object, Object> {
    public Object L$0;
    public Object L$1;
    public int label;
    public final HatchConnectorViewModel this$0;
    public final boolean $force;

    @NeverInline
    public HatchConnectorViewModel$loadConnector$1(HatchConnectorViewModel model, Continuation continuation, boolean force) {
        this$0 = model;
        $force = force;
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        HatchConnectorViewModel model = this$0;
        boolean force = $force;
        return new HatchConnectorViewModel$loadConnector$1(model, continuation, force);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((HatchConnectorViewModel$loadConnector$1) LayoutHelpers.createFor(continuation, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object fetched;
        // Any label other than 0, 1 or 2 is an invalid resume and throws.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.illegalStateException();
                }
                // Label 2 means the skills fetch already finished, so only its result is checked
                // before returning.
                ResultUnwrapper2.checkResult(result);
                return Unit.INSTANCE;
            }
            fetched = AnimationUtils2.getResult(result);
        } else {
            ResultUnwrapper2.checkResult(result);
            HatchConnectorViewModel model = this$0;
            // The skills fetch is reported as needed when forced, or when the repository's
            // connector map has no entry for this id yet.
            boolean needsSkillsFetch = false;
            model.loading = false;
            String connectorId = model.presentation.connectorId;
            // A missing connectorId throws before any tracking or fetch happens.
            if (connectorId == null) {
                throw ProviderFactory.missingParam();
            }
            TrackingContext context = model.trackingContext;
            if ($force || UiFactory.getOrDefault(model.repository.connectorsFlow.getValue(), connectorId) == null) {
                needsSkillsFetch = true;
            }
            ConnectorView view = LayoutHelpers.connectorViewOf(context);
            if (view != null) {
                view.trackEvent("consent_sheet_loading");
                view.perfLogger.markerAnnotate(734862839, "needs_skills_fetch", needsSkillsFetch, view.session.instanceKey);
            }
            HatchConnectorRepository repository = this$0.repository;
            boolean force = $force;
            // Setting the label before the call lets a suspended fetch resume at label 1 with its
            // value in result.
            L$0 = null;
            this.label = 1;
            fetched = repository.fetchConnector(connectorId, force, this);
            if (fetched == suspended) {
                return suspended;
            }
        }
        // The direct return and the resumed value both go through the same check before being cast
        // to the connector item.
        ResultUnwrapper2.checkResult(fetched);
        ItemCollector connectorItem = (ItemCollector) fetched;
        // Skips all state and tracking work if close ran while the fetch was suspended.
        if (!HatchConnectorViewModel.isClosed(this$0)) {
            TrackingContext context = this$0.trackingContext;
            boolean hasSkills = connectorItem.hasSkills;
            ConnectorView view = LayoutHelpers.connectorViewOf(context);
            if (view != null) {
                ViewUtils.setSkillsFlag(view, hasSkills);
            }
            TrackingContext loadedContext = this$0.trackingContext;
            boolean connected = CollectionFactory.isEqual(connectorItem.connectionState, ConnectionState2.CONNECTED);
            Preconditions2.requireNotNullAt(loadedContext, 0);
            ConnectorView loadedView = ViewUtils.resolveView(loadedContext);
            if (loadedView != null) {
                loadedView.trackEvent("consent_sheet_loaded");
                if (connected) {
                    loadedView.trackEvent("already_connected_shown");
                    ViewUtils.markConnected(loadedView, true);
                }
            }
            StateWriter writer = this$0.stateWriter;
            // Example: a connector whose connectionState equals CONNECTED gets STEP_CONNECTED, and
            // any other state gets STEP_NOT_CONNECTED.
            Integer step = connected ? LazyMode.STEP_CONNECTED : LazyMode.STEP_NOT_CONNECTED;
            EmptySet noSkills = EmptySet.INSTANCE;
            // Replaces the whole flow state with the fetched item, no section, no phase, an empty
            // skill set and loading off.
            LayoutHelpers.composeState(writer, null, new ConnectorFlowState(connectorItem, null, step, null, noSkills, false));
            if (!connected) {
                // Reads the state just written, so the field group comes from the newly fetched
                // connector.
                FieldGroup fieldGroup = ((ConnectorFlowState) this$0.stateWriter.getValue()).fieldGroup();
                if (fieldGroup != null && fieldGroup.autoFetch) {
                    HatchConnectorViewModel model = this$0;
                    String connectorKey = connectorItem.connectorKey;
                    L$0 = null;
                    L$1 = null;
                    // Label 2 makes a suspended skills fetch resume into the branch that only
                    // checks its result.
                    this.label = 2;
                    if (HatchConnectorViewModel.access$fetchSkills(model, connectorKey, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
