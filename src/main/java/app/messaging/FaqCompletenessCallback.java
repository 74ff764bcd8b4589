/*
 * Handles the outcome of a save from the FAQ completeness bottom sheet. On failure it runs the
 * done callback and, if the sheet still has an activity and a dialog with a content view, shows an
 * error snackbar inside the dialog. On success it fires and clears any pending callback with
 * false, logs a sampled save event, runs the done callback, shows a snackbar with an action over
 * the activity content, then marks the sheet saved and dismisses it.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.messagenux.faqcompletenessnux.FaqCompletenessBottomSheet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FaqCompletenessCallback implements VoidSuccessListener {
    public final FaqCompletenessBottomSheet sheet;
    public final Function0 onDone;

    public FaqCompletenessCallback(FaqCompletenessBottomSheet sheet, Function0 function0) {
        this.sheet = sheet;
        this.onDone = function0;
    }

    @Override
    public void onFailure() {
        // onDone runs before any view checks, so it fires even when no snackbar can be shown.
        onDone.invoke();
        FaqCompletenessBottomSheet sheet = this.sheet;
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        FragmentActivity activity = sheet.getActivity();
        // Each null check below exits silently. A detached sheet, or a missing dialog, window,
        // decor view or content view, means no snackbar is shown.
        if (activity == null) {
            return;
        }
        Dialog dialog = sheet.getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        // The snackbar anchors to the dialog's content view rather than the activity's, so it
        // appears over the sheet.
        View findViewById = decorView.findViewById(android.R.id.content);
        if (findViewById == null) {
            return;
        }
        SnackbarPresenter serviceForContext = UiHelpers.getServiceForContext(activity);
        serviceForContext.showSnackbar(findViewById, sheet.getColorScheme(),
                ViewHelpers.getFragmentString(sheet, 2132023539));
    }

    @Override
    public void onSuccess() {
        FaqCompletenessBottomSheet sheet = this.sheet;
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        // The pending callback is invoked with false and then cleared, so it runs at most once. It
        // is cleared even when it was already null.
        Function1 pendingCallback = sheet.pendingCallback;
        if (pendingCallback != null) {
            ProviderFactory.invokeWith(false, pendingCallback);
        }
        sheet.pendingCallback = null;
        // The view state is read up front so its data can be attached as the client timestamp.
        FaqViewState faqViewState = (FaqViewState) sheet.viewState.getValue();
        FbUserSession fbUserSession = sheet.fbUserSession;
        InboxTrackerLogger logger = AnalyticsLoggerProvider.get(fbUserSession);
        AnalyticsEvent2 event = logger.newEvent("business_inbox_faq_upsell_save");
        LogParams2 params = new AnalyticsEventBuilder(0);
        params.put(TargetType.FAQ_RESPONSE, "target");
        // Only sampled events get the inbox fields and the timestamp. The event is created either
        // way.
        if (event.isSampled()) {
            ViewHelpers2.logInboxEvent(event, params, fbUserSession);
            ViewHelpers2.logClientTimestamp(event, faqViewState.data);
        }
        onDone.invoke();
        Activity activity = sheet.getActivity();
        if (activity != null) {
            // Unlike the failure path, this anchors to the activity content view, which remains
            // after the sheet is dismissed below.
            View findViewById = activity.findViewById(android.R.id.content);
            if (findViewById != null) {
                SnackbarPresenter serviceForContext = UiHelpers.getServiceForContext(activity);
                MigColorScheme migColorScheme = sheet.getColorScheme();
                String fragmentString =
                        ViewHelpers.getFragmentString(sheet, 2132023543);
                String string = sheet.getString(2132023542);
                serviceForContext.showSnackbar(ClickHandler.create(activity, sheet, 28), findViewById,
                        migColorScheme, null, fragmentString, string, -1);
            }
        }
        // isSaved is set before the dismissal, so it is already true when dismissSheet runs.
        sheet.isSaved = true;
        sheet.dismissSheet();
    }
}
