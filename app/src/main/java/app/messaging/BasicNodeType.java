/*
 * Another member-less GraphQlNodeMarker subtype that distinguishes types by interface alone.
 */
package app.messaging;

public interface BasicNodeType extends GraphQlNodeMarker {
}
