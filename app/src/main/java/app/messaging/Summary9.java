/*
 * A summary with a name, a subtitle and a description; its nodes read the description as
 * getDescription or getSummary, so each hands on to its pair.
 */
package app.messaging;

public interface Summary9 extends GraphQlNodeMarker {
    String getName();

    String getSubtitle();

    default String getDescription() {
        return getSummary();
    }

    default String getSummary() {
        return getDescription();
    }
}
