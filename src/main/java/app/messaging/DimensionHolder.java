package app.messaging;

public abstract class DimensionHolder {
    /**
     * State 2 from MutableStateFactory, created once and shared by callers.
     */
    public static final Zgu dimension = MutableStateFactory.create(2);
}
