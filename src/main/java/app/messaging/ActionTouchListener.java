/*
 * Turns a press and release on one option of an option picker into a selection. The controller's
 * pressedIndex records which option went down. A choice is made only when that same option is
 * released while the shared TouchState is active and unhandled. It is then logged, submitted,
 * updated and refreshed, and the seen preference is marked. Each up closes the TouchState, so
 * later events in that state are ignored.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ActionTouchListener implements View.OnTouchListener {
    public final OptionPickerController controller;
    public final FbUserSession session;
    public final TouchState touchState;
    public final String source;
    public final int optionIndex;

    public ActionTouchListener(FbUserSession fbUserSession, TouchState touchState, OptionPickerController optionPickerController, String str, int i) {
        this.controller = optionPickerController;
        this.touchState = touchState;
        this.optionIndex = i;
        this.source = str;
        this.session = fbUserSession;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OptionPickerController optionPickerController = this.controller;
        // While optionsView is null, returning false leaves every event to other handlers.
        if (optionPickerController.optionsView == null) {
            return false;
        }
        TouchState touchState = this.touchState;
        if ((!touchState.active) || touchState.handled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        int i = this.optionIndex;
        // ACTION_DOWN (0) marks this option as pressed, and returning true keeps the rest of the
        // gesture coming here.
        if (actionMasked == 0) {
            optionPickerController.pressedIndex = i;
            return true;
        } else if (actionMasked == 1) {
            // ACTION_UP (1) closes the TouchState: once handled is set, every later event reaching
            // this listener with that state returns false at the active/handled check.
            touchState.handled = true;
            touchState.released = true;
            touchState.active = false;
            // Only a release on the option that was pressed selects it.
            if (optionPickerController.pressedIndex == i) {
                String str = this.source;
                FbUserSession fbUserSession = this.session;
                // The selection path runs only when the controller has a model; the second lookup
                // repeats the check and throws if it is null.
                if (OptionModels.getModel(optionPickerController) != null) {
                    OptionLogger optionLogger = (OptionLogger) ServiceLocator8.get(fbUserSession, 149306);
                    long itemId = OptionPickerController.getCurrentItem(optionPickerController).getItemId();
                    GraphQLOperationModel graphQLOperationModel = OptionModels.getModel(optionPickerController);
                    if (graphQLOperationModel == null) {
                        throw CollectionFactory.unexpectedNull();
                    }
                    optionLogger.logSelection(OptionModels.getOption(graphQLOperationModel, i, false), str, itemId);
                    OptionPickerController.submitSelection(fbUserSession, optionPickerController, OptionPickerController.getCurrentItem(optionPickerController), str, i);
                    OptionPickerController.updateSelection(optionPickerController, OptionPickerController.getCurrentItem(optionPickerController), str, i);
                    OptionPickerController.refresh(fbUserSession, optionPickerController);
                    FbSharedPreferences fbSharedPreferences = ServiceLocator.getSharedPreferences(optionPickerController.lazyPreferences);
                    PreferenceKey preferenceKey = PickerPrefKeys.SELECTION_SEEN;
                    // The seen flag is written only the first time, while it still reads false.
                    if (!fbSharedPreferences.getBoolean(preferenceKey, false)) {
                        TraceUtils.putTrue(ServiceLocator.getPreferencesEditor(optionPickerController.lazyPreferences), preferenceKey);
                    }
                }
            }
            // pressedIndex is reset to -1 after every up, selected or not; ACTION_CANCEL (3)
            // resets it the same way, and other actions return false.
            optionPickerController.pressedIndex = -1;
            return true;
        } else if (actionMasked != 3) {
            return false;
        } else {
            optionPickerController.pressedIndex = -1;
            return true;
        }
    }
}
