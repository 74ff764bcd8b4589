package app.messaging;

public abstract class CurveHolder9 {
    /**
     * Provider 106 from ServiceFactory2, created once when the class loads.
     */
    public static final Zgu curve = ServiceFactory2.providerOf
            (106);

}
