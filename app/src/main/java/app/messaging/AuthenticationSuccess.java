/*
 * Value result for a successful authentication, holding a verification result and an Integer level
 * code. Both the hash and the printed form turn the level into a label: 1 becomes
 * BIOMETRIC_VERIFIED, 2 becomes DEVICE_VERIFIED, and any other code becomes UNAVAILABLE.
 */
package app.messaging;

public final class AuthenticationSuccess extends AuthResultBase {
    public VerificationResult userVerificationResult;
    public Integer verificationLevel;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthenticationSuccess) {
                AuthenticationSuccess other2 = (AuthenticationSuccess) other;
                return this.userVerificationResult == other2.userVerificationResult
                        && this.verificationLevel == other2.verificationLevel;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = ObjectHashes.hashOf(this.userVerificationResult);
        // Unboxes the level, so hashing needs verificationLevel to be non-null.
        int level = this.verificationLevel.intValue();
        String label;
        if (level == 1) {
            label = "BIOMETRIC_VERIFIED";
        } else if (level == 2) {
            label = "DEVICE_VERIFIED";
        } else {
            label = "UNAVAILABLE";
        }
        // Mixes the label text, the raw level code and the result hash; for example, level 2
        // hashes as label DEVICE_VERIFIED with code 2.
        return StateUtils.combineStringIntHash(label, level, hash);
    }

    @Override
    public String toString() {
        String verificationLevel;
        VerificationResult result = this.userVerificationResult;
        Number level = this.verificationLevel;
        StringBuilder sb = CollectionFactory.startBuilder(result, "AuthenticationSuccess(userVerificationResult=").append(StringTable9.getString(155));
        // A missing level prints as the text null instead of a label.
        if (level == null) {
            verificationLevel = "null";
        } else {
            int levelValue = level.intValue();
            verificationLevel = levelValue == 1 ? "BIOMETRIC_VERIFIED"
                    : levelValue == 2 ? "DEVICE_VERIFIED" : "UNAVAILABLE";
        }
        return StringFormatter3.builderToString(sb.append(verificationLevel));
    }
}
