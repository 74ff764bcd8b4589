package app.messaging;

/**
 * The companion object of DebugClassNameHolder (its DEFAULT_INSTANCE field), holding nothing of its own. The int that it is made
 * with marks the compiler-made constructor and carries no value.
 */
public final class DebugClassNameCompanion {
    public DebugClassNameCompanion(int marker) {
    }
}
