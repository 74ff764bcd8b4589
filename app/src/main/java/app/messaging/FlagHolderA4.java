package app.messaging;

public abstract class FlagHolderA4 {
    /**
     * The provider for id 16390 is created once and shared by all callers.
     */
    public static final LazyProvider4 flagA = ProviderFactory.create(16390);
}
