/*
 * Node interface with a ProfileSource3, a LabelProvider3 and a long timestamp.
 */
package app.messaging;

public interface ProfileSource2 extends GraphQlNodeMarker {
    default Object getProfile() {
        return null;
    }
    default LabelProvider3 getLabelProvider() {
        return null;
    }
    default long getTimestamp() {
        return 0;
    }
}
