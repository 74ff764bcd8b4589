package app.messaging;

public abstract class StringHolderD {
    /**
     * Abstract, so only subclasses carry it; value starts null until assigned.
     */
    public String value;
}
