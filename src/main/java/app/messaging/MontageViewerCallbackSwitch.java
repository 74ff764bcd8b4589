/*
 * Runs one of four reset actions on an untyped target, chosen by the type code given at
 * construction. The target's class must match its case, or the cast throws. Type 0 navigates to
 * resume the story viewer. Type 1 dispatches a ScrollEvent to the viewer store. Type 2 sets the
 * hide store's state to HIDDEN. Any other value un-hides a MontageHideController.
 */
package app.messaging;

public final class MontageViewerCallbackSwitch implements ReloadCallback {
    public final int type;
    public final Object obj;

    public MontageViewerCallbackSwitch(Object obj, int type) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onReset() {
        switch (this.type) {
            case 0:
                ((NavigationActions) this.obj).navigate("bk.action.navigation.ResumeStoryViewer");
                return;
            case 1: {
                ViewerStoreHolder storeHolder = ((ViewerHolder) this.obj).holder;
                // A missing holder or store just leaves the switch without any action.
                if (storeHolder != null) {
                    storeHolder.store.dispatch(new ScrollEvent(false, 1));
                    return;
                }
                break;
            }
            case 2: {
                HideStateHolder stateHolder = ((MontageHideController) this.obj).stateHolder;
                if (stateHolder != null) {
                    HideStateStore hideStateStore = stateHolder.hideState;
                    if (hideStateStore != null) {
                        HideStateStore.getStore(hideStateStore).setState(HideState.HIDDEN);
                        return;
                    }
                }
                break;
            }
            default:
                ((MontageHideController) this.obj).setHidden(false);
                break;
        }
    }
}
