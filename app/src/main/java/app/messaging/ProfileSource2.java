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

    default ProfileLike getContentNode() {
        return null;
    }

    default LabelProvider3 getContentHeader() {
        return null;
    }

    default long getContentTime() {
        return 0;
    }
    default LabelProvider3 getName() { return null; }
}
