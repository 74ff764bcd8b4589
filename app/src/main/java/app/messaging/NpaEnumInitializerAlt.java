package app.messaging;

public abstract class NpaEnumInitializerAlt {
    public static final NpaEnumInitializerAlt initGuard = null;

    static {
        SearchSurface.values();
    }
}
