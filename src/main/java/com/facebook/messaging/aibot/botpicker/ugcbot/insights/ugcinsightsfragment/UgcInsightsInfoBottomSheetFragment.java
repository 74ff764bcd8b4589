/*
 * Shows a bottom sheet that explains insights for a persona. createContentView builds a full-size
 * LithoView and keeps it in a field, and onCreate stores the color scheme. onViewCreated then logs
 * a shown event and renders an InsightsInfoComponent into that view. The persona id for the event
 * is read from the ThreadSummaryState view model held since construction. onCreate must run before
 * onViewCreated, because rendering throws without the stored color scheme, and onDestroyView
 * clears the view field so that rendering is skipped when no view is held.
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
import app.messaging.DrawableFactory;
import app.messaging.ExceptionFactory;
import app.messaging.InboxTabHost;
import app.messaging.InsightsInfoBottomSheetContent;
import app.messaging.InsightsInfoComponent;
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

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class UgcInsightsInfoBottomSheetFragment extends BaseMigBottomSheetDialogFragment implements InboxTabHost {
    /**
     * Holds the callback given to setInboxCallback and stays null until that method is called.
     */
    public ContentViewManager2 listener;
    public LithoView lithoView;
    public MigColorScheme colorScheme;
    /**
     * Fetched from the service locator when the fragment is constructed; onViewCreated calls
     * ensureOpen on it before any event is written.
     */
    public final ServiceLocator7 insightsLogger = ServiceLocator8.getComponent(83695);
    /**
     * Built in the constructor from two producers and the ThreadSummaryState class; onViewCreated
     * reads the persona state through it.
     */
    public final LazyValue4 viewModel;

    public UgcInsightsInfoBottomSheetFragment() {
        ViewModelProducer storeProducer = ViewModelProducer.of(this, 142);
        KClassRef viewModelClass = MessagingHelpers2.getKClass(ThreadSummaryState.class);
        this.viewModel = TaskRunner.createViewModelLazy(this, ViewModelProducer.of(this, 141), storeProducer, viewModelClass, 69);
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
        return new InsightsInfoBottomSheetContent(this);
    }

    @Override
    public final void setInboxCallback(ContentViewManager2 contentViewManager2) {
        // Null is rejected before the field is replaced, so a throwing check leaves any earlier
        // listener in place.
        Preconditions2.checkNotNull(contentViewManager2);
        this.listener = contentViewManager2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The trace section covers only the super call and the color scheme lookup, and the start
        // token is handed to stop to close it.
        int start = TraceLogger2.start(-2125799102);
        super.onCreate(bundle);
        // Stored here because onViewCreated throws if the scheme is still null when it renders.
        this.colorScheme = RuntimeHelpers.colorScheme();
        TraceLogger2.stop(-884897257, start);
    }

    @Override
    public final void onDestroyView() {
        int start = TraceLogger2.start(-2058209053);
        super.onDestroyView();
        // Dropping the reference keeps no destroyed view alive, and the null check in
        // onViewCreated skips rendering while the field is null.
        this.lithoView = null;
        TraceLogger2.stop(1903518970, start);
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
        // The dismiss listener is registered before logging and rendering, so it is in place even
        // if a later step throws.
        BundleReader.getDialogController(this).addDismissListener(new SheetCallback(this, 1));
        ServiceLocator7.ensureOpen(this.insightsLogger);
        FbUserSession fbUserSession = this.fbUserSession;
        PersonaListState state = ThreadSummaryState.getState(this.viewModel);
        PersonaItem personaItem;
        String personaId;
        // Falls back to 0 when the state, its persona item or the item's id is null, so id "12345"
        // logs 12345 and no persona logs 0. The id must be a decimal number that fits a long, or
        // parseLong throws NumberFormatException.
        long parseLong = (state == null || (personaItem = state.personaItem) == null || (personaId = personaItem.id) == null) ? 0L : Long.parseLong(personaId);
        AnalyticsLogger5 createLogger = AnimationFinisher.createLogger(fbUserSession);
        // The event is written and flushed only when the logger reports it is loggable; otherwise
        // nothing is sent.
        if (AnalyticsEvent2.isLoggable(createLogger)) {
            AnimationFinisher.logEventWithId(createLogger, "insights_info_bottom_sheet_shown", parseLong);
            createLogger.flush();
        }
        LithoView lithoView = this.lithoView;
        // The field is null before createContentView or after onDestroyView, and in that case
        // nothing is rendered.
        if (lithoView != null) {
            FbUserSession fbUserSession2 = this.fbUserSession;
            MigColorScheme migColorScheme = this.colorScheme;
            // A null scheme means onCreate did not store one; the helper reports it and the method
            // then throws.
            if (migColorScheme == null) {
                DrawableFactory.throwMissingColorScheme();
                throw ExceptionFactory.createAndThrow();
            }
            // The session must be non-null before it is put on the component.
            Preconditions2.checkNotNullAt(fbUserSession2, 0);
            InsightsInfoComponent insightsInfoComponent = new InsightsInfoComponent();
            insightsInfoComponent.userSession = fbUserSession2;
            insightsInfoComponent.colorScheme = migColorScheme;
            // The volatile write orders the field assignments above before the component is handed
            // to the LithoView.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lithoView.A13(insightsInfoComponent);
        }
    }
}
