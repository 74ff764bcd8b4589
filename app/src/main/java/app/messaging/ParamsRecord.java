/*
 * Holds a width, a height, a content value and a list of entries, with equality, a hash and a
 * formatted string over all four.
 */
package app.messaging;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ParamsRecord {
    public int height;
    public int width;
    public List entries;
    public ContentBadge content;

    @Override
    public final boolean equals(Object obj) {
        // Returns false for null and for other types; content is compared by reference, while
        // entries uses Guava's null-safe Objects.equal.
        return obj != null && ((obj instanceof ParamsRecord) && ((ParamsRecord) obj).width == width && ((ParamsRecord) obj).height == height && ((ParamsRecord) obj).content == content && Objects.equal(((ParamsRecord) obj).entries, entries));
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode runs over the same four values that equals compares, in the order width,
        // height, content, entries.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height), this.content, this.entries});
    }

    @Override
    public final String toString() {
        // Locale.ENGLISH keeps number formatting the same whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        Object[] objArr = Arrays.copyOf(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height), this.content, this.entries}, 4);
        return String.format(locale, StringTable12.getString(1662), objArr);
    }
}
