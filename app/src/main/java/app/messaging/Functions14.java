package app.messaging;

/**
 * What its implementers give: invoke.
 */
public interface Functions14 {
    Object invoke(Object composerObject, Object changedObject);
}
