/*
 * Builder that checks required props, passing 6 as the last argument, fills in five event triggers
 * on its spec, checks builder state and returns the spec.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder39 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec39 spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder39(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    /**
     * The covariant return type lets callers use the result as StickerRenderSpec39 without a cast.
     */
    @Override
    public final StickerRenderSpec39 build() {
        // Required props are validated before any trigger is created.
        checkRequiredPropsUpTo(this.requiredProps, this.propNames, 6);
        StickerRenderSpec39 stickerRenderSpec39 = this.spec;
        // Each of the five triggers follows one rule. A non-null trigger is kept; otherwise one is
        // created through Component2.newEventTrigger with this context, the spec and that
        // trigger's own fixed id, then written back. Repeated builds therefore reuse triggers
        // created earlier.
        Invoker componentTrigger = stickerRenderSpec39.trigger1;
        if (componentTrigger == null) {
            componentTrigger = Component2.newEventTrigger(this.context, stickerRenderSpec39, -1370434174);
        }
        this.spec.trigger1 = componentTrigger;
        StickerRenderSpec39 stickerRenderSpec392 = this.spec;
        Invoker componentTrigger2 = stickerRenderSpec392.trigger2;
        if (componentTrigger2 == null) {
            componentTrigger2 = Component2.newEventTrigger(this.context, stickerRenderSpec392, 253781501);
        }
        this.spec.trigger2 = componentTrigger2;
        StickerRenderSpec39 stickerRenderSpec393 = this.spec;
        Invoker componentTrigger3 = stickerRenderSpec393.trigger3;
        if (componentTrigger3 == null) {
            componentTrigger3 = Component2.newEventTrigger(this.context, stickerRenderSpec393, -1781741200);
        }
        this.spec.trigger3 = componentTrigger3;
        StickerRenderSpec39 stickerRenderSpec394 = this.spec;
        Invoker componentTrigger4 = stickerRenderSpec394.trigger4;
        if (componentTrigger4 == null) {
            componentTrigger4 = Component2.newEventTrigger(this.context, stickerRenderSpec394, -2024464949);
        }
        this.spec.trigger4 = componentTrigger4;
        StickerRenderSpec39 stickerRenderSpec395 = this.spec;
        Invoker componentTrigger5 = stickerRenderSpec395.trigger5;
        if (componentTrigger5 == null) {
            componentTrigger5 = Component2.newEventTrigger(this.context, stickerRenderSpec395, 1337103827);
        }
        this.spec.trigger5 = componentTrigger5;
        // The state check runs only after all five triggers are set.
        checkBuilderState();
        return this.spec;
    }
}
