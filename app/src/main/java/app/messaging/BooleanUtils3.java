package app.messaging;

/** Static helpers that the app's files share; each does what its name says. */
public final class BooleanUtils3 {
    private BooleanUtils3() {
    }

    /** The error of a plug-in factory asked for a class it does not make. */
    public static IllegalArgumentException unsupportedClass(Class type) {
        return new IllegalArgumentException("Unsupported class: " + type.getName());
    }

    /** The class of a value, or null for null. */
    public static Class classOf(Object value) {
        return value == null ? null : value.getClass();
    }

    /** The value of a state flow that holds a Boolean. */
    public static boolean isTrue(MutableStateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
