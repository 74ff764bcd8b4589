/*
 * Describes one piece of media by URL and a numeric type, where 0 means image and any other value
 * means video; shouldBlur appears only in text and is always false.
 */
package app.messaging;

public final class EmbodimentMedia {
    /**
     * Unboxed in hashCode and toString, so a null type makes both throw NullPointerException.
     */
    public final Integer mediaType;
    public final String url;

    @Override
    public final int hashCode() {
        int hashOfString = CoroutineUtils.hashOfString(this.url);
        int intValue = this.mediaType.intValue();
        // The type is hashed both as its label and as its number, plus a constant standing in for
        // the fixed blur flag; example: type 2 hashes with "VIDEO" and 2.
        return BundleReader.hashMedia(intValue != 0 ? "VIDEO" : "IMAGE", intValue, hashOfString) + BooleanHashHelper.constantHash();
    }

    @Override
    public final String toString() {
        // Example: type 0 prints mediaType=IMAGE, and shouldBlur=false always follows.
        return DataClassStrings.formatTwoStringsAndBoolean("EmbodimentMedia(url=", this.url, ", mediaType=",
                this.mediaType.intValue() != 0 ? "VIDEO" : "IMAGE", ", shouldBlur=", ")", false);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this != other) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return z;
        }
        if (!(other instanceof EmbodimentMedia)) {
            return false;
        }
        EmbodimentMedia embodimentMedia = (EmbodimentMedia) other;
        if (!Checks.areEqual(this.url, embodimentMedia.url) || this.mediaType != embodimentMedia.mediaType) {
            return false;
        }
        return true;
    }

    /**
     * Argument order is URL first, then type.
     */
    public EmbodimentMedia(String str, Integer num) {
        this.url = str;
        this.mediaType = num;
    }
}
