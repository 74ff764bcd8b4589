package app.messaging;

/**
 * {@link DismissListener} that delegates to {@link DismissController#dismiss} on a specified {@link DismissController}
 * instance.
 */
public final class MontageDismissForwarder implements DismissListener {

    public final DismissController target;

    @Override
    public final void onDismiss(){
        DismissController.dismiss(target);
    }

    public MontageDismissForwarder(DismissController target){
        this.target = target;
    }
}
