package app.messaging;

public abstract class CurveHolder10 {
    /**
     * Provider 108 from ServiceFactory2, created once when the class loads.
     */
    public static final Zgu curve = ServiceFactory2.providerOf
            (108);

}
