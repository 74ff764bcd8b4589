/*
 * Renders a single copy action button inside a column. The icon is a placeholder drawable styled
 * with colorScheme, the label comes from a string resource, and clicks go to a dispatcher bound to
 * this component. The button is registered under a fixed string key.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CopyResponseButtonComponent extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final Function1 onClick;

    /**
     * colorScheme must not be null; onClick is stored as given and may be null.
     */
    public CopyResponseButtonComponent(MigColorScheme migColorScheme, Function1 function1) {
        super();
        Preconditions2.checkNotNull(migColorScheme);
        this.colorScheme = migColorScheme;
        this.onClick = function1;
    }

    @Override
    public final Component2 render(ComponentContext3 c) {
        ComponentContext componentContext = DrawableFactory.getComponentContext(c);
        // A new placeholder drawable is created on every render.
        Drawable placeholder = PlaceholderDrawableFactory.createPlaceholder(componentContext.androidContext, CellState.COPY, LazyMode.MODE_DEFAULT);
        BaseStyle baseStyleG = ComponentBox.EMPTY;
        ArrayList segments = CollectionFactory.newArrayList();
        ActionButtonBuilder builder = ActionButtonFactory.create(componentContext);
        BundleReader.setIcon(placeholder, builder, colorScheme);
        builder.setLabelRes(2132021765);
        // Clicks are routed through a dispatcher tied to this component instance.
        ActionDispatcher2 dispatcher = ActionDispatcher2.of(c, this, 33);
        ButtonActionSpec handler = new ButtonActionSpec(null, null, dispatcher);
        builder.setClickAction(handler);
        String resourcePath = "copy_response_button";
        // The button is added to segments under the key "copy_response_button".
        BundleReader.addButton(builder, resourcePath, segments);
        ColumnComponent column = new ColumnComponent(baseStyleG, null, null, null, null, null, null, null, null, segments, false);
        return column;
    }
}
