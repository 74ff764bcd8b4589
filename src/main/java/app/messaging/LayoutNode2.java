package app.messaging;
import androidx.compose.runtime.Anchor;

public final class LayoutNode2 extends GraphQLTreeNode implements LayoutNodeApi {
    public LayoutNode2(int _offset, int[] _data) {
        // Passes the offset and data array to the base node and fixes the third base argument at
        // 0.
        super(_offset, _data, 0);
    }

    @Override
    public Section5 getSection() {
        // If the returned object is not a Section5, this cast throws ClassCastException.
        return (Section5) getCachedReinterpret(1330988788, SectionNode2.class, -776743208);
    }

    @Override
    public StyleNodeType getStyle() {
        return (StyleNodeType) getCachedReinterpret(1172569888, StyleNode.class, 740550984);
    }

    @Override
    public Owner getOwner() {
        // Java allows casting null, so an absent owner is returned as null.
        return (Owner) getCachedNullableTree(-1051645780, OwnerNode.class, 233331782);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(715085077);
    }

    @Override
    public double getScale() {
        // Returns a primitive double, so unlike the string getters it cannot use null to signal
        // absence.
        return getDoubleValue(-1716261559);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-508574880);
    }

    @Override
    public Anchor getAnchor() {
        return (Anchor) getCachedNullableTree(1494191133, AnchorNode.class, 1901965289);
    }

    @Override
    public String getId() {
        // The string getters differ only in the integer key they pass.
        return getCachedNullableString(3355);
    }

    @Override
    public String getName() {
        return getCachedNullableString(3373707);
    }
}
