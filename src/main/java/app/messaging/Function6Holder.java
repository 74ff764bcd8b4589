package app.messaging;

public final class Function6Holder {
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public Function6Like callback;
}
