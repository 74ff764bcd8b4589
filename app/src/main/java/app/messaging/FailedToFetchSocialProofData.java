/*
 * Describes the event named failed_to_fetch_social_proof_data: a null phase, three IntegerValues
 * codes, a singleton extended visibility list and 80 go to EventDefinition.
 */
package app.messaging;

import java.util.Collections;

public final class FailedToFetchSocialProofData extends EventDefinition {
    public static final FailedToFetchSocialProofData INSTANCE = new FailedToFetchSocialProofData();

    public FailedToFetchSocialProofData() {
        // Shares its three IntegerValues codes with the successful-fetch definition; only the
        // name, hash and text differ.
        super(null, IntegerValues.INT_07, IntegerValues.INT_0N, IntegerValues.INT_00, "failed_to_fetch_social_proof_data", Collections.singletonList(EventVisibility.EXTENDED), null, 80);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FailedToFetchSocialProofData);
    }

    @Override
    public int hashCode() {
        return -424732129;
    }

    @Override
    public String toString() {
        return "FailedToFetchSocialProofData";
    }
}
