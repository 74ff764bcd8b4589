/*
 * How long a reaction stays on a message, as the reaction structs send it: each constant is
 * written as the 32-bit integer in value. No caller names a constant, so none is declared yet.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ReactionTtl {
    ;

    /** Every constant, in which a decoded 32-bit value is looked up. */
    public static final List<ReactionTtl> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int value;

    ReactionTtl(int val) {
        this.value = val;
    }
}
