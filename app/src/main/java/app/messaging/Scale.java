/*
 * Describes a scale transition with three parts: a float scale factor, a packed long
 * transformOrigin and an animation spec. Equality covers all three.
 */
package app.messaging;

public final class Scale {
    public float scale;
    public long transformOrigin;
    public AnimationSpec2 animationSpec;

    public String toString() {
        StringBuilder builder = StringBuilders.newBuilderWrapped("Scale(scale=").append(this.scale).append(", transformOrigin=");
        long origin = this.transformOrigin;
        long defaultOrigin = OriginPoints.CENTER;
        // The origin is printed as TransformOrigin(packedValue=...) holding the raw long, not
        // unpacked into coordinates.
        return CollectionFactory.appendCharToString(builder.append((Object) Strings2.concatCharLong("TransformOrigin(packedValue=", ')', origin))
                .append(", animationSpec=").append(this.animationSpec), ')');
    }

    public int hashCode() {
        int hash = LayoutHelpers.hashFloat(this.scale);
        long defaultOrigin = OriginPoints.CENTER;
        // The hash chains scale first, then the packed origin as a long, then the animation spec.
        int originHash = LongHashes.addLongHash(this.transformOrigin, hash);
        return HashCodes.addHash(this.animationSpec, originHash);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scale)) {
            return false;
        }
        Scale other = (Scale) obj;
        // Float.compare is used instead of ==, so a NaN scale equals another NaN scale, while 0.0f
        // and -0.0f count as different scales.
        if (Float.compare(this.scale, other.scale) != 0) {
            return false;
        }
        long defaultOrigin = OriginPoints.CENTER;
        return this.transformOrigin == other.transformOrigin && Preconditions2.areEqual(this.animationSpec, other.animationSpec);
    }
}
