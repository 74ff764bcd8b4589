package app.messaging;

public abstract class CurveHolder4 {
    /**
     * State 21 from MutableStateFactory, created once when the class loads.
     */
    public static final Zgu curve = MutableStateFactory.create(21);
}
