package app.messaging;

public abstract class FlagHolderB4 {
    /**
     * The provider for id 131172 is created once at class load and shared.
     */
    public static final LazyProvider4 flagB = ProviderFactory.create(131172);
}
