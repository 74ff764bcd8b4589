/*
 * Renders a column whose root is the container field extended with a non-filled box that has
 * corner radius 0 and the default corner radius as padding on all sides. Its only child is a timed
 * action that UiHelpers.addTimedAction adds using a callback created on this component with code
 * 27.
 */
package app.messaging;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ButtonRowComponent extends BaseComponent {
    public Uri imageUri;
    public ComponentBox container;
    public ThemeListener listener;
    public List items;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.requireArg(componentContext, 0);
        ComponentBox container = this.container;
        BaseStyle baseStyle = ComponentBox.baseStyle;
        ComponentBox roundedBox = BoxUtils.applyPaddingAll(BackgroundBuilder.withCornerRadius(BackgroundBuilder.withFill(BoxBuilder.createBox(baseStyle), false), 0), Clock4.getDefaultCornerRadius());
        ComponentBox root = container.withChild(roundedBox);
        ArrayList children = CollectionFactory.newArrayList();
        // addTimedAction receives the children list and adds the single child into it.
        UiHelpers.addTimedAction(componentContext, baseStyle, children, CallbackFactory.createCallback(this, 27));
        ColumnComponent column = new ColumnComponent(root, null, null, null, null, null, null, null, null, children, false);
        return column;
    }
}
