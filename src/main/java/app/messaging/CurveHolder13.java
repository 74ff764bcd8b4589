package app.messaging;

public abstract class CurveHolder13 {
    /**
     * Provider 145 from ServiceFactory2, created once when the class loads.
     */
    public static final Zgu curve = ServiceFactory2.providerOf
            (145);

}
