/*
 * Renders a bubble layer from BubbleLayerFactory with its own resource id and context color,
 * placed by matrix.
 */
package app.messaging;

import android.content.Context;

public final class HeartsBubbleLayer extends BaseComponent {
    public MatrixHolder matrix;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        ComponentContext componentContext = context.componentContext;
        Context androidContext = componentContext.androidContext;
        BubbleLayerBuilder c = BubbleLayerFactory.create(androidContext, componentContext, 2132345466, androidContext.getColor(2132345465));
        c.setMatrix(this.matrix);
        // Same step order as the other bubble layers: setMatrix, assertRequired, applyDefaults,
        // then build.
        c.assertRequired();
        c.applyDefaults();
        return c.build();
    }
}
