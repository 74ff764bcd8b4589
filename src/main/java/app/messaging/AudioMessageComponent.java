/*
 * Builder for an audio message component: it holds the render listener and context, tracks in a
 * cleared seven-bit set which of the seven named props were set, and on build passes the bit set
 * and names to AppUtils.applyBitsAndLog before returning the render listener as the component.
 */
package app.messaging;

import java.util.BitSet;

public final class AudioMessageComponent extends ComponentBuilder4 {
    public final String[] propNames;

    public final BitSet setProps;

    public ComponentRenderer renderListener;

    public ComponentContext item;

    @Override
    public Component2 build() {
        Component2 mComponent = renderListener;
        AppUtils.applyBitsAndLog(this, setProps, propNames, 7);
        return mComponent;
    }

    public AudioMessageComponent(ComponentContext componentContext, ComponentRenderer componentRenderer) {
        super(componentRenderer, componentContext, 0);
        propNames = new String[]{"audioMessageContainer", "bubbleViewModel", "clickListener", "fbUserSession", "item", "renderListener", "theme"};
        setProps = DrawableFactory.createBitSet(7);
        renderListener = componentRenderer;
        item = componentContext;
        setProps.clear();
    }
}
