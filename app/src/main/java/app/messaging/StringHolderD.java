package app.messaging;

public abstract class StringHolderD {
    /**
     * Abstract, so only subclasses carry it; text starts null until assigned.
     */
    public String text;
}
