/*
 * Wraps a component in a builder-made container and, when a DimensionSpec is set, adds top padding
 * in pixels resolved against the context's resources.
 */
package app.messaging;

public final class TopPaddingDecorator implements RowDecorator {
    public final DimensionSpec padding;

    public TopPaddingDecorator() {
        // With no spec, the decorator still wraps the component but adds no padding.
        this(null);
    }

    public TopPaddingDecorator(DimensionSpec dimensionSpec) {
        this.padding = dimensionSpec;
    }

    @Override // app.messaging.RowDecorator
    public LayoutComponent transform(LayoutComponent component, ComponentContext2 componentContext2, Object obj, Object obj2) {
        Preconditions2.checkParameterNotNull(componentContext2, 0);
        Preconditions2.checkParameterNotNull(component, 1);
        ItemSourceD builder = RowBuilderFactory.create(componentContext2);
        builder.child(component);
        DimensionSpec dimensionSpec = this.padding;
        if (dimensionSpec != null) {
            builder.paddingPx(BorderPosition.TOP, dimensionSpec.resolveDimension(componentContext2.getResources()));
        }
        return builder.build();
    }
}
