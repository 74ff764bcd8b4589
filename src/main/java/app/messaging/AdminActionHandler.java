/*
 * Reacts to an Integer result according to the kind code fixed at construction, casting the stored
 * object to whatever type that kind expects.
 */
package app.messaging;

import com.facebook.messaging.groups.threadactions.AdminActionDialogFragment;

/**
 * This handler is shared by multiple scenarios, each response depend on the scenario
 */
public final class AdminActionHandler implements ResultListener {
    public final int kind;
    public final Object object;

    public AdminActionHandler(Object obj, int serviceId) {
        this.kind = serviceId;
        this.object = obj;
    }

    @Override
    public void onResult(Integer num) {
        switch (this.kind) {
            case 2: {
                Integer num2 = num;
                Preconditions.checkFirstNotNull(num2);
                // PRIMARY dismisses the story viewer. SECONDARY resets its selection before
                // refreshing, so the redraw shows the cleared state. Any other value does nothing.
                if (num2 == LazyMode.PRIMARY) {
                    ((StoryViewerState) this.object).dismiss();
                    return;
                } else if (num2 == LazyMode.SECONDARY) {
                    StoryViewerState storyViewerState = (StoryViewerState) this.object;
                    StoryViewerState.resetSelection(storyViewerState);
                    StoryViewerState.refreshView(storyViewerState);
                    return;
                } else {
                    return;
                }
            }
            // Kind 3 passes the object on without looking at num.
            case 3:
                ResultWrapper.handleResult(this.object);
                return;
        }
        // Every kind other than 2 and 3 lands here and needs an AdminActionDialogHost. The dialog
        // is dismissed before the fragment is told an action was taken.
        Object obj = this.object;
        AdminActionDialogFragment adminActionDialogFragment = ((AdminActionDialogHost) obj).fragment;
        adminActionDialogFragment.dismissDialog();
        AdminActionDialogFragment.notifyActionTaken(adminActionDialogFragment);
    }
}
