/*
 * Renders a bubble layer made by BubbleLayerFactory from a resource id and a color read through
 * the Android context, positioned by matrix.
 */
package app.messaging;

import android.content.Context;

public final class FireBubbleLayer extends BaseComponent {
    public MatrixHolder matrix;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        ComponentContext componentContext = context.componentContext;
        Context androidContext = componentContext.androidContext;
        BubbleLayerBuilder c = BubbleLayerFactory.create(androidContext, componentContext, 2132344935, androidContext.getColor(2132344936));
        c.setMatrix(this.matrix);
        // The builder steps run set, assert, apply defaults, build; matrix is the only prop set
        // here.
        c.assertRequired();
        c.applyDefaults();
        return c.build();
    }
}
