/*
 * Carries an id and a name; unlike IdNameHolder, it has no optional blocks.
 */
package app.messaging;

public interface IdNameHolderAlt extends GraphQlNodeMarker {
    String getId();

    String getName();
}
