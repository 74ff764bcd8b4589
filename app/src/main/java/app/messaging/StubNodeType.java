/*
 * GraphQlNodeMarker subtype that declares nothing, so any implementor satisfies it.
 */
package app.messaging;

public interface StubNodeType extends GraphQlNodeMarker {
}
