/*
 * OfferSource record with the richest offer shape: strings, a price, rank, header, two action
 * values, and lists for images, options, reviews, tags and sections. getSections and getHeader
 * expose the stored objects directly. Equality and the hash cover every field except primaryAction
 * and secondaryAction, so two offers that differ only in their actions compare equal and hash
 * alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class DetailedOfferContent extends DataClassSuper implements OfferSource {
    public String brand;
    public String category;
    public LazyValue4 primaryAction;
    public LazyValue4 secondaryAction;
    public TripleStringRecordF price;
    public int rank;
    public List sections;
    public String footer;
    public List images;
    public TripleStringRecordG header;
    public String label;
    public String name;
    public List options;
    public List reviews;
    public String subtitle;
    public List tags;
    public String title;
    public String url;

    public DetailedOfferContent() {
        super(0);
    }

    @Override
    public List getSections() {
        // Returns the stored list itself, not a copy.
        return this.sections;
    }

    @Override
    public TripleStringRecordG getHeader() {
        return this.header;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailedOfferContent) {
                DetailedOfferContent detailedOfferContent = (DetailedOfferContent) obj;
                // rank and price are compared first, then the strings and the images, options,
                // reviews and tags lists, with header and sections last. The action fields are
                // never read.
                if (this.rank == detailedOfferContent.rank && Preconditions2.areEqual((Object) this.price, (Object) detailedOfferContent.price) && Preconditions2.areEqual((Object) this.category, (Object) detailedOfferContent.category) && Preconditions2.areEqual((Object) this.name, (Object) detailedOfferContent.name) && Preconditions2.areEqual((Object) this.label, (Object) detailedOfferContent.label) && Preconditions2.areEqual((Object) this.images, (Object) detailedOfferContent.images) && Preconditions2.areEqual((Object) this.options, (Object) detailedOfferContent.options) && Preconditions2.areEqual((Object) this.title, (Object) detailedOfferContent.title) && Preconditions2.areEqual((Object) this.url, (Object) detailedOfferContent.url) && Preconditions2.areEqual((Object) this.reviews, (Object) detailedOfferContent.reviews) && Preconditions2.areEqual((Object) this.tags, (Object) detailedOfferContent.tags) && Preconditions2.areEqual((Object) this.brand, (Object) detailedOfferContent.brand) && Preconditions2.areEqual((Object) this.subtitle, (Object) detailedOfferContent.subtitle) && Preconditions2.areEqual((Object) this.footer, (Object) detailedOfferContent.footer) && Preconditions2.areEqual((Object) this.header, (Object) detailedOfferContent.header) && Preconditions2.areEqual((Object) this.sections, (Object) detailedOfferContent.sections)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each list except sections is combined through combineListHash, using the running value
        // as its seed, and each string hash is added and then multiplied by 31. The fold order is
        // rank, price, category, name, label, images, options, title, url, reviews, tags, brand,
        // subtitle, footer, header, then sections.
        return CoroutineUtils.combineListHash(this.sections, (ProviderFactory.nullableHash(this.header) + (MiscUtils.hashCodeOrZero(this.footer) + (MiscUtils.hashCodeOrZero(this.subtitle) + (MiscUtils.hashCodeOrZero(this.brand) + StringFormatter3.combineListHash(this.tags, StringFormatter3.combineListHash(this.reviews, (MiscUtils.hashCodeOrZero(this.url) + (MiscUtils.hashCodeOrZero(this.title) + StringFormatter3.combineListHash(this.options, StringFormatter3.combineListHash(this.images, (MiscUtils.hashCodeOrZero(this.label) + (MiscUtils.hashCodeOrZero(this.name) + (MiscUtils.hashCodeOrZero(this.category) + (StringFormatter3.hashOf(this.price) + this.rank * 31) * 31) * 31) * 31) * 31))) * 31) * 31))) * 31) * 31) * 31) * 31);
    }
}
