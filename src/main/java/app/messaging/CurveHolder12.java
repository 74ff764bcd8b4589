package app.messaging;

public abstract class CurveHolder12 {
    /**
     * Provider 110 from ServiceFactory2, created once when the class loads.
     */
    public static final Zgu curve = ServiceFactory2.providerOf
            (110);

}
