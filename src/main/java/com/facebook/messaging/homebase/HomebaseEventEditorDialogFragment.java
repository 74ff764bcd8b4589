/*
 * Shows a full-screen bottom sheet for editing an event in one household's calendar widget. show
 * packs the widget id, household id and start time into the fragment arguments, and onCreate reads
 * them back from there, so they survive recreation, unlike values held only in fields.
 * buildContent turns the fragment's fields, locale and color scheme into an EventEditorComponent
 * with save and secondary action callbacks. After the view exists, a coroutine is launched on the
 * fragment's lifecycle scope; the view model comes lazily from thunks set up in the constructor.
 */
package com.facebook.messaging.homebase;

import app.messaging.StringResolver;
import app.messaging.AnimationFinisher;
import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BoundLambda;
import app.messaging.CallbackDispatcher5;
import app.messaging.CallbackFactory2;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.EventEditorComponent;
import androidx.fragment.app.FragmentManager;
import app.messaging.FragmentProperties;
import app.messaging.FragmentPropertyReference;
import app.messaging.HomebaseViewModel;
import app.messaging.IteratorUtil;
import app.messaging.KClassRef;
import app.messaging.LazyFactories;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.StateCollectorLambda;
import app.messaging.TaskThunk2;
import app.messaging.TraceLogger2;

import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Locale;

import redex.$StoreFenceHelper;

public final class HomebaseEventEditorDialogFragment extends MigBottomSheetDialogFragment {
    /**
     * Filled from the arguments in onCreate. It is zero when the argument is absent, because
     * Bundle.getLong defaults to 0.
     */
    public long initialStartMillis;
    public String eventTitle;
    public boolean isEditable;
    /**
     * Empty until onCreate; onCreate throws if the argument leaves it empty.
     */
    public String calendarWidgetId = "";
    public String householdId = "";
    public String timeZoneId = "";
    public final ServiceLocator7 dependencyProvider = ProviderFactory2.of(16489);
    /**
     * Built on first access, so the view model is not created until something reads it.
     */
    public final LazyValue4 viewModel;
    public final LazyValue4 viewModelStoreOwner;

    public HomebaseEventEditorDialogFragment() {
        super(0);
        TaskThunk2 owner = TaskThunk2.of(this, 45);
        TaskThunk2 store = TaskThunk2.of(this, 42);
        LazyValue4 thunkStore = TaskThunk2.createStateFlow(LazyMode.DEFAULT_MODE, store, 43);
        KClassRef clazz = IteratorUtil.newClassKey(HomebaseViewModel.class);
        // The view model lazy is built from the store thunk, a second thunk derived from it and
        // the owner thunk, keyed by the HomebaseViewModel class.
        this.viewModel = BoundLambda.createViewModelLazy(thunkStore, TaskThunk2.of(thunkStore, 44), owner, clazz, 155);
        this.viewModelStoreOwner = LazyFactories.forFragment(this);
    }

    /**
     * Static, so it reads every value from the given fragment. It runs on each createContent, so
     * the component reflects the current field values.
     */
    public static final EventEditorComponent buildContent(HomebaseEventEditorDialogFragment fragment) {
        FbUserSession fbUserSession = fragment.fbUserSession;
        MigColorScheme scheme = fragment.resolveColorScheme();
        String timeZoneId = fragment.timeZoneId;
        long initialStartMillis = fragment.initialStartMillis;
        // The locale comes from the dependency provider, not from the fragment's resources.
        Locale locale = AnimationFinisher.getLocale(fragment.dependencyProvider);
        boolean isEditable = fragment.isEditable;
        String eventTitle = fragment.eventTitle;
        CallbackFactory2 onSave = CallbackFactory2.of(fragment, 37);
        CallbackDispatcher5 onSecondary = new CallbackDispatcher5(fragment, 11);
        CallbackDispatcher5 onTertiary = new CallbackDispatcher5(fragment, 12);
        FragmentPropertyReference stateOwner = FragmentProperties.reference(fragment, 34);
        // The session, scheme and time zone id are checked; eventTitle is not checked and may be
        // null.
        RuntimeHelpers.checkNotNull3(fbUserSession, scheme, timeZoneId);
        EventEditorComponent component = new EventEditorComponent();
        component.userSession = fbUserSession;
        component.colorScheme = scheme;
        component.timeZoneId = timeZoneId;
        component.initialStartMillis = initialStartMillis;
        component.locale = locale;
        component.isEditable = isEditable;
        component.eventTitle = eventTitle;
        component.onSaveCallback = onSave;
        component.onSecondaryAction = onSecondary;
        component.onTertiaryAction = onTertiary;
        component.stateOwnerReference = stateOwner;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    public static final void show(
        FragmentManager fragmentManager,
        MigColorScheme migColorScheme,
        String calendarWidgetId,
        String householdId,
        long initialStartMillis
    ) {
        // householdId is checked before the tag lookup, so a bad id fails even if a sheet is
        // already showing.
        Preconditions2.checkNotEmpty(householdId);
        // Only one editor with this tag may exist at a time; later calls are ignored while it is
        // attached.
        if (fragmentManager.findFragmentByTag("HomebaseEventEditorDialogFragment") == null) {
            HomebaseEventEditorDialogFragment fragment = new HomebaseEventEditorDialogFragment();
            // The ids and start time go into arguments rather than fields, so onCreate can recover
            // them after the system recreates the fragment.
            Bundle bundle = CollectionFactory.createBundle();
            bundle.putString("calendar_widget_id", calendarWidgetId);
            bundle.putString("household_id", householdId);
            bundle.putLong("initial_start_millis", initialStartMillis);
            fragment.setArguments(bundle);
            fragment.overrideColorScheme = migColorScheme;
            fragment.showSheet(fragmentManager, "HomebaseEventEditorDialogFragment");
        }
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return new BottomSheetConfig3(0);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public Component2 createContent(ComponentContext vl) {
        return buildContent(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int traceToken = TraceLogger2.enterSpan(1177983451);
        super.onCreate(savedInstanceState);
        String widgetId = requireArguments().getString("calendar_widget_id");
        // A missing argument becomes an empty string, which the check below then rejects.
        this.calendarWidgetId = widgetId == null ? "" : widgetId;
        String household = requireArguments().getString("household_id");
        this.householdId = household != null ? household : "";
        this.initialStartMillis = requireArguments().getLong("initial_start_millis");

        // An empty widget id is fatal. The span is closed first so the trace stays balanced, and
        // then the exception propagates out of onCreate. householdId gets no such check here.
        if (this.calendarWidgetId.length() <= 0) {
            IllegalStateException e = CollectionFactory.illegalState("HomebaseEventEditor requires calendarWidgetId");
            TraceLogger2.exitSpan(-757161037, traceToken);
            throw e;
        }
        TraceLogger2.exitSpan(-1430750776, traceToken);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // Launched only after super.onViewCreated, so the view already exists when the coroutine
        // starts.
        StateCollectorLambda.launchCoroutine(this, StringResolver.getLifecycleScopeOf(this), 27);
    }
}
