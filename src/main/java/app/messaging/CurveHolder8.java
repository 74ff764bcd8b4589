package app.messaging;

public abstract class CurveHolder8 {
    /**
     * Provider 105 from ServiceFactory2, created once when the class loads.
     */
    public static final Zgu curve = ServiceFactory2.providerOf
            (105);

}
