package app.messaging;

/**
 * Abstract base fixing a name, an integer code and an enabled flag at construction.
 */
public abstract class NamedOption {
    public final boolean enabled;
    public final int code;
    public final String name;

    public NamedOption(String name, int i, boolean z) {
        this.name = name;
        this.code = i;
        this.enabled = z;
    }
}
