/*
 * Node interface with two strings; TextBundle returns it from getNameTarget.
 */
package app.messaging;

public interface UrlPair extends GraphQlNodeMarker {
    String getSourceUrl();
    String getTargetUrl();
}
