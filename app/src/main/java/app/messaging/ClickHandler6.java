package app.messaging;

public interface ClickHandler6 {
    void onClickHandled();
    /**
     * Implicitly static final, so all references point to the same object.
     */
    ClickHandler6 NO_OP = NoOpClickHandler.INSTANCE;
}
