package app.messaging;

/**
 * Base of the value keys built from a thread key and a source; each kind gives its own equals and
 * hashCode.
 */
public abstract class ThreadKeySourceBase {
    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
