/*
 * Direction of an interaction restriction involving an R-rated account, from it or to it, each
 * logged as its lowercase constant name.
 */
package app.messaging;

public enum RRatedInteractionRestriction implements EnumValueProvider {
    UNREACHABLE_FROM_R_RATED_ACCOUNT_INTERACTION("unreachable_from_r_rated_account_interaction"),
    UNREACHABLE_TO_R_RATED_ACCOUNT_INTERACTION("unreachable_to_r_rated_account_interaction");
    
    public final String mValue;

    RRatedInteractionRestriction(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
