package app.messaging;

/**
 * The field named textStyle holds a StateFlowHolder, null until assigned.
 */
public final class TextStyleHolder3 {
    public StateFlowHolder textStyle;
}
