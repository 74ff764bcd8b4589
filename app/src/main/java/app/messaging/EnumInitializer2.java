package app.messaging;

public abstract class EnumInitializer2 {
    public static final EnumInitializer2 $redex_init_class = null;

    static {
        // Runs once at class initialization, loading ThreadFolder and setting mode 1.
        ThreadFolder.values();
        LazyMode.setMode(1);
    }
}
