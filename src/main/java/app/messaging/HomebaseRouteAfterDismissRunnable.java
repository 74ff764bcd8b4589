/*
 * Runs the follow-up action for the row picked in a create dialog once that dialog is dismissed,
 * using state captured at construction. run stops at once when the fragment manager is destroyed
 * or has saved state, or when the activity is finishing or destroyed. A NewItemRowAction opens
 * HomebaseDatePicker with a NewItemComposerListener. An EventRowAction of kind ordinal 1 opens an
 * event editor sheet through MessengerContainerLauncher and falls back to
 * HomebaseEventEditorDialogFragment; other kinds only show a toast. Failures are logged under the
 * HomebaseCreateDialogFragment tag, and several end in the same toast string.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.HomebaseCreateDialogFragment;
import com.facebook.messaging.homebase.HomebaseEventEditorDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.screens.EmptyArgs;

import java.util.List;

import androidx.fragment.app.FragmentManager;

public final class HomebaseRouteAfterDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "HomebaseCreateDialogFragment$onRowClicked$1";
    /**
     * Captured values are final and read only by run; run checks $activity, $appCtx,
     * $sheetContext, $fbUserSession and $migColorScheme for null before use.
     */
    public final FragmentManager $toolingFragmentManager;
    public final FragmentActivity $activity;
    public final HomebaseCreateDialogFragment $fragment;
    public final StringPrefixStripper $row;
    public final HomebaseRowListener $listener;
    public final MigColorScheme $migColorScheme;
    public final HomebaseThreadInfo $threadView;
    public final Context $appCtx;
    public final FbUserSession $fbUserSession;
    public final List $participants;
    public final Context $sheetContext;
    public final long $todayMillis;

    /**
     * Argument order differs from field order: the first Context becomes $appCtx, the second
     * becomes $sheetContext, and the trailing long becomes $todayMillis.
     */
    public HomebaseRouteAfterDismissRunnable(Context context, Context sheetContext, FragmentActivity fragmentActivity, FragmentManager fragmentManager, FbUserSession fbUserSession, HomebaseCreateDialogFragment homebaseCreateDialogFragment, HomebaseRowListener listener, HomebaseThreadInfo threadView, StringPrefixStripper row, MigColorScheme migColorScheme, List list, long j) {
        this.$toolingFragmentManager = fragmentManager;
        this.$activity = fragmentActivity;
        this.$fragment = homebaseCreateDialogFragment;
        this.$row = row;
        this.$listener = listener;
        this.$migColorScheme = migColorScheme;
        this.$threadView = threadView;
        this.$appCtx = context;
        this.$fbUserSession = fbUserSession;
        this.$participants = list;
        this.$sheetContext = sheetContext;
        this.$todayMillis = j;
    }

    @Override
    public final void run() {
        FragmentManager fragmentManager = this.$toolingFragmentManager;
        // Nothing is routed once the manager is destroyed or has saved its state, because fragment
        // transactions committed after state saving throw on Android.
        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
            Activity activity = this.$activity;
            // A null activity still proceeds; only a finishing or destroyed one stops routing.
            if (activity == null || (!activity.isFinishing() && !activity.isDestroyed())) {
                HomebaseCreateDialogFragment homebaseCreateDialogFragment = this.$fragment;
                StringPrefixStripper stringPrefixStripper = this.$row;
                HomebaseRowListener listener = this.$listener;
                MigColorScheme migColorScheme = this.$migColorScheme;
                HomebaseThreadInfo threadView = this.$threadView;
                Context context = this.$appCtx;
                FbUserSession fbUserSession = this.$fbUserSession;
                List list = this.$participants;
                Context sheetContext = this.$sheetContext;
                long j = this.$todayMillis;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // Without a color scheme no route runs; the user gets the toast only when an app
                // context exists, and a failing toast is swallowed.
                if (migColorScheme == null) {
                    if (context != null) {
                        try {
                            LayoutHelpers.showToast(context, context.getString(2132025691), 0);
                        } catch (Exception unused) {
                        }
                    }
                    return;
                }
                try {
                    // New-item rows prefer the sheet context and fall back to the app context;
                    // they need a session and some context, or a warning is logged and nothing
                    // opens.
                    if (stringPrefixStripper instanceof NewItemRowAction) {
                        if (sheetContext == null) {
                            sheetContext = context;
                        }
                        if (fbUserSession == null || sheetContext == null) {
                            Logger4.logWarn("HomebaseCreateDialogFragment", "Cannot open new item composer: missing session or context");
                            return;
                        }
                        // z records whether the row's count equals IntConstants.SECOND and is
                        // passed as the picker's last argument.
                        boolean z = RuntimeHelpers.areEqual(((NewItemRowAction) stringPrefixStripper).count, IntConstants.SECOND);
                        try {
                            // A FragmentDialogRequest tagged homebase_new_item_sheet is passed
                            // only when NotchDetector.hasNotch is true for the sheet context, and
                            // null otherwise; a failure here is logged without a toast.
                            HomebaseDatePicker.showPicker(sheetContext, fbUserSession, NotchDetector.hasNotch(sheetContext) ? new FragmentDialogRequest(fragmentManager, "homebase_new_item_sheet") : null, null, null, list, null, new NewItemComposerListener(0, homebaseCreateDialogFragment, fbUserSession, threadView, stringPrefixStripper, listener), z);
                        } catch (Exception e) {
                            Logger4.logError("HomebaseCreateDialogFragment", "Failed to open new item composer", e);
                        }
                        return;
                    }
                    // Any row type other than the two handled here ends in the exception from
                    // CoroutineUtils.unexpectedState.
                    if (!(stringPrefixStripper instanceof EventRowAction)) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // Routing uses the enum ordinal, so reordering the kind's constants changes
                    // which branch runs: 1 opens the editor, 0, 2 and 3 show the toast, and any
                    // other value throws.
                    int ordinal = ((EventRowAction) stringPrefixStripper).kind.ordinal();
                    if (ordinal == 1) {
                        String str = threadView.title;
                        // The editor needs the thread title, so a null or empty title yields only
                        // the toast.
                        if (str == null || str.length() == 0) {
                            try {
                                if (context != null) {
                                    LayoutHelpers.showToast(context, context.getString(2132025691), 0);
                                }
                            } catch (Exception unused) {
                            }
                            return;
                        }
                        // With neither context there is nothing to show a sheet or a toast on, so
                        // this path returns silently.
                        if (sheetContext == null) {
                            if (context == null) {
                                return;
                            }
                            sheetContext = context;
                        }
                        try {
                            // Without a session the container launch is skipped, and the plain
                            // editor dialog opens directly with the title, householdId and
                            // converted todayMillis.
                            if (fbUserSession == null) {
                                HomebaseEventEditorDialogFragment.show(fragmentManager, migColorScheme, str, threadView.householdId, HomebaseDateUtils.toEpochMillis(j));
                                return;
                            }
                            long epochMillis = HomebaseDateUtils.toEpochMillis(j);
                            // The sheet is set up as a static, edge-to-edge bottom sheet with
                            // default dimming.
                            SheetGestureConfig sheetGestureConfig = new SheetGestureConfig(null, false, false);
                            Integer num = IntConstants.FIRST;
                            ContainerScreenConfig screenConfig = new ContainerScreenConfig(SheetWidthMode.DEFAULT, SheetWidthMode.DEFAULT, null, null, null, null, SheetPresentationStyle.BOTTOM_SHEET_EDGE2EDGE, CdsBottomSheetDimmingBehaviour$Default.INSTANCE, null, SheetStyle.STATIC, null, BundleMode.SAME_SIZE, SizeToken.AUTO, ToggleState7.AUTO, null, sheetGestureConfig, LaunchMode.Default, null, null, null, null, num, null, null, false, false, false, false, false, false, false, false, true, false, true, false, false);
                            // As in the new-item path, the request tagged
                            // homebase_event_editor_sheet is made only where hasNotch is true.
                            FragmentDialogRequest request = NotchDetector.hasNotch(sheetContext) ? new FragmentDialogRequest(fragmentManager, "homebase_event_editor_sheet") : null;
                            ContainerLaunchConfig launchConfig = new ContainerLaunchConfig(screenConfig, request, null, "FoaGenericContainer");
                            // The sheet content gets the session, listener, thread, participants,
                            // title, the constant 2 and the same epochMillis that the dialog
                            // fallback uses.
                            MessengerContainerLauncher.launchContainer(sheetContext, EmptyArgs.INSTANCE, launchConfig, fbUserSession, new EventEditorSheetContent(fbUserSession, listener, threadView, list, str, 2, epochMillis));
                            return;
                        } catch (Exception e) {
                            Logger4.logError("HomebaseCreateDialogFragment", "event creation sheet failed to open", e);
                            // Fall back to the plain event editor dialog when the sheet can't be opened.
                            try {
                                HomebaseEventEditorDialogFragment.show(fragmentManager, migColorScheme, str, threadView.householdId, HomebaseDateUtils.toEpochMillis(j));
                            } catch (Exception e2) {
                                // If both the sheet and the fallback dialog fail, only the toast
                                // remains, and a failure of the toast itself is ignored.
                                if (context != null) {
                                    try {
                                        LayoutHelpers.showToast(context, context.getString(2132025691), 0);
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                            return;
                        }
                    }
                    // These kinds have no route here and just show the toast.
                    if (ordinal == 0 || ordinal == 2 || ordinal == 3) {
                        try {
                            if (context != null) {
                                LayoutHelpers.showToast(context, context.getString(2132025691), 0);
                            }
                        } catch (Exception unused) {
                        }
                        return;
                    }
                    throw CoroutineUtils.unexpectedState();
                } catch (Exception e) {
                    // Any Exception that escapes the branches above is logged and reported with
                    // the toast.
                    Logger4.logError("HomebaseCreateDialogFragment", "routeAfterDismiss failed", e);
                    if (context != null) {
                        try {
                            LayoutHelpers.showToast(context, context.getString(2132025691), 0);
                        } catch (Exception unused) {
                        }
                    }
                }
            }
        }
    }
}
