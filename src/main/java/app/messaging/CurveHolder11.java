package app.messaging;

public abstract class CurveHolder11 {
    /**
     * Provider 109 from ServiceFactory2, created once when the class loads.
     */
    public static final Zgu curve = ServiceFactory2.providerOf
            (109);

}
