/*
 * Shows the bottom sheet for choosing an insights duration. createContentView builds and keeps a
 * full-size LithoView, and onCreate stores the color scheme. onViewCreated logs a shown event with
 * the persona id taken from the ThreadSummaryState view model, registers a dismiss listener and
 * then starts a flow on the fragment's lifecycle scope. No component is set on the LithoView in
 * onViewCreated, and onDestroyView clears the held view.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment;

import app.messaging.CommonHelpers;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLogger5;
import app.messaging.AnimationFinisher;
import app.messaging.BottomSheetConfig2;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import app.messaging.BundleReader;
import app.messaging.RuntimeHelpers;
import app.messaging.ComponentContext2;
import app.messaging.ContentViewManager2;
import app.messaging.ContextUtil;
import app.messaging.FlowLauncher;
import app.messaging.InboxTabHost;
import app.messaging.InsightsTimeFilterBottomSheetContent;
import app.messaging.KClassRef;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.PersonaItem;
import app.messaging.PersonaListState;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SheetCallback;
import app.messaging.TaskRunner;
import app.messaging.ThreadSummaryState;
import app.messaging.TraceLogger2;
import app.messaging.ViewModelProducer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class UgcInsightsTimeFilterBottomSheetFragment extends BaseMigBottomSheetDialogFragment implements InboxTabHost {
    public ContentViewManager2 listener;
    public LithoView lithoView;
    public MigColorScheme colorScheme;
    /**
     * Built in the constructor before the logger, from two producers and the ThreadSummaryState
     * class; onViewCreated reads the persona state through it.
     */
    public final LazyValue4 viewModel;
    /**
     * Assigned in the constructor from the service locator; onViewCreated calls ensureOpen on it
     * before logging.
     */
    public final ServiceLocator7 insightsLogger;

    public UgcInsightsTimeFilterBottomSheetFragment() {
        ViewModelProducer storeProducer = ViewModelProducer.of(this, 146);
        KClassRef viewModelClass = MessagingHelpers2.getKClass(ThreadSummaryState.class);
        this.viewModel = TaskRunner.createViewModelLazy(this, ViewModelProducer.of(this, 145), storeProducer, viewModelClass, 70);
        this.insightsLogger = ServiceLocator8.getComponent(83695);
    }

    @Override
    public final View createContentView() {
        LithoView lithoView = BundleReader.createLithoView(this);
        CommonHelpers.setLayoutSize(lithoView, -1);
        this.lithoView = lithoView;
        return lithoView;
    }

    @Override
    public final BottomSheetConfig4 createLoadingState() {
        return new BottomSheetConfig2(0);
    }

    @Override
    public final BottomSheetContent createBottomSheetConfig(ComponentContext2 componentContext) {
        return new InsightsTimeFilterBottomSheetContent(this);
    }

    @Override
    public final void setInboxCallback(ContentViewManager2 contentViewManager2) {
        // Null is rejected before the field is replaced, so a throwing check keeps any earlier
        // listener.
        Preconditions2.checkNotNull(contentViewManager2);
        this.listener = contentViewManager2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int start = TraceLogger2.start(1729829446);
        super.onCreate(bundle);
        // Kept for the lifetime of the fragment instance, and read after onCreate has run.
        this.colorScheme = RuntimeHelpers.colorScheme();
        TraceLogger2.stop(1616072632, start);
    }

    @Override
    public final void onDestroyView() {
        int start = TraceLogger2.start(-719890060);
        super.onDestroyView();
        // Clears the held view so the fragment keeps no reference to a destroyed LithoView.
        this.lithoView = null;
        TraceLogger2.stop(1942738035, start);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Preconditions2.checkNotNull(dialogInterface);
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, bundle);
        ServiceLocator7.ensureOpen(this.insightsLogger);
        FbUserSession fbUserSession = this.fbUserSession;
        PersonaListState state = ThreadSummaryState.getState(this.viewModel);
        PersonaItem personaItem;
        String personaId;
        // Null state, persona item or id all log 0, so id "987" logs 987. A non-numeric id makes
        // parseLong throw NumberFormatException before anything is logged.
        long parseLong = (state == null || (personaItem = state.personaItem) == null || (personaId = personaItem.id) == null) ? 0L : Long.parseLong(personaId);
        AnalyticsLogger5 createLogger = AnimationFinisher.createLogger(fbUserSession);
        // The event is written and flushed only when the logger reports it is loggable.
        if (AnalyticsEvent2.isLoggable(createLogger)) {
            AnimationFinisher.logEventWithId(createLogger, "insights_duration_selection_bottom_sheet_shown", parseLong);
            createLogger.flush();
        }
        // Registered after the event step, so it is added only if that step completes without
        // throwing.
        BundleReader.getDialogController(this).addDismissListener(new SheetCallback(this, 2));
        // The work runs in the fragment's AndroidX lifecycle scope, which is cancelled when the
        // lifecycle is destroyed, so it does not outlive the fragment.
        FlowLauncher.launch(this, LifecycleOwnerKt.getLifecycleScope(this), 34);
    }
}
