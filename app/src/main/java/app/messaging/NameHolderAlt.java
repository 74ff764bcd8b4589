/*
 * Carries one String name, in the same shape as NameHolder6 and NameHolderBeta.
 */
package app.messaging;

public interface NameHolderAlt extends GraphQlNodeMarker {
    String getName();
}
