package app.messaging;

/**
 * Pairs a PrefetchSizingOption with a SizingDetail in two mutable fields.
 */
public final class PrefetchSizingPair {
    public PrefetchSizingOption sizingOption;
    public SizingDetail sizingDetail;
}
