/*
 * Wraps a BankCategory, checking it with Preconditions2.checkNotNull before storing it in the
 * final field, so the field is set only after the check passes.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class BankCategoryHolder {
    public final BankCategory category;

    @NeverInline
    public BankCategoryHolder(BankCategory category) {
        Preconditions2.checkNotNull(category);
        this.category = category;
    }
}
