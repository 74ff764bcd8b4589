/*
 * Node interface with two strings, read through getDisplayTitle and getName.
 */
package app.messaging;

public interface NamedLink2 extends GraphQlNodeMarker {
    String getDisplayTitle();
    String getName();
}
