package app.messaging;

public abstract class EmptyStringHolder {
    /**
     * Public and non-final, so any code can replace it after class initialization.
     */
    public static String emptyString;
    static {
        EmptyStringHolder.emptyString = "";
    }
}
