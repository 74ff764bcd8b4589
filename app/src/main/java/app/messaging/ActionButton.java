/*
 * Models a button by action id, label, client action id and deeplink url; all four strings decide
 * equality, the hash and the string.
 */
package app.messaging;

public final class ActionButton {
    public String actionId;
    public String label;
    public String clientActionId;
    public String deeplinkUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionButton) {
                ActionButton other = (ActionButton) obj;
                if (Preconditions2.areEqual(actionId, other.actionId) && Preconditions2.areEqual(label, other.label)
                        && Preconditions2.areEqual(clientActionId, other.clientActionId)
                        && Preconditions2.areEqual(deeplinkUrl, other.deeplinkUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.actionId;
        int stringHash = CoroutineUtils.stringHash(str);
        String str2 = this.label;
        String str3 = this.clientActionId;
        // With label mixed into the actionId hash as m, the client id hash as c and the url hash
        // as u, the result is (m + c) * 31 + u.
        return ((StringFormatter3.mixStringHash(str2, stringHash) + MiscUtils.hashCodeOrZero(str3)) * 31) + IteratorUtil.safeHash(deeplinkUrl);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, each with its own label, followed by a closing
        // parenthesis.
        return StringConcat.concatNine("ActionButton(actionId=", actionId, ", label=", label, ", clientActionId=",
                clientActionId, ", deeplinkUrl=", deeplinkUrl, ")");
    }
}
