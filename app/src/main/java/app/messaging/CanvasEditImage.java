/*
 * PromptStateBase variant holding a mutable image URL that may be null. Equality compares the URLs
 * by value, a null URL hashes to 0, and it prints as CanvasEdit(imageUrl=...).
 */
package app.messaging;

public final class CanvasEditImage extends PromptStateBase {
    public String imageUrl;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof CanvasEditImage && Preconditions2.areEqual(this.imageUrl, ((CanvasEditImage) other).imageUrl);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.imageUrl;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.formatWithPrefix("CanvasEdit(imageUrl=", this.imageUrl);
    }
}
