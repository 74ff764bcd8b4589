/*
 * OfferSource record that adds brand, category, price, badge and an available flag to rank,
 * strings, timestamp, header and sections. getSections and getHeader return the stored objects,
 * not copies. Equality demands that all fourteen fields match, and the hash folds them in the same
 * order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ExtendedOfferContent extends DataClassSuper implements OfferSource {
    /**
     * available is a nullable Boolean, so it holds three states: true, false or null.
     */
    public Boolean available;
    public OfferBadge badge;
    public String brand;
    public String category;
    public String footer;
    public TripleStringRecordG header;
    public String label;
    public String name;
    public TripleStringRecordH price;
    public int rank;
    public List sections;
    public String subtitle;
    public Long timestamp;
    public String title;

    public ExtendedOfferContent() {
        super(0);
    }

    @Override
    public List getSections() {
        // Hands back the live list; mutating it alters this instance's equality and hash.
        return this.sections;
    }

    @Override
    public TripleStringRecordG getHeader() {
        return this.header;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtendedOfferContent) {
                ExtendedOfferContent extendedOfferContent = (ExtendedOfferContent) obj;
                // rank is compared first and available last, and the chain stops at the first
                // mismatch.
                if (this.rank == extendedOfferContent.rank && Preconditions2.areEqual((Object) this.brand, (Object) extendedOfferContent.brand) && Preconditions2.areEqual((Object) this.category, (Object) extendedOfferContent.category) && Preconditions2.areEqual((Object) this.subtitle, (Object) extendedOfferContent.subtitle) && Preconditions2.areEqual((Object) this.footer, (Object) extendedOfferContent.footer) && Preconditions2.areEqual((Object) this.title, (Object) extendedOfferContent.title) && Preconditions2.areEqual((Object) this.label, (Object) extendedOfferContent.label) && Preconditions2.areEqual((Object) this.timestamp, (Object) extendedOfferContent.timestamp) && Preconditions2.areEqual((Object) this.price, (Object) extendedOfferContent.price) && Preconditions2.areEqual((Object) this.badge, (Object) extendedOfferContent.badge) && Preconditions2.areEqual((Object) this.name, (Object) extendedOfferContent.name) && Preconditions2.areEqual((Object) this.header, (Object) extendedOfferContent.header) && Preconditions2.areEqual((Object) this.sections, (Object) extendedOfferContent.sections) && Preconditions2.areEqual((Object) this.available, (Object) extendedOfferContent.available)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields from rank through header are folded by add-then-multiply-by-31 into the seed for
        // combineListHash with sections, and available's hash is added afterwards with no
        // multiplier. With rank 1 and every other term 0, the seed is 31 to the twelfth power,
        // wrapped to int.
        return StringFormatter3.combineListHash(this.sections, (StringFormatter3.hashOf(this.header) + (MiscUtils.hashCodeOrZero(this.name) + (StringFormatter3.hashOf(this.badge) + (StringFormatter3.hashOf(this.price) + (StringFormatter3.hashOf(this.timestamp) + (MiscUtils.hashCodeOrZero(this.label) + (MiscUtils.hashCodeOrZero(this.title) + (MiscUtils.hashCodeOrZero(this.footer) + (MiscUtils.hashCodeOrZero(this.subtitle) + (MiscUtils.hashCodeOrZero(this.category) + (MiscUtils.hashCodeOrZero(this.brand) + this.rank * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) + ProviderFactory.nullableHash(this.available);
    }
}
