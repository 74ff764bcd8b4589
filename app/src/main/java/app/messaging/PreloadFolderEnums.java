package app.messaging;

/**
 * Reading $redex_init_class initializes this class, which runs the static block.
 */
public abstract class PreloadFolderEnums {
    public static final PreloadFolderEnums $redex_init_class = null;

    // Loads the enum class ahead of its first use.
    static {
        ThreadFolder.values();
    }
}
