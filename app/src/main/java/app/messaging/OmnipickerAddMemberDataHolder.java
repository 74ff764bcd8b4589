/*
 * Final reference to one OmnipickerAddMemberData, assigned once after the Object constructor
 * returns.
 */
package app.messaging;

public final class OmnipickerAddMemberDataHolder {
    public final OmnipickerAddMemberData data;

    public OmnipickerAddMemberDataHolder(OmnipickerAddMemberData omnipickerAddMemberData) {
        super();
        this.data = omnipickerAddMemberData;
    }
}
