package app.messaging;

/**
 * What its implementers give: invoke.
 */
public interface FunctionMarker {
    Object invoke();
}
