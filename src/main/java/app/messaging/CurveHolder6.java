package app.messaging;

public abstract class CurveHolder6 {
    /**
     * State 23 from MutableStateFactory, created once when the class loads.
     */
    public static final Zgu curve = MutableStateFactory.create(23);
}
