/*
 * Holder interface with a title, a TargetOptions node and a UriProvider2; TargetNamed reaches it.
 */
package app.messaging;

public interface TargetHolder extends GraphQlNodeMarker {
    default String getTitle() {
        return null;
    }
    GraphQlNodeMarker getTarget();
    default UriProvider2 getUriProvider() {
        return null;
    }
}
