package app.messaging;

public final class AlertDialogShowTask implements Runnable {
    public static final String ORIGINAL_NAME = "FbuiAlertDialogBuilder$show$1";
    public final DialogBuilder owner;
    public final BindingHolder3 dialog;

    public AlertDialogShowTask(BindingHolder3 dialog, DialogBuilder owner) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Checks the context at run time and skips show() if canShow refuses it; the owner must be
        // a DialogBuilder2 (the Fbui alert dialog builder whose showDialog posts this task).
        if (DialogBuilder.canShow(((DialogBuilder2) this.owner).params.context)) {
            this.dialog.show();
        }
    }
}
