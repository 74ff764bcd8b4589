/*
 * An immutable description of one QR rule: the provider it reports, the category it may add, and
 * the patterns, any one of which triggers it. Equality compares provider and category with == and
 * the patterns by list equality. The hash is built from the same three fields, so equal rules hash
 * alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class QrRule extends DataClassSuper {
    public final WalletProvider provider;

    public final List patterns;

    public final BankCategory bankCategory;

    public QrRule(BankCategory bankCategory, WalletProvider provider, List patterns) {
        super(0);
        this.provider = provider;
        this.patterns = patterns;
        this.bankCategory = bankCategory;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QrRule) {
                QrRule rule = (QrRule) other;
                if (this.provider == rule.provider && Preconditions2.areEqual(this.patterns, rule.patterns) && this.bankCategory == rule.bankCategory) {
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
        int hash = CoroutineUtils.hashOf(this.provider);
        return HashHelpers.combineHash(this.patterns, hash) + HashHelpers.hashOf(this.bankCategory);
    }
}
