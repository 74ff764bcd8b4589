/*
 * A mutable rule that pairs a wallet category with keyword patterns and number patterns. The
 * fields are assigned after construction, as PhPaymentIdDetector does in its static block.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class WalletRule extends DataClassSuper {
    public BankCategory bankCategory;

    public List keywords;

    public List patterns;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WalletRule) {
                WalletRule rule = (WalletRule) other;
                // The category is compared with == and both lists by element equality. hashCode
                // folds in the same three fields, so equal rules hash alike.
                if (this.bankCategory == rule.bankCategory && Preconditions2.areEqual(this.keywords, rule.keywords) && Preconditions2.areEqual(this.patterns, rule.patterns)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.hashOf(this.bankCategory);
        hash = HashHelpers.combineHash(this.keywords, hash);
        return CoroutineUtils.combineHash(this.patterns, hash);
    }

    public WalletRule() {
        super(0);
    }
}
