/*
 * Describes an image by width, height, URI, size in bytes and format; equality needs all five
 * fields to match, and the hash chains them in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ImageSpec2 extends DataClassSuper {
    public int height;
    public String format;
    public long sizeBytes;
    public String uri;
    public int width;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageSpec2) {
                ImageSpec2 imageSpec2 = (ImageSpec2) other;
                // Compares the two int dimensions first, then the URI, the size and finally the
                // format, stopping at the first mismatch.
                if (this.width == imageSpec2.width && this.height == imageSpec2.height && Preconditions2.areEqual(this.uri, imageSpec2.uri) && this.sizeBytes == imageSpec2.sizeBytes && Preconditions2.areEqual(this.format, imageSpec2.format)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Weights width by 31 and adds height; a 10 by 20 image gives 330.
        int widthHash = (this.width * 31) + this.height;
        // Multiplies that base by 31, turning 330 into 10230, before
        // StringFormatter3.addStringHashScaled folds in the URI.
        int uriHash = StringFormatter3.addStringHashScaled(this.uri, widthHash * 31);
        int sizeHash = EventMatcher.addLongHash(this.sizeBytes, uriHash);
        // Folds the size in through EventMatcher.addLongHash, then mixes format in last with
        // MessagingHelpers2.hashWithSeed, so all five compared fields reach the hash.
        return MessagingHelpers2.hashWithSeed(this.format, sizeHash);
    }

    public ImageSpec2() {
        super(0);
    }
}
