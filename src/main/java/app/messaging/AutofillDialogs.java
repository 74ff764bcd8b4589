/*
 * Builds three alert dialogs through AlertDialogFactory and a DialogBuilder. Each call is
 * stateless: it sets a title, a message and buttons, then calls create(). The two informational
 * dialogs are built only when ActivityAliveChecker reports that the context's activity is alive.
 * The confirm dialog picks its message from an optional argument and attaches two Function0
 * callbacks to its buttons.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class AutofillDialogs {

    public AutofillDialogs() {
    }

    /**
     * Shows a single-button dialog. When the activity is not alive, nothing is built and the call
     * returns without any effect.
     */
    public static void showRetryDialog(Context context, MigColorScheme migColorScheme) {
        Preconditions2.requireNotNull(context);
        Preconditions2.checkNotNull(migColorScheme);
        if (ActivityAliveChecker.isActivityAlive(context)) {
            DialogBuilder createBottomSheetView = AlertDialogFactory.create(
                    context, migColorScheme);
            createBottomSheetView.setTitle(2132022087);
            createBottomSheetView.setMessage(2132022085);
            createBottomSheetView.setPositiveButton(null, 2132022086);
            createBottomSheetView.create();
        }
    }

    /**
     * Follows the same flow as showRetryDialog with different title and message values. The
     * positive button value is the same one showRetryDialog uses.
     */
    public static void showSaveErrorDialog(Context context, MigColorScheme migColorScheme) {
        Preconditions2.requireNotNull(context);
        Preconditions2.checkNotNull(migColorScheme);
        if (ActivityAliveChecker.isActivityAlive(context)) {
            DialogBuilder createBottomSheetView = AlertDialogFactory.create(
                    context, migColorScheme);
            createBottomSheetView.setTitle(2132022068);
            createBottomSheetView.setMessage(2132022067);
            createBottomSheetView.setPositiveButton(null, 2132022086);
            createBottomSheetView.create();
        }
    }

    public static void showConfirmDialog(Context context, MigColorScheme migColorScheme, String str, Function0 function0, Function0 function02) {
        String stringWithArg;
        TraceUtils.checkNotNullPair(context, migColorScheme);
        // A null or empty str selects the fixed message. Otherwise str is formatted into the
        // message, so callers may pass null.
        if (str == null || StringUtils.isEmpty(str)) {
            stringWithArg = context.getString(2132022089);
        } else {
            stringWithArg = RuntimeHelpers.getStringFormat(context, str, 2132022088);
        }
        DialogBuilder createBottomSheetView = AlertDialogFactory.create(context, migColorScheme);
        createBottomSheetView.setTitle(2132022090);
        createBottomSheetView.setMessage(stringWithArg);
        DialogLayouter.addButton(createBottomSheetView, function02, 81, 2132022084);
        // function0 is attached to the dismiss button and is also handed to the CancelListener set
        // on the created dialog below. Both paths therefore receive the same callback.
        DialogLayouter.addDismissButton(createBottomSheetView, function0, 82, 2132022083);
        createBottomSheetView.create().setOnCancelListener(new CancelListener(function0, 4));
    }

    /**
     * The int argument is ignored. Like the no-argument constructor, this one does nothing.
     */
    public AutofillDialogs(int i) {
    }
}
