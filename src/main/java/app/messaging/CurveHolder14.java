package app.messaging;

public abstract class CurveHolder14 {
    /**
     * Provider 158 from ServiceFactory2, created once when the class loads.
     */
    public static final Zgu curve = ServiceFactory2.providerOf
            (158);

}
