/*
 * Describes the event named fetched_social_proof_data_successfully, handing EventDefinition a null
 * phase, three codes, a singleton extended visibility list and 80; callers use the shared
 * INSTANCE.
 */
package app.messaging;

import java.util.Collections;

public final class FetchedSocialProofDataSuccessfully extends EventDefinition {
    public static final FetchedSocialProofDataSuccessfully INSTANCE = new FetchedSocialProofDataSuccessfully();

    public FetchedSocialProofDataSuccessfully() {
        super(null, IntegerValues.INT_07, IntegerValues.INT_0N, IntegerValues.INT_00, "fetched_social_proof_data_successfully", Collections.singletonList(EventVisibility.EXTENDED), null, 80);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by type alone, so every instance matches INSTANCE and all share one constant
        // hash.
        return this == other || (other instanceof FetchedSocialProofDataSuccessfully);
    }

    @Override
    public int hashCode() {
        return -1882017745;
    }

    @Override
    public String toString() {
        return "FetchedSocialProofDataSuccessfully";
    }
}
