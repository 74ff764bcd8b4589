package app.messaging;

public abstract class RepositoryHolder {

    /**
     * Abstract, so only subclass instances carry this field, null initially.
     */
    public ToastPresenter repository;
}
