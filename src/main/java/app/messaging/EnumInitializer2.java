package app.messaging;

public abstract class EnumInitializer2 {
    public static final EnumInitializer2 $redex_init_class = null;

    static {
        // Runs once at class initialization, loading ThreadType3 and setting mode 1.
        ThreadType3.values();
        LazyMode.setMode(1);
    }
}
