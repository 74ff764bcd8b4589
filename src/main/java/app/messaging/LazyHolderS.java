package app.messaging;

public final class LazyHolderS {
    /**
     * SpecFactory.createLargeSpec runs during construction of every holder.
     */
    public final Provider4 lazy = SpecFactory.createLargeSpec();
}
