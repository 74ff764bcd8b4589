package app.messaging;

public abstract class CurveHolder5 {
    /**
     * State 22 from MutableStateFactory, created once when the class loads.
     */
    public static final Zgu curve = MutableStateFactory.create(22);
}
