package app.messaging;

public final class DialogFactoryHolder {

    public final ZeroBalanceDialogFactory factory;

    public DialogFactoryHolder(ZeroBalanceDialogFactory factory) {
        this.factory = factory;
    }
}
