/*
 * Immutable listing of one product: display texts, links, a rank, a tag list, enabled and verified
 * flags, and a code. Only tags is null-checked at construction, so every other reference may be
 * null. equals compares every field, and hashCode combines them in the same order with the usual
 * 31 multiplier.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ProductListing extends DataClassSuper {
    public final Boolean verified;
    public final String title;
    public final String subtitle;
    public final String description;
    public final int rank;
    public final String label;
    public final String url;
    public final String imageUrl;
    public final String iconUrl;
    public final List tags;
    public final boolean enabled;
    public final String code;

    /**
     * The argument order here (verified first, tags and rank near the end) differs from the
     * declaration and hashing order. Check positions carefully when adding a field.
     */
    public ProductListing(Boolean verified, String title, String subtitle, String description, String label, String url, String imageUrl, String iconUrl, String code, List tags, int rank, boolean enabled) {
        // Rejects a null tags list before anything is stored, so tags is the one field later code
        // can rely on being non-null.
        Preconditions2.checkNotNullParameter(tags);
        super(0);
        this.tags = tags;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.rank = rank;
        this.label = label;
        this.url = url;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.enabled = enabled;
        this.verified = verified;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductListing) {
                ProductListing productListing = (ProductListing) other;
                if (Preconditions2.areEqual(this.tags, productListing.tags) && Preconditions2.areEqual(this.title, productListing.title) && Preconditions2.areEqual(this.subtitle, productListing.subtitle) && Preconditions2.areEqual(this.description, productListing.description) && this.rank == productListing.rank && Preconditions2.areEqual(this.label, productListing.label) && Preconditions2.areEqual(this.url, productListing.url) && Preconditions2.areEqual(this.imageUrl, productListing.imageUrl) && Preconditions2.areEqual(this.iconUrl, productListing.iconUrl) && this.enabled == productListing.enabled && Preconditions2.areEqual(this.verified, productListing.verified) && Preconditions2.areEqual(this.code, productListing.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The chain starts from the tags hash, then folds in title, subtitle, description, rank,
        // label, url, imageUrl and iconUrl, multiplying by 31 before each new field. A change to
        // any of them changes the result.
        int fieldsHash = ((((((((CoroutineUtils.objectHash(this.tags) + MiscUtils.nullableStringHash(this.title)) * 31 + MiscUtils.nullableStringHash(this.subtitle)) * 31 + MiscUtils.nullableStringHash(this.description)) * 31 + this.rank) * 31
                + MiscUtils.nullableStringHash(this.label)) * 31 + MiscUtils.nullableStringHash(this.url)) * 31 + MiscUtils.nullableStringHash(this.imageUrl)) * 31 + MiscUtils.nullableStringHash(this.iconUrl)) * 31;
        // enabled is mixed in first, then verified, and code comes last, which completes the same
        // field order that equals uses.
        return (BooleanHashHelper.mixBooleanHash(this.enabled, fieldsHash) + ImageMetadata2.nullableHash(this.verified)) * 31 + CoroutineUtils.safeHash(this.code);
    }
}
