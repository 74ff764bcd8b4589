/*
 * Mutable holder for one rendered LaTeX expression: caller context and plain-text source, the
 * rendered image's Uri, MIME type, pixel height and width, image id, font height, padding, a
 * content hash and a baseline offset from the bottom. equals and hashCode use all eleven fields in
 * declaration order. Two instances match only when the source text and every render value agree.
 * Fields are public and non-final, so an instance used as a map key must not be changed
 * afterwards.
 */
package app.messaging;

import android.net.Uri;

public final class Latex {
    public String callerContext;
    public String latexPlainTextExpression;
    public Uri latexImageUri;
    public String mimeType;
    public Integer latexImageHeight;
    public Integer latexImageWidth;
    public Long imageId;
    public Float fontHeight;
    public Float padding;
    public String contentHash;
    /**
     * baselineFromBottom is a boxed Float stored separately from padding and fontHeight. Nothing
     * here derives one from another.
     */
    public Float baselineFromBottom;

    /**
     * Parameters are grouped by type, not field order: a Uri, three Floats, two Integers, a Long,
     * then four Strings. The Floats, the Integers and the Strings each share a type, so swapping
     * two compiles silently.
     */
    public Latex(Uri latexImageUri, Float fontHeight, Float padding, Float baselineFromBottom, Integer latexImageHeight, Integer latexImageWidth, Long imageId, String callerContext, String latexPlainTextExpression, String mimeType, String contentHash) {
        this.callerContext = callerContext;
        this.latexPlainTextExpression = latexPlainTextExpression;
        this.latexImageUri = latexImageUri;
        this.mimeType = mimeType;
        this.latexImageHeight = latexImageHeight;
        this.latexImageWidth = latexImageWidth;
        this.imageId = imageId;
        this.fontHeight = fontHeight;
        this.padding = padding;
        this.contentHash = contentHash;
        this.baselineFromBottom = baselineFromBottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Latex) {
                Latex other = (Latex) obj;
                // callerContext and latexPlainTextExpression are dereferenced directly, so equals
                // expects them to be non-null. The boxed numbers and other fields go through the
                // two-argument helper.
                return this.callerContext.equals(other.callerContext) && this.latexPlainTextExpression.equals(other.latexPlainTextExpression) && Preconditions2.areEqual(this.latexImageUri, other.latexImageUri) && Preconditions2.areEqual(this.mimeType, other.mimeType) && Preconditions2.areEqual(this.latexImageHeight, other.latexImageHeight) && Preconditions2.areEqual(this.latexImageWidth, other.latexImageWidth) && Preconditions2.areEqual(this.imageId, other.imageId) && Preconditions2.areEqual(this.fontHeight, other.fontHeight) && Preconditions2.areEqual(this.padding, other.padding) && Preconditions2.areEqual(this.contentHash, other.contentHash) && Preconditions2.areEqual(this.baselineFromBottom, other.baselineFromBottom);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // callerContext seeds the hash and latexPlainTextExpression is folded in with it. Each
        // later field is added and then multiplied by 31, and baselineFromBottom is added last
        // without a final multiply.
        int seed = CoroutineUtils.stringHashCode(this.callerContext);
        return ((((((((StringFormatter3.hashStringWithSeed(this.latexPlainTextExpression, seed) + StringFormatter3.hashOrZero(this.latexImageUri)) * 31 + MiscUtils.hashCodeOrZero(this.mimeType)) * 31 + StringFormatter3.hashOrZero(this.latexImageHeight)) * 31 + StringFormatter3.hashOrZero(this.latexImageWidth)) * 31 + StringFormatter3.hashOrZero(this.imageId)) * 31 + StringFormatter3.hashOrZero(this.fontHeight)) * 31 + StringFormatter3.hashOrZero(this.padding)) * 31 + MiscUtils.hashCodeOrZero(this.contentHash)) * 31 + ProviderFactory.nullableHash(this.baselineFromBottom);
    }

    public String toString() {
        String str = this.callerContext;
        String str2 = this.latexPlainTextExpression;
        Uri uri = this.latexImageUri;
        String str3 = this.mimeType;
        Integer num = this.latexImageHeight;
        Integer num2 = this.latexImageWidth;
        Long l = this.imageId;
        Float f = this.fontHeight;
        Float f2 = this.padding;
        String str4 = this.contentHash;
        Float f3 = this.baselineFromBottom;
        StringBuilder sb = CollectionFactory.newBuilderWithString("Latex(callerContext=", str);
        sb.append(", latexPlainTextExpression=");
        sb.append(str2);
        sb.append(", latexImageUri=");
        sb.append(uri);
        sb.append(", mimeType=");
        sb.append(str3);
        sb.append(", latexImageHeight=");
        sb.append(num);
        sb.append(", latexImageWidth=");
        sb.append(num2);
        sb.append(", imageId=");
        sb.append(l);
        sb.append(", fontHeight=");
        sb.append(f);
        sb.append(", padding=");
        sb.append(f2);
        sb.append(", contentHash=");
        sb.append(str4);
        // appendWrapped writes baselineFromBottom last and returns the finished string.
        return MessagingUtils2.appendWrapped(f3, ", baselineFromBottom=", sb);
    }
}
