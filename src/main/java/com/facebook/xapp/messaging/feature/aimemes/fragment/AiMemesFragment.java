/*
 * Bottom sheet that shows the meme tray, building its header and body from a lazily created
 * MemeTrayViewModel and mobile config values. Nearly everything past argument parsing depends on
 * composerEventEnqueuer, which this class never assigns: when it is null, onCreate logs and
 * dismisses, createHeader and createBody fall back to a plain header and a placeholder,
 * onViewCreated attaches nothing, and onDismiss skips logging. onCreate logs the tray opening once
 * per view model and starts loading, and onDismiss turns the sent, swipe and cancel flags into one
 * reason and posts dismiss, scroll and close logging events.
 */
package com.facebook.xapp.messaging.feature.aimemes.fragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.AiMemesTrayContent;
import app.messaging.ArgChecks;
import app.messaging.AnimationFinisher;
import app.BottomSheetConfig;
import app.BottomSheetConfigFactory;
import app.messaging.BottomSheetContent;
import app.messaging.ParcelableCopier;
import app.messaging.BundleReader;
import app.ClickCallback;
import app.ClickHandler;
import app.ColorSchemeConfig;
import app.messaging.CoroutineUtils;
import app.messaging.EntryType;
import app.ErrorLogger;
import app.EventEnqueuer;
import app.EventLogger;
import kotlin.Result;
import app.messaging.ThreadViewHelper;
import app.HeaderIcon;
import app.messaging.HeaderModel;
import app.HeaderOptions;
import app.messaging.HeaderSpec;
import app.messaging.IconSize;
import app.messaging.InternalHelpers;
import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue;
import app.LoggingStrings;
import app.messaging.MemoizeUtils;
import app.MessagingHelpers;
import app.messaging.NullChecks;
import app.messaging.MobileConfigProvider;
import app.ObserverCallback;
import app.messaging.PlaceholderComponent;
import app.messaging.ProviderFactory;
import app.SendSource;
import app.ServiceHolder;
import app.messaging.StringTable;
import app.SuggestedTrayEvent;
import app.TraceLogger;
import app.TrayBuilder;
import app.TrayStrings;
import app.UiComponent;
import app.messaging.UiContext;
import app.messaging.UiFactory;
import app.messaging.UiHelpers;
import app.ViewTagHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeDismissLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeScrollLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayOpenedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabSurfaceLoggingEvent;
import com.facebook.xapp.messaging.feature.aimemes.viewmodel.MemeTrayViewModel;
import com.google.common.collect.RegularImmutableMap;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class AiMemesFragment extends MigBottomSheetDialogFragment {
    /**
     * Read from the "thread_key" argument in onCreate.
     */
    public ThreadKey threadKey;
    /**
     * Starts as DEFAULT and is replaced in onCreate by the parsed "send_source" argument, which
     * itself falls back to DEFAULT.
     */
    public SendSource sendSource = SendSource.DEFAULT;
    public EntryType entryType;

    /**
     * swipeDismissed and cancelled are read in onDismiss to choose between the "swipe" and "back"
     * reasons; cancelled is set by onCancel.
     */
    public boolean swipeDismissed;
    public boolean cancelled;

    /**
     * Not assigned in this class; onCreate, onViewCreated, createHeader, createBody and onDismiss
     * each check it for null and skip their tray work when it is missing.
     */
    public EventEnqueuer composerEventEnqueuer;

    public final ServiceHolder mobileConfigHolder = ThreadViewHelper.getCoreProvider();

    /**
     * Built in the constructor and read through getValue in createBody, onCreate and onDismiss.
     */
    public final LazyValue memeTrayViewModel;

    /**
     * The view model lazy is assembled from lambda references bound to this fragment and keyed by
     * the MemeTrayViewModel class; the outer lazy is passed both directly and wrapped in a
     * ViewTagHelper.
     */
    public AiMemesFragment() {
        super(0);
        MemoizeUtils ref73 = MemoizeUtils.createLambdaRef(this, 73);
        MemoizeUtils ref71 = MemoizeUtils.createLambdaRef(this, 71);
        LazyValue outerLazy = LazyFactory.createLazy(LazyMode.DEFAULT, MemoizeUtils.createLambdaRef(ref71, 72));
        this.memeTrayViewModel = BundleReader.createViewModelLazy(
                outerLazy,
                new ViewTagHelper(outerLazy, 125),
                ref73,
                MessagingHelpers.newClassKey(MemeTrayViewModel.class),
                26);
    }

    @Override
    public BottomSheetConfig getSheetConfig() {
        return BottomSheetConfigFactory.create();
    }

    @Override
    public BottomSheetContent createHeader(UiContext componentContext) {
        NullChecks.checkArg(componentContext, 0);

        Context context = requireContext();
        FbUserSession userSession = AnimationFinisher.getUserSession(this, mobileConfigHolder);
        String title = context.getString(2132018508);
        String content = context.getString(2132018506);

        HeaderModel headerModel = new HeaderModel(
                null,
                null,
                title,
                content,
                null,
                false);
        BottomSheetContent base = new HeaderSpec(headerModel);

        EventEnqueuer bus = composerEventEnqueuer;
        // The refresh action is offered only when the event bus exists and the mobile config flag
        // is on; otherwise the header is just the title and content text.
        if (bus == null || !CoroutineUtils.isEnabled(MobileConfigProvider.getInstance(), 72343664630445740L)) {
            return base;
        }

        MigColorScheme colorScheme = getColorScheme();
        HeaderIcon refreshIcon = HeaderIcon.REFRESH;
        String refreshTitle = context.getString(2132018505);
        ClickHandler clickListener = ClickHandler.create(this, 64);

        NullChecks.checkValueNotNull(colorScheme);
        HeaderOptions options = new HeaderOptions();
        options.componentContext = componentContext;
        options.colorScheme = colorScheme;
        options.title = refreshTitle;
        options.clickListener = clickListener;
        options.logger = InternalHelpers.getLogger();
        options.iconSize = IconSize.SIZE_32;
        options.iconName = refreshIcon.iconName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The title and content strings and the refresh options all go into the tray content,
        // together with this fragment.
        return new AiMemesTrayContent(userSession, options, this, title, content);
    }

    @Override
    public UiComponent createBody(UiContext componentContext) {
        EventEnqueuer bus = composerEventEnqueuer;
        // Without the event bus the body is an empty placeholder, matching onCreate, which
        // dismisses the sheet in that case.
        if (bus == null) {
            return new PlaceholderComponent(0);
        }
        Context context = requireContext();
        ColorSchemeConfig colorSchemeConfig = ColorSchemeConfig.createDefault();
        MigColorScheme colorScheme = getColorScheme();

        // The logger service is attached to this fragment before the tray is built.
        ServiceHolder holder = mobileConfigHolder;
        ((EventLogger) ServiceHolder.getService(holder)).attachTo(this);

        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getInstance();
        // Three default suggestion strings come from mobile config, each read with a string
        // resource passed alongside its config key, and they keep this order in the list.
        List<String> defaultSuggestions = ProviderFactory.listOfStrings(
                config.getStringValue(context.getResources(), 2132018501, 1225828119191421563L),
                config.getStringValue(context.getResources(), 2132018500, 1225828119191356026L),
                config.getStringValue(context.getResources(), 2132018499, 1225828119191290489L));
        // This config value is handed to the tray as its limit.
        long searchDebounceMs = config.getLongValue(72625139607931134L);

        Object viewModel = memeTrayViewModel.getValue();
        MemeTrayViewModel tabVm = (MemeTrayViewModel) viewModel;
        MutableStateFlow flow = tabVm.actionFlow;

        // Selection and swipe callbacks are bound to this fragment; the flow, color scheme and
        // onRefresh are checked non-null before the builder is filled.
        ClickCallback selectCallback = ClickCallback.of(this, 15);
        ClickCallback swipeCallback = ClickCallback.of(this, 16);
        Function0 onRefresh = this.onRefresh;

        ArgChecks.checkNonNulls(flow, colorScheme, onRefresh);

        TrayBuilder tray = new TrayBuilder();
        tray.actionFlow = flow;
        tray.colorSchemeConfig = colorSchemeConfig;
        tray.colorScheme = colorScheme;
        tray.onSelect = selectCallback;
        tray.onSwipe = swipeCallback;
        tray.onRefresh = onRefresh;
        tray.items = defaultSuggestions;
        tray.limit = searchDebounceMs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return tray;
    }

    /**
     * Added to the lifecycle in onViewCreated, and only when the event bus exists.
     */
    public final ObserverCallback observer = new ObserverCallback(this, 6);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNull(view);
        EventEnqueuer st = composerEventEnqueuer;
        // With no event bus, onCreate has already asked for dismissal, so neither
        // super.onViewCreated nor the observer registration runs.
        if (st != null) {
            super.onViewCreated(view, savedInstanceState);
            getLifecycleRegistry().addObserver(observer);
        }
    }

    /**
     * A fresh request id is generated for each fragment instance at construction.
     */
    public final String requestId = ProviderFactory.newRequestId();

    /**
     * Passed to the tray in createBody as its refresh action.
     */
    public final Function0 onRefresh = MemoizeUtils.createLambdaRef(this, 70);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each exit path closes this trace section, with different end markers for the early
        // dismissal and the normal path.
        int tracer = TraceLogger.beginSection(-2074556610);
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Missing arguments give a null parcel to the copier rather than skipping the copy.
        Parcelable tkParcel = args != null ? args.getParcelable("thread_key") : null;
        threadKey = (ThreadKey) ParcelableCopier.copy(ThreadKey.CREATOR, tkParcel, ThreadKey.class);

        SendSource newSendSource;
        Bundle bundle = getArguments();
        // send_source is parsed as a SendSource constant name, and a missing bundle, a missing key
        // or an unknown name all yield DEFAULT; for example "NOT_A_SOURCE" makes valueOf throw,
        // the Throwable is wrapped in a Result.Failure, and that is replaced by DEFAULT.
        if (bundle != null) {
            String enumName = bundle.getString("send_source");
            if (enumName != null) {
                Object parsed;
                try {
                    parsed = SendSource.valueOf(enumName);
                } catch (Throwable t) {
                    parsed = new Result.Failure(t);
                }
                SendSource fallback = SendSource.DEFAULT;
                if (parsed instanceof Result.Failure) {
                    parsed = fallback;
                }
                newSendSource = (SendSource) parsed;
                if (newSendSource == null) {
                    newSendSource = SendSource.DEFAULT;
                }
            } else {
                newSendSource = SendSource.DEFAULT;
            }
        } else {
            newSendSource = SendSource.DEFAULT;
        }
        sendSource = newSendSource;

        // The check comes after argument parsing and before any view model access, so a fragment
        // without an event bus never reaches the view model here.
        if (composerEventEnqueuer == null) {
            ErrorLogger.logError(StringTable.lookupString(480), "composerEventEnqueuer null in onCreate \u2014 dismissing fragment");
            dismissSheet();
            TraceLogger.endSection(-1075295455, tracer);
            return;
        }

        MemeTrayViewModel viewModel = (MemeTrayViewModel) memeTrayViewModel.getValue();
        // The trayOpened flag lives on the view model, so the open, suggested-tray and tab-surface
        // events are posted only while that flag is still false.
        if (!viewModel.trayOpened) {
            viewModel.trayOpened = true;
            EventEnqueuer eventBus = viewModel.eventBus;

            eventBus.post(ExpressionTrayOpenedLoggingEvent.instance);
            UiFactory.dispatchSuggestedLogging(
                    eventBus,
                    SuggestedTrayEvent.SUGGESTED_MEME_TRAY_OPENED,
                    RegularImmutableMap.A03);
            eventBus.post(new ExpressionTrayTabSurfaceLoggingEvent(LazyMode.TAB_SURFACE));
        }

        // load runs on every onCreate that gets this far, unlike the one-time open logging above.
        Object viewModel2 = memeTrayViewModel.getValue();
        ((MemeTrayViewModel) viewModel2).load();

        TraceLogger.endSection(234188957, tracer);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NullChecks.checkNotNull(dialog);
        if (composerEventEnqueuer != null) {
            Object viewModel = memeTrayViewModel.getValue();
            MemeTrayViewModel memeVm = (MemeTrayViewModel) viewModel;

            // The reason is chosen in the order send, swipe, back, then a string-table fallback;
            // for example, a sheet that was swiped after a send still reports "send".
            boolean isSwipe = swipeDismissed;
            boolean isCancelled = cancelled;

            Object dismissReason;
            MemeTrayViewModel trayViewModel = memeVm;
            if (trayViewModel.sent) {
                dismissReason = "send";
            } else {
                if (isSwipe) {
                    dismissReason = "swipe";
                } else {
                    if (isCancelled) {
                        dismissReason = "back";
                    } else {
                        dismissReason = TrayStrings.getStringByIndex(612);
                    }
                }
            }

            MemeTrayViewModel trayViewModel2 = memeVm;
            EventEnqueuer eventBus = trayViewModel2.eventBus;
            boolean wasSwiped = trayViewModel2.sent;
            // The dismiss event carries the reason string in memeId, together with the view
            // model's sent and dismissed flags.
            boolean isCancelled2 = trayViewModel2.dismissed;

            ExpressionTrayMemeDismissLoggingEvent dismissEvent = new ExpressionTrayMemeDismissLoggingEvent();
            String reasonStr = (String) dismissReason;
            dismissEvent.memeId = reasonStr;
            dismissEvent.wasSwiped = wasSwiped;
            dismissEvent.dismissedByUser = isCancelled2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventBus.post(dismissEvent);
            // A scroll event is posted only when scrollY is positive and scrollX is not negative,
            // so scrollY 0 posts nothing whatever scrollX is.
            int scrollY = trayViewModel2.scrollY;
            if (scrollY > 0) {
                int scrollX = trayViewModel2.scrollX;
                if (scrollX >= 0) {
                    ExpressionTrayMemeScrollLoggingEvent scrollEvent = new ExpressionTrayMemeScrollLoggingEvent();
                    scrollEvent.scrollX = scrollX;
                    scrollEvent.scrollY = scrollY;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventBus.post(scrollEvent);
                }
            }
            // The close event is posted only when the view model has no tab; a "back" reason maps
            // to "back_press" and any other reason maps to a string-table value.
            if (trayViewModel2.tab == null) {
                String reasonStr2 = (String) dismissReason;
                String closeReason = reasonStr2.equals("back")
                        ? "back_press"
                        : StringTable.lookupString(385);
                ExpressionTrayCloseLoggingEvent closeEvent = new ExpressionTrayCloseLoggingEvent(0);
                closeEvent.closeReason = closeReason;
                closeEvent.eventName = LoggingStrings.lookupString(924);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus.post(closeEvent);
            }
        }
        // super.onDismiss runs after the logging and also when the event bus is missing.
        super.onDismiss(dialog);
    }

    /**
     * Only records that the sheet was cancelled; onDismiss reads the flag later to report "back".
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        NullChecks.checkNotNull(dialog);
        this.cancelled = true;
    }
}
