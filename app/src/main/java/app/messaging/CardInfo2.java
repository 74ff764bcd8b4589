/*
 * Immutable card data of a title, subtitle, optional count, url and description, equal when all
 * five match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CardInfo2 extends DataClassSuper {
    public final String title;
    public final String subtitle;
    public final Integer count;
    public final String url;
    public final String description;

    /**
     * The constructor takes url before count, while the fields and the hash put count first.
     * Because url is a String and count an Integer, passing them in field order fails to compile.
     */
    public CardInfo2(String title, String subtitle, String url, Integer count, String description) {
        super(0);
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.url = url;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardInfo2)) return false;
        CardInfo2 that = (CardInfo2) other;
        return Preconditions2.areEqual(this.title, that.title)
            && Preconditions2.areEqual(this.subtitle, that.subtitle)
            && Preconditions2.areEqual(this.count, that.count)
            && Preconditions2.areEqual(this.url, that.url)
            && Preconditions2.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        // Each earlier term is multiplied once more by 31: if title hashes to 1 and every other
        // term is 0, the result is 31^4 = 923521.
        return (((MiscUtils.hashCodeOrZero(title) * 31 + MiscUtils.hashCodeOrZero(subtitle)) * 31
            + StringFormatter3.hashOrZero(count)) * 31 + MiscUtils.hashCodeOrZero(url)) * 31
            + StringHashes.hashOrZero(description);
    }

}
