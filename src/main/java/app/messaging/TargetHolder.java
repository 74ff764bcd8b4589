/*
 * Holder interface with a title, a TargetOptions node and a UriProvider2; TargetNamed reaches it.
 */
package app.messaging;

public interface TargetHolder extends GraphQlNodeMarker {
    String getTitle();
    TargetOptions getTarget();
    UriProvider2 getUriProvider();
}
