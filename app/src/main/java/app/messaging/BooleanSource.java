package app.messaging;

/**
 * A source of state that the merged lambdas hand their argument on to: read as a boolean or a state,
 * evaluated for an owner or a target, attached to a state container, or applied to an action.
 */
public interface BooleanSource {
    boolean getBoolean();

    Object getState();

    /** What this source gives for owner. */
    Object evaluate(Object owner);

    /** What this source gives for target and value, under flag. */
    Object evaluate(Target target, Object value, boolean flag);

    /** Applies action data to the surface state, under flag. */
    void apply(ActionData actionData, SurfaceState2 surfaceState, boolean flag);

    /** Attaches target to container; enabled tells whether it starts enabled. */
    Object attach(AttachTarget target, StateContainer container, boolean enabled);

    /** Registers listener under key; enabled tells whether it starts enabled. */
    Object addListener(ListenerKey key, kotlin.jvm.functions.Function1 listener, boolean enabled);
}
