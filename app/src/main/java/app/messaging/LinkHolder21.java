package app.messaging;

/**
 * Source and target slots, each null until assigned.
 */
public final class LinkHolder21 {
    public LinkedSource source;
    public LinkedTarget target;
}
