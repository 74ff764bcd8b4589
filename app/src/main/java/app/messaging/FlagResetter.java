package app.messaging;

/**
 * resetFlag casts obj, so any other type throws ClassCastException.
 */
public abstract interface FlagResetter {

    // Calls setFlag(false) on the given object
    public static void resetFlag(Object obj) {
        ((FlagResetter) obj).setFlag(false);
    }
    public abstract void setFlag(boolean enabled);
}
