/*
 * The roots of the preference store's branches, each a folder under the root key ("/"): the
 * config branch (under two names), the shared branch, the debug branch and the gemstone branch.
 * Callers append their own keys ("zero_sdk/", "zero/dogfood_id", ...).
 */
package app.messaging;

public final class PrefStore {
    public static final PrefKey configRoot = PrefKey.ROOT.child("config/");
    public static final PrefKey CONFIG = configRoot;
    public static final PrefKey SHARED = PrefKey.ROOT.child("shared/");
    public static final PrefKey debugRoot = PrefKey.ROOT.child("debug/");
    public static final PrefKey GEMSTONE = PrefKey.ROOT.child("gemstone/");

    private PrefStore() {
    }
}
