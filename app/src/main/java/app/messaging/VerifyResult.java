/*
 * Holds a UserAction, an Lce result and a verified flag as an LceHolder, and all three fields must
 * match for two instances to be equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction;

public final class VerifyResult extends DataClassSuper implements LceHolder {
    public UserAction action;
    public com.facebook.messaging.encryptedbackups.utils.lce.Lce result;
    public boolean verified;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerifyResult) {
                VerifyResult verifyResult = (VerifyResult) obj;
                if (Preconditions2.areEqual(this.action, verifyResult.action) && Preconditions2.areEqual(this.result, verifyResult.result) && this.verified == verifyResult.verified) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // action's hash seeds the combine with result, and verified is folded in last, which
        // matches the three fields that equals checks.
        return BooleanHashHelper.combineBoolean(this.verified, StringFormatter3.combineHash(this.result, CoroutineUtils.nullSafeHash(this.action)));
    }

    public VerifyResult() {
        super(0);
    }
}
