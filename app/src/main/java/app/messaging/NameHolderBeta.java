/*
 * Carries one String name, as a type distinct from NameHolder6 and NameHolderAlt.
 */
package app.messaging;

public interface NameHolderBeta extends GraphQlNodeMarker {
    String getName();
}
