/*
 * Immutable header made of a required mode and title, an optional subtitle, and an alignment.
 * Equality compares mode and alignment by reference and the strings by value. The hash starts from
 * mode and ends with alignment.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HeaderConfig extends DataClassSuper {
    public final HeaderMode mode;
    public final String title;
    public final String subtitle;
    public final Alignment4 alignment;

    /**
     * The parameter order (mode, alignment, title, subtitle) differs from the field order, so a
     * caller that swaps the title and subtitle arguments still compiles.
     */
    public HeaderConfig(HeaderMode headerMode, Alignment4 alignment4, String str, String str2) {
        super(0);
        // Only mode and title are checked; subtitle and alignment may be null.
        Preconditions2.checkNotNull(headerMode);
        Preconditions2.requireNonNull(str);
        this.mode = headerMode;
        this.title = str;
        this.subtitle = str2;
        this.alignment = alignment4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderConfig)) {
            return false;
        }
        HeaderConfig headerConfig = (HeaderConfig) obj;
        return this.mode == headerConfig.mode && Preconditions2.areEqual(this.title, headerConfig.title) && Preconditions2.areEqual(this.subtitle, headerConfig.subtitle) && this.alignment == headerConfig.alignment;
    }

    @Override
    public int hashCode() {
        // The mode hash seeds the title mix, subtitle is added, the total is multiplied by 31, and
        // the alignment hash is added last.
        return ProviderFactory.nullableHash(this.alignment) + ((MiscUtils.hashCodeOrZero(this.subtitle) + StringFormatter3.mixStringHash(this.title, CoroutineUtils.objectHash(this.mode))) * 31);
    }
}
