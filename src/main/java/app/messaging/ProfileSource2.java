/*
 * Node interface with a ProfileSource3, a LabelProvider3 and a long timestamp.
 */
package app.messaging;

public interface ProfileSource2 extends GraphQlNodeMarker {
    ProfileSource3 getProfile();
    LabelProvider3 getLabelProvider();
    long getTimestamp();
}
