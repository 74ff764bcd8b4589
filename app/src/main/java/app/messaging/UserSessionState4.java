/*
 * Immutable pair of a required session key and an integer state code. hashCode maps the code to a
 * label and folds the label and the code into the key's hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UserSessionState4 extends DataClassSuper {
    public final String sessionKey;
    public final Integer stateCode;
    
    public UserSessionState4(String sessionKey, Integer stateCode) {
        super(0);
        // Only the key is checked. stateCode is stored as given.
        Preconditions2.checkNotNull(sessionKey);
        this.sessionKey = sessionKey;
        this.stateCode = stateCode;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserSessionState4)) return false;
        UserSessionState4 o = (UserSessionState4) other;
        return Preconditions2.areEqual(sessionKey, o.sessionKey) && stateCode == o.stateCode;
    }
    
    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(sessionKey);
        int code = stateCode.intValue();
        String label;
        // Codes 1, 2 and 3 get their own labels, and every other value, including 0, maps to
        // SAME_USER. For example, code 2 hashes with label NO_ACTIVE_USER and ordinal 2.
        switch (code) {
            case 1: label = "OTHER_USER"; break;
            case 2: label = "NO_ACTIVE_USER"; break;
            case 3: label = "UNKNOWN"; break;
            default: label = "SAME_USER"; break;
        }
        return BundleReader.hashLabelOrdinalSeeded(label, code, h);
    }
}
