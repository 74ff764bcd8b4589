package app.messaging;

public final class SingletonHolderSmallN {
    public static final SingletonHolderSmallN instance = new SingletonHolderSmallN(0);

    public SingletonHolderSmallN() {}

    public SingletonHolderSmallN(int i) {}
}
