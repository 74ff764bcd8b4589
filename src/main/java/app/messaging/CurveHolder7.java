package app.messaging;

public abstract class CurveHolder7 {
    /**
     * Provider 98 from ServiceFactory2, created once when the class loads.
     */
    public static final Zgu curve = ServiceFactory2.providerOf
            (98);

}
