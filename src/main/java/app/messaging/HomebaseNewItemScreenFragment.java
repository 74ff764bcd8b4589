/*
 * Shows a bottom-sheet screen for a new item. The static openNewItemBottomSheet builds a sheet
 * container configuration and launches it with a NewItemCallback that carries the list, listener,
 * dismiss function, both strings and the flag. Inside the fragment, onCreate resolves the user
 * session. onCreateView renders the sheet listener as a Litho view when both the listener and a
 * widget host are present, and otherwise falls back to a blank view. Pause hides the keyboard,
 * view destruction dismisses any dialog, and destroy fires the one-shot destroy callback, each
 * wrapped in a paired trace start and end.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback;
import com.meta.foa.screens.EmptyArgs;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class HomebaseNewItemScreenFragment extends BaseMetaFragment {
    public static final String __redex_internal_original_name = "HomebaseNewItemScreenFragment";
    public final ServiceLocator7 contextProvider = ViewHelpers.getServiceHolderB();
    /**
     * Invoked in onDestroy and then cleared, so a second destroy pass cannot call it again.
     */
    public Function0 onDestroyCallback;
    /**
     * Passed to AnimationFinisher.resolveUserSession in onCreate; userSession stays null until
     * that runs.
     */
    public final ServiceLocator7 lazySessionProvider = ThreadViewHelper.getCoreProvider();
    public FbUserSession userSession;
    public final ServiceLocator7 cdsBottomSheetRef = ProviderFactory2.create(16489);
    /**
     * When null, onCreateView takes the blank-view fallback path instead of building the Litho
     * view.
     */
    public Function4 sheetListener;
    public final ServiceLocator7 viewUtils = ContextUtil.getCachedService();
    /**
     * Dismissed and cleared in onDestroyView, so no dialog outlives the fragment's view.
     */
    public Dialog dialog;
    /**
     * Starts as the shared empty list instance rather than null.
     */
    public List items = EmptyList.INSTANCE;
    public String itemTitle;
    public String itemSubtitle;
    public boolean dismissOnTouchOutside = true;

    /**
     * The list is checked first, so a null list fails before any container is built. Only a
     * non-null function0 becomes a dismiss callback. Everything else passes unchanged into
     * NewItemCallback, which MessengerContainerLauncher receives along with empty screen args and
     * a generic container.
     */
    public static final void openNewItemBottomSheet(Context context, FbUserSession fbUserSession, NavigationObjectSet navigationObjectSet, String str, String str2, List list, Function0 function0, Function4 quadFunction, boolean z) {
        Preconditions2.checkNotNull(list);
        SheetOptions sheetOptions = new SheetOptions(null, false, false);
        CdsOpenScreenCallerDismissCallback dismissCallback;
        if (function0 != null) {
            dismissCallback = new CdsOpenScreenCallerDismissCallback(new DismissAdapter(function0, 6));
        } else {
            dismissCallback = null;
        }
        NavigationObjectCreationSource navigationObjectCreationSource = NavigationObjectCreationSource.Default;
        AnalyticsModule4 analyticsModule4 = AnalyticsModule4.AUTO;
        AnalyticsModule3 analyticsModule3 = AnalyticsModule3.STATIC;
        AnalyticsModule6 analyticsModule6 = AnalyticsModule6.AUTO;
        AnalyticsModule5 analyticsModule5 = AnalyticsModule5.DEFAULT;
        SheetSizeMode sheetSizeMode = SheetSizeMode.SAME_SIZE;
        CdsBottomSheetDimmingBehaviour$Default dimmingBehaviour = CdsBottomSheetDimmingBehaviour$Default.A00;
        AnalyticsModule7 analyticsModule7 = AnalyticsModule7.BOTTOM_SHEET_EDGE2EDGE;
        // SheetConfig is positional: the edge-to-edge style, default dimming, same-size mode,
        // dismiss callback and sheet options are placed by argument order, so swapping arguments
        // silently changes the configuration.
        ContainerParams containerParams = new ContainerParams(new SheetConfig(analyticsModule5, analyticsModule5, null, null, null, null, analyticsModule7, dimmingBehaviour, null, analyticsModule3, null, sheetSizeMode, analyticsModule6, analyticsModule4, dismissCallback, sheetOptions, navigationObjectCreationSource, null, null, null, null, LazyMode.DEFAULT_VALUE, null, null, false, false, false, false, false, false, false, false, true, false, true, false, false), navigationObjectSet, null, "FoaGenericContainer");
        EmptyArgs emptyArgs = EmptyArgs.A00;
        MessengerContainerLauncher.launchContainer(context, emptyArgs, containerParams, fbUserSession, new NewItemCallback(list, quadFunction, function0, str, str2, 0, z));
    }

    /**
     * Static so it can take any instance; does nothing when the fragment has no view. The focused
     * view is captured before the keyboard is hidden, and focus is cleared even when the input
     * method service is unavailable.
     */
    public static final void hideKeyboard(HomebaseNewItemScreenFragment fragment) {
        View view = fragment.mView;
        if (view != null) {
            View findFocus = view.findFocus();
            Object systemService = view.getContext().getSystemService("input_method");
            // The guarded cast means a missing or unexpected service skips hiding rather than
            // throwing.
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager != null) {
                MessagingHelpers.hideKeyboard(view, inputMethodManager);
            }
            if (findFocus != null) {
                findFocus.clearFocus();
            }
        }
    }

    @Override
    public final String getScreenName() {
        return "homebase_new_item";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The token from start must be handed to the matching end call; every lifecycle method
        // here follows this pattern.
        int traceToken = TraceLogger2.start(966231022);
        super.onCreate(bundle);
        this.userSession = AnimationFinisher.resolveUserSession(this, this.lazySessionProvider);
        TraceLogger2.end(1151891250, traceToken);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceToken = TraceLogger2.start(-496113207);
        Function4 quadFunction = this.sheetListener;
        WidgetHost widgetHost = getWidgetHost();
        WidgetComponentManager widgetComponentManager = widgetHost instanceof WidgetComponentManager ? (WidgetComponentManager) widgetHost : null;
        View view;
        int endMarker;
        // Both a listener and a WidgetComponentManager host are required; a host of another
        // WidgetHost type casts to null and selects the fallback even when a listener is set.
        if (quadFunction != null && widgetComponentManager != null) {
            Pair2[] pair2Arr = new Pair2[0];
            // The listener is wrapped together with this fragment in ModalTouchThrottle and
            // rendered with an empty pair array.
            view = LithoViewFactory.buildLithoView(this, new ModalTouchThrottle(quadFunction, this, 9), pair2Arr);
            CommonHelpers.setLayoutSize(view, -1);
            endMarker = 1434639926;
        } else {
            // Without a listener or host, show an empty view and handle it after layout
            Context context = requireContext();
            view = new View(context);
            // The host passed here is null whenever the cast above failed, so the posted runnable
            // receives whichever value was found.
            view.post(new FallbackViewRunnable(this, widgetComponentManager));
            endMarker = -1484842177;
        }
        // Each branch set its own end marker, so the trace shows which path produced the view.
        TraceLogger2.end(endMarker, traceToken);
        return view;
    }

    @Override
    public final void onDestroy() {
        int traceToken = TraceLogger2.start(-807409812);
        Function0 function0 = this.onDestroyCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // Cleared after the call so the same callback never runs twice for one assignment.
        this.onDestroyCallback = null;
        super.onDestroy();
        TraceLogger2.end(-101765566, traceToken);
    }

    @Override
    public final void onDestroyView() {
        int traceToken = TraceLogger2.start(-265474688);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared so a later onDestroyView does not dismiss a stale dialog.
        this.dialog = null;
        super.onDestroyView();
        TraceLogger2.end(-1713304398, traceToken);
    }

    @Override
    public final void onPause() {
        int traceToken = TraceLogger2.start(1712616399);
        // Runs before super.onPause, while the fragment's view is still available to hideKeyboard.
        HomebaseNewItemScreenFragment.hideKeyboard(this);
        super.onPause();
        TraceLogger2.end(-676675986, traceToken);
    }
}
