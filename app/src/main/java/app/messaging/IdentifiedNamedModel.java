/*
 * The interface that IdentifiedNamed implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface IdentifiedNamedModel {
    String getId();
    String getName();
}
