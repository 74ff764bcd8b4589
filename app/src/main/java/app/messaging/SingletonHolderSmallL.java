package app.messaging;

public final class SingletonHolderSmallL {
    public static final SingletonHolderSmallL instance = new SingletonHolderSmallL(0);

    public SingletonHolderSmallL() {}

    public SingletonHolderSmallL(int i) {}
}
