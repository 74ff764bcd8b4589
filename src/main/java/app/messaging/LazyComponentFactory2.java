/*
 * Wraps the model and position into image props and returns a ScaledImageComponent with empty
 * padding, which resolves and draws the image.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class LazyComponentFactory2 extends BaseComponent {
    public ButtonStyle2 model;
    public Integer position;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ButtonStyle2 model = this.model;
        Integer position = this.position;
        // Both values are passed on as they are; a null position goes into the props unchanged.
        ImageProps props = new ImageProps(model, position);
        BaseStyle padding = ComponentBox.EMPTY;
        ScaledImageComponent component = new ScaledImageComponent();
        component.imageProps = props;
        component.padding = padding;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
