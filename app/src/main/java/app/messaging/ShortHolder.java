package app.messaging;

public final class ShortHolder {

    /**
     * Null until assigned; holders sharing one ShortValueHolder see each other's writes.
     */
    public ShortValueHolder shortHolder;
}
