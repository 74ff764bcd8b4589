/*
 * Builds, once at class load, the soft_input/ key under ROOT and a height key beneath it.
 */
package app.messaging;

public abstract class SoftInputKeys {
    public static final PrefKey softInputPrefix;
    public static final PrefKey softInputHeight;

    static {
        softInputPrefix = (PrefKey) PrefNamespace.ROOT.getKey("soft_input/");
        softInputHeight = (PrefKey) softInputPrefix.getKey("soft_input_height");
    }
}
