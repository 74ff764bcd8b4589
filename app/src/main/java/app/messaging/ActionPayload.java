package app.messaging;

/**
 * The id, name, value and checked state of a view action, handed to the action's function (see
 * ViewActionDispatchLambda).
 */
public final class ActionPayload {
    public String id;
    public String name;
    public String value;
    public boolean checked;
}
