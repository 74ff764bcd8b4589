/*
 * Builder for a SliderSpec whose background and accent are tracked in setFlags as bits 0 and 1;
 * build checks them with checkRequiredAlt and validateArgs, then returns the spec object itself.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.BitSet;

public final class SliderComponent extends ComponentBuilder4 {
    public ComponentContext componentContext;
    public String[] propNames;
    public BitSet setFlags;
    public SliderSpec spec;

    /**
     * Goes through build, so the required-prop checks run before the spec is added; a null spec is
     * not added.
     */
    public static void collectDrawable(SliderComponent builder, AbstractCollection collector) {
        SliderSpec instance = builder.build();
        if (instance != null) {
            collector.add(instance);
        }
    }

    @Override // app.messaging.ComponentBuilder4
    public SliderSpec build() {
        ComponentBuilder4.checkRequiredAlt(this.setFlags, this.propNames);
        validateArgs();
        return this.spec;
    }

    public void setScale(float scale) {
        // Sets no flag bit, and stores what the superclass scaleResolver makes of the argument
        // rather than the raw float.
        this.spec.scale = super.scaleResolver.resolve(scale);
    }

    public void setBackground(SliderBackground background) {
        this.spec.background = background;
        this.setFlags.set(0);
    }

    public void setAccent(SliderAccent accent) {
        this.spec.accent = accent;
        this.setFlags.set(1);
    }

    public SliderComponent(Component2 c, ComponentContext context, int variation) {
        super(c, context, variation);
    }
}
