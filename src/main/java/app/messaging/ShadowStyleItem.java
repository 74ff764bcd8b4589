/*
 * A shadow modifier value. apply writes elevation, outline provider, and ambient and spot shadow
 * colors onto a node, resolving the elevation through the context's dimension resolver. equals,
 * hashCode and toString cover the same four values, so items built from equal inputs compare
 * equal.
 */
package app.messaging;

import android.view.ViewOutlineProvider;

public final class ShadowStyleItem implements ComponentModifier {
    public final int ambientShadowColor;
    public final long elevation;
    public final ViewOutlineProvider outlineProvider;
    public final int spotShadowColor;
    public final ShadowModifier shadowModifier;

    /**
     * Argument order differs from field order: provider, ambient color, spot color, then elevation
     * as a packed long.
     */
    public ShadowStyleItem(ViewOutlineProvider viewOutlineProvider, int i, int i2, long j) {
        this.elevation = j;
        this.outlineProvider = viewOutlineProvider;
        this.ambientShadowColor = i;
        this.spotShadowColor = i2;
        this.shadowModifier = new ShadowModifier(viewOutlineProvider, i, i2, j);
    }

    @Override // app.messaging.ComponentModifier
    public void apply(Node4 node4, ComponentContext componentContext) {
        Preconditions2.checkNotNullParameter(componentContext, 0);
        Preconditions2.checkNotNullParameter(node4, 1);
        // Elevation is kept as a packed dimension and turned into pixels only here, using the
        // resolver of the context passed to this call.
        long j = this.elevation;
        DimensionResolver dimensionResolver = componentContext.dimensionResolver;
        Preconditions2.checkNotNullParameter(dimensionResolver, 1);
        node4.setElevation(Clock4.toPixels(dimensionResolver, j));
        node4.setOutlineProvider(this.outlineProvider);
        int i = this.ambientShadowColor;
        StyleBuilder styleBuilder = Node4.getStyleBuilder(node4);
        // Each color write also sets its own bit in the style builder flags and in the shadow
        // props setFlags. Ambient and spot use different bits, so the two are recorded separately.
        styleBuilder.flags |= 0x8000000L;
        ShadowProps shadowProps = StyleBuilder.getShadowProps(styleBuilder);
        shadowProps.ambientShadowColor = i;
        shadowProps.setFlags |= 0x100;
        int i2 = this.spotShadowColor;
        StyleBuilder styleBuilder2 = Node4.getStyleBuilder(node4);
        styleBuilder2.flags |= 0x10000000L;
        ShadowProps shadowProps2 = StyleBuilder.getShadowProps(styleBuilder2);
        shadowProps2.spotShadowColor = i2;
        shadowProps2.setFlags |= 0x200;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowStyleItem)) {
            return false;
        }
        ShadowStyleItem shadowStyleItem = (ShadowStyleItem) obj;
        // Compares the same four fields hashCode uses; shadowModifier takes no part in equality.
        return this.elevation == shadowStyleItem.elevation && this.outlineProvider.equals(shadowStyleItem.outlineProvider) && this.ambientShadowColor == shadowStyleItem.ambientShadowColor && this.spotShadowColor == shadowStyleItem.spotShadowColor;
    }

    @Override
    public final int hashCode() {
        // Folds elevation, outline provider, ambient color and spot color with multiplier 31,
        // matching the fields equals checks.
        return this.spotShadowColor + ((StringFormatter3.combineHash(this.outlineProvider, ProviderFactory.hashLong(this.elevation) * 31) + this.ambientShadowColor) * 31);
    }

    @Override
    public final String toString() {
        // Elevation is printed through Dimension2.toText rather than as a raw long.
        String text = Dimension2.toText(this.elevation);
        ViewOutlineProvider viewOutlineProvider = this.outlineProvider;
        int i = this.ambientShadowColor;
        int i2 = this.spotShadowColor;
        StringBuilder startBuilder = CollectionFactory.startBuilder("ShadowStyleItem(elevation=", text);
        startBuilder.append(", outlineProvider=");
        startBuilder.append(viewOutlineProvider);
        startBuilder.append(", ambientShadowColor=");
        startBuilder.append(i);
        startBuilder.append(", spotShadowColor=");
        startBuilder.append(i2);
        return StringFormatter3.buildString(startBuilder);
    }
}
