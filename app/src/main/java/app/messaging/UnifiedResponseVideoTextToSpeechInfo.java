/*
 * Holds a nullable Boolean voiceover flag, which has three states: true, false and unset (null).
 * Equality, hashing and toString all follow that flag.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class UnifiedResponseVideoTextToSpeechInfo {
    public Boolean hasVoiceover;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UnifiedResponseVideoTextToSpeechInfo) && Preconditions2.areEqual(this.hasVoiceover, ((UnifiedResponseVideoTextToSpeechInfo) obj).hasVoiceover);
        }
        return true;
    }

    public UnifiedResponseVideoTextToSpeechInfo() {
        this.hasVoiceover = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public int hashCode() {
        Boolean bool = this.hasVoiceover;
        // An unset flag hashes to 0, and Boolean.hashCode gives 1231 for true and 1237 for false,
        // so the three states hash differently.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    public String toString() {
        return MessagingUtils2.concatWithValue("UnifiedResponseVideoTextToSpeechInfo(hasVoiceover=", this.hasVoiceover);
    }

    /**
     * Ignores its argument; hasVoiceover stays null, as with the no-argument constructor.
     */
    public UnifiedResponseVideoTextToSpeechInfo(int i) {
    }
}
