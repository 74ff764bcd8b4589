/*
 * Renders an icon built as an Android button, with one image-logging plugin attached. Clicks are
 * routed through a SuspendLambdaDispatcher bound to this component. The default constructor
 * supplies no model, default alignment, color 0 and a fixed drawable.
 */
package app.messaging;

public final class StickerButtonComponent extends BaseComponent {

    /**
     * Despite its name, this value is passed to the icon as its color.
     */
    public final int width;

    public final EventHandler6 model;

    public final ComponentBox alignment;

    /**
     * Used as the icon's drawable resource, not as a style.
     */
    public final int styleResId;

    public StickerButtonComponent(EventHandler6 eventHandler6, ComponentBox componentBox, int i, int i2) {
        this.width = i;
        this.model = eventHandler6;
        this.alignment = componentBox;
        this.styleResId = i2;
    }

    public StickerButtonComponent() {
        this(null, ComponentBox.DEFAULT, 0, 2132476343);
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Checks.checkArgNotNull(componentContext3, 0);
        Pair2[] pair2Arr = new Pair2[1];
        // The plugin is keyed by its class, so the returned tree carries exactly one image-logging
        // entry.
        ClassKey2 classKey2 = new ClassKey2(ImageLoggingPlugin.class);
        ImageLoggingPlugin imageLoggingPlugin = new ImageLoggingPlugin(0);
        pair2Arr[0] = new Pair2(classKey2, imageLoggingPlugin);
        IconComponentBuilder iconComponentBuilder = IconComponent5.create(componentContext3.context);
        iconComponentBuilder.setClassName("android.widget.Button");
        iconComponentBuilder.setStyleRes(2132541547);
        SuspendLambdaDispatcher clickDispatcher = new SuspendLambdaDispatcher(componentContext3, this, 64);
        iconComponentBuilder.setClickHandler(new ButtonActionSpec(null, null, clickDispatcher));
        iconComponentBuilder.setContentDescription(2132039905);
        iconComponentBuilder.setDrawableRes(this.styleResId);
        iconComponentBuilder.setColor(this.width);
        // Alpha 0.0 makes the icon fully transparent.
        iconComponentBuilder.setAlpha(0.0f);
        BoxStyles.apply(iconComponentBuilder, this.alignment);
        iconComponentBuilder.build();
        IconComponent5 component = iconComponentBuilder.component;
        // Fails if building left the builder's component null.
        Checks.checkResultNotNull(component);
        return new ComponentTree3(component, null, pair2Arr);
    }
}
