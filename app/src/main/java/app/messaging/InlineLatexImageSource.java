/*
 * Couples a uri string with a numeric image id and uses both in equality, hashing and text output.
 */
package app.messaging;

public final class InlineLatexImageSource {
    public String uri;
    public long imageId;

    @Override public String toString() { return ConcatHelper.concatWithLong("InlineLatexImageSource(uri=", uri, ", imageId=", ")", imageId); }
    @Override public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together by XOR, so an imageId of 5
        // contributes 5.
        return HashHelper.leadingStringHash(uri) + Long.hashCode(imageId);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InlineLatexImageSource)) return false;
        InlineLatexImageSource that = (InlineLatexImageSource) o;
        if (!Preconditions2.areEqual(this.uri, that.uri)) return false;
        if (this.imageId != that.imageId) return false;
        return true;
    }
}
