/*
 * Who in a call may use a feature, as the thrift struct FeatureAccessConfig sends it: value is the
 * i32 number on the wire (0 to 3), which FeatureAccessConfig.read maps back to these constants.
 */
package app.messaging;

public enum FeatureAccessMode {
    UNKNOWN(0),
    MODERATORS_ONLY(1),
    EVERYONE_IN_CALL(2),
    NOBODY(3);

    public final int value;

    FeatureAccessMode(int value) {
        this.value = value;
    }
}
