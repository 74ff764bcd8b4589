/*
 * Holds one set of rendering settings as a plain mutable value: color transfer codes, viewport
 * size, on/off flags, four optional float matrices and HDR metadata. equals, hashCode and toString
 * each walk the same fields. A new field must be added to all three, or equal objects may hash
 * differently and logs will leave it out.
 */
package app.messaging;

import java.util.Arrays;

public final class RenderParameters {
    public int colorTransfer;
    /**
     * Any of the four matrices may be null. hashCode counts a null matrix as 0, and toString
     * prints each one through Arrays.toString.
     */
    public float[] contentTransformMatrix;
    public float[] cropTransformMatrix;
    public boolean displayEnabled;
    public float[] inContentTransformMatrix;
    public HdrMetadata hdrMetadata;
    public boolean clearEnabled;

    public int outputColorTransfer;
    public int outputViewportHeight;
    public int outputViewportWidth;
    public boolean opaque;
    public boolean transparent;
    public float[] textureTransformMatrix;

    /**
     * Returns true at once for the same instance and false for anything that is not a
     * RenderParameters. The scalar fields are compared first, so the matrix and metadata
     * comparisons through Preconditions2 run only when all of them already match. The final
     * Preconditions2.isValid() call must also pass.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RenderParameters) {
                RenderParameters other = (RenderParameters) object;
                if (colorTransfer == other.colorTransfer && outputColorTransfer == other.outputColorTransfer && clearEnabled == other.clearEnabled && displayEnabled == other.displayEnabled && opaque == other.opaque && transparent == other.transparent && outputViewportWidth == other.outputViewportWidth && outputViewportHeight == other.outputViewportHeight && Preconditions2.areEqual(textureTransformMatrix, other.textureTransformMatrix) && Preconditions2.areEqual(cropTransformMatrix, other.cropTransformMatrix) && Preconditions2.areEqual(inContentTransformMatrix, other.inContentTransformMatrix) && Preconditions2.areEqual(contentTransformMatrix, other.contentTransformMatrix) && Preconditions2.areEqual(hdrMetadata, other.hdrMetadata) && Preconditions2.isValid()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running total with a multiply-by-31 step, in the same order as
     * equals. Booleans go through BooleanHashHelper.hashWith and matrices through Arrays.hashCode
     * of their contents. For example, colorTransfer 1 and outputColorTransfer 2 start the total at
     * (1*31+2)*31 = 1023.
     */
    @Override
    public int hashCode() {
        int i = ((colorTransfer * 31) + outputColorTransfer) * 31;
        i = BooleanHashHelper.hashWith(clearEnabled, i);
        i = BooleanHashHelper.hashWith(displayEnabled, i);
        i = BooleanHashHelper.hashWith(opaque, i);
        // BooleanHashHelper.falseHash() is added as a fixed term after the last flag, before the
        // viewport sizes are folded in.
        i = (((((BooleanHashHelper.hashWith(transparent, i) + BooleanHashHelper.falseHash()) * 31) + outputViewportWidth) * 31) + outputViewportHeight) * 31;
        float[] fArr = textureTransformMatrix;
        i = (i + (fArr == null ? 0 : Arrays.hashCode(fArr))) * 31;
        fArr = cropTransformMatrix;
        i = (i + (fArr == null ? 0 : Arrays.hashCode(fArr))) * 31;
        fArr = inContentTransformMatrix;
        i = (i + (fArr == null ? 0 : Arrays.hashCode(fArr))) * 31;
        fArr = contentTransformMatrix;
        return (((i + (fArr == null ? 0 : Arrays.hashCode(fArr))) * 31) + StringFormatter3.hashOf(hdrMetadata)) * 31;
    }

    /**
     * Copies every field to locals, then appends labelled entries in a fixed order, with each
     * matrix shown element by element.
     */
    @Override
    public String toString() {
        int i = this.colorTransfer;
        int i2 = this.outputColorTransfer;
        boolean z = this.clearEnabled;
        boolean z2 = this.displayEnabled;
        boolean z3 = this.opaque;
        boolean z4 = this.transparent;
        int i3 = this.outputViewportWidth;
        int i4 = this.outputViewportHeight;
        String arrays = Arrays.toString(this.textureTransformMatrix);
        String arrays2 = Arrays.toString(this.cropTransformMatrix);
        String arrays3 = Arrays.toString(this.inContentTransformMatrix);
        String arrays4 = Arrays.toString(this.contentTransformMatrix);
        HdrMetadata hdrMetadata = this.hdrMetadata;
        StringBuilder sb = CollectionFactory.newBuilder(i, "RenderParameters(colorTransfer=");
        sb.append(", outputColorTransfer=");
        sb.append(i2);
        sb.append(", isClearEnabled=");
        sb.append(z);
        sb.append(", isDisplayEnabled=");
        sb.append(z2);
        sb.append(", isOpaque=");
        sb.append(z3);
        sb.append(", isTransparent=");
        sb.append(z4);
        // isBlendEnabled has no backing field and is always printed as false.
        sb.append(", isBlendEnabled=");
        sb.append(false);
        sb.append(", outputViewportWidth=");
        sb.append(i3);
        sb.append(", outputViewportHeight=");
        sb.append(i4);
        sb.append(", textureTransformMatrix=");
        sb.append(arrays);
        sb.append(", cropTransformMatrix=");
        sb.append(arrays2);
        sb.append(", inContentTransformMatrix=");
        sb.append(arrays3);
        sb.append(", contentTransformMatrix=");
        sb.append(arrays4);
        sb.append(", hdrMetadata=");
        sb.append(hdrMetadata);
        // The trailing backgroundRenderer entry is given null, and TraceUtils.appendWrapped builds
        // the returned string from the builder.
        return TraceUtils.appendWrapped(null, ", backgroundRenderer=", sb);
    }
}
