package app.messaging;

/**
 * The base of the voice card holders: each is built for one scope and keeps it here; the
 * holders add the fields they hold.
 */
public abstract class BaseCardHolder {

    public final HolderContext context;

    public BaseCardHolder(HolderContext context) {
        this.context = context;
    }
}
