/*
 * Invite flow actions; unlike most enums here, the logged values are uppercase and match the
 * constant names exactly.
 */
package app.messaging;

public enum InviteAction implements EnumValueProvider {
    SHARE_INVITE_LINK("SHARE_INVITE_LINK"),
    INVITE_CONTACT("INVITE_CONTACT"),
    SEND("SEND"),
    CANCEL("CANCEL");
    
    public final String mValue;

    InviteAction(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
