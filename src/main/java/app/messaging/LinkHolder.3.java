package app.messaging;

/**
 * Source and target slots, each null until assigned.
 */
public final class LinkHolder {
    public LinkedSource source;
    public LinkedTarget target;
}
