package app.messaging;

public abstract class StringHolderC {
    /**
     * Abstract, so only subclasses carry it; text starts null until assigned.
     */
    public String text;
}
