/*
 * Builds a cancelable GarvoriaSheetDialog around the given view on the fragment's activity. It sizes
 * the dialog from num when num is given and from the measured height otherwise, then attaches a
 * GarvoriaActionRunner for the parse result and callbacks.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import kotlin.jvm.functions.Function0;

public final class GarvoriaDialogBuilder {
    public final GarvoriaSheetDialog dialog;
    public final View view;

    public GarvoriaDialogBuilder(View view, Fragment fragment, GarvoriaParseResult garvoriaParseResult, CallbackFunction1 args, CallbackFunction1 response, CallbackFunction1 variables, Integer num, Function0 function0) {
        this.view = view;
        // requireActivity throws if the fragment is not attached, so this must only be built while
        // the fragment is attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        GarvoriaSheetDialog sheetDialog = new GarvoriaSheetDialog(requireActivity, null, false, false);
        this.dialog = sheetDialog;
        MeasuredHeightClamp measuredHeightClamp = null;
        if (num != null) {
            sheetDialog.addSizeCallback(new SizeClampCallback(num, 1));
        } else {
            measuredHeightClamp = MeasuredHeightClamp.INSTANCE;
            sheetDialog.addSizeCallback(measuredHeightClamp);
        }
        // This stays null when num is given; only the measured-height case stores its clamp here.
        sheetDialog.heightClamp = measuredHeightClamp;
        SheetController controller = sheetDialog.sheetController;
        // The controller is updated at once with the resolved height and with whether the dialog
        // is already showing.
        controller.update(GarvoriaSheetDialog.resolveHeight(sheetDialog.config, measuredHeightClamp), sheetDialog.isShowing());
        sheetDialog.setContentView(view);
        sheetDialog.setCancelable(true);
        controller.hasDismissCallback = CollectionFactory.isPresent(args);
        // Tapping outside cancels the dialog only when a response callback was passed.
        sheetDialog.setCanceledOnTouchOutside(response != null);
        sheetDialog.actionRunner = new GarvoriaActionRunner(garvoriaParseResult, args, response, variables, function0);
    }
}
