package app.messaging;

public abstract class CurveHolder3 {
    public static final Zgu curve;

    static {
        LazyProvider2 provider = new LazyProvider2(2);
        // Provider 2 is wrapped once when the class initializes and shared by callers.
        curve = new SimpleLazy(provider);
    }
}
