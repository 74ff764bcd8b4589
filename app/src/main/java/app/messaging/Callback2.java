package app.messaging;

/**
 * What its implementers give: invoke.
 */
public interface Callback2 {
    Object invoke(Object p, Object p2);
}
