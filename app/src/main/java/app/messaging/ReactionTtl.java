/*
 * How long a reaction stays on a message, as the reaction structs send it: each constant is
 * written as the 32-bit integer in value. No caller names a constant, so none is declared yet.
 */
package app.messaging;

public enum ReactionTtl {
    ;

    public final int value;

    ReactionTtl(int val) {
        this.value = val;
    }
}
