package app.messaging;

public abstract class FlagHolderC4 {
    /**
     * Created through ServiceLocator4, unlike FlagHolderA and FlagHolderB, which use
     * ProviderFactory.
     */
    public static final LazyProvider4 flagC = ServiceLocator4.create(82525);
}
