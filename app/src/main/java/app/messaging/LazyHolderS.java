package app.messaging;

public final class LazyHolderS {
    /**
     * ChatHeadUtils.createLargeSpec runs during construction of every holder.
     */
    public final Provider4 lazy = ChatHeadUtils.createLargeSpec();
}
