package app.messaging;

/**
 * The ClickHandler6 that does nothing when a click is handled (ClickHandler6.NO_OP).
 */
public final class NoOpClickHandler implements ClickHandler6 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    private NoOpClickHandler() {
    }

    @Override
    public void onClickHandled() {
    }
}
