/*
 * A two-part name: ErrorDetailsModel reads its keys as primary and secondary text, NameNode13 the
 * same keys as first and last name, so each hands on to its pair.
 */
package app.messaging;

public interface NameInterface extends GraphQlNodeMarker {
    default String getFirstName() {
        return getPrimaryText();
    }

    default String getPrimaryText() {
        return getFirstName();
    }

    default String getLastName() {
        return getSecondaryText();
    }

    default String getSecondaryText() {
        return getLastName();
    }
}
