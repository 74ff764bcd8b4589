/*
 * OfferSource record holding a rank, eight descriptive fields and a sections list, all as mutable
 * public fields. getSections and getHeader expose the stored list and header directly, so callers
 * share those objects with the instance. Equality and the hash cover every field, so two offers
 * match only when rank, strings, timestamp, header and sections all agree.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class SectionedOfferContent extends DataClassSuper implements OfferSource {
    public int rank;
    public List sections;
    public String footer;
    public TripleStringRecordG header;
    public String label;
    public String name;
    public String subtitle;
    public Long timestamp;
    public String title;
    public String url;

    public SectionedOfferContent() {
        super(0);
    }

    @Override
    public List getSections() {
        // Returns the field itself, so changes made to the list through it show up in this
        // instance's equals and hash.
        return this.sections;
    }

    @Override
    public TripleStringRecordG getHeader() {
        return this.header;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SectionedOfferContent) {
                SectionedOfferContent sectionedOfferContent = (SectionedOfferContent) obj;
                // rank is compared first, then the strings, timestamp and header, with sections
                // last.
                if (this.rank == sectionedOfferContent.rank && Preconditions2.areEqual((Object) this.name, (Object) sectionedOfferContent.name) && Preconditions2.areEqual((Object) this.title, (Object) sectionedOfferContent.title) && Preconditions2.areEqual((Object) this.label, (Object) sectionedOfferContent.label) && Preconditions2.areEqual((Object) this.url, (Object) sectionedOfferContent.url) && Preconditions2.areEqual((Object) this.subtitle, (Object) sectionedOfferContent.subtitle) && Preconditions2.areEqual((Object) this.footer, (Object) sectionedOfferContent.footer) && Preconditions2.areEqual((Object) this.timestamp, (Object) sectionedOfferContent.timestamp) && Preconditions2.areEqual((Object) this.header, (Object) sectionedOfferContent.header) && Preconditions2.areEqual((Object) this.sections, (Object) sectionedOfferContent.sections)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order rank, name, title, label, url, subtitle, footer,
        // timestamp, header, each add followed by a multiply by 31. With rank 1 and every other
        // term 0, the seed is 31 to the ninth power, which overflows int and wraps.
        return CoroutineUtils.combineListHash(this.sections, (ProviderFactory.nullableHash(this.header) + (StringFormatter3.hashOf(this.timestamp) + ((MiscUtils.hashCodeOrZero(this.footer) + ((MiscUtils.hashCodeOrZero(this.subtitle) + ((MiscUtils.hashCodeOrZero(this.url) + ((MiscUtils.hashCodeOrZero(this.label) + ((MiscUtils.hashCodeOrZero(this.title) + ((MiscUtils.hashCodeOrZero(this.name) + (this.rank * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31) * 31);
    }
}
