/*
 * Base of the in-app browser's logging events. Each event compares and hashes its own fields;
 * hashOfInteger starts such a hash from an Integer-coded field.
 */
package app.messaging;

public abstract class IabBaseEvent {
    /** The hash of value, 0 for null: the seed that the event's other fields are mixed into. */
    public static int hashOfInteger(Integer value) {
        return value == null ? 0 : value.hashCode();
    }
}
