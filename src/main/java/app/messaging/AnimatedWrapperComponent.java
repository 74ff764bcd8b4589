/*
 * Wraps a child component so its layout changes animate with a spring. render builds a spring spec
 * on each call and hands the child, the stored box, the spec and a transition config to
 * TreeHolderComponent.
 */
package app.messaging;

public final class AnimatedWrapperComponent extends BaseComponent {
    public final ComponentBox layoutPadding;
    public final Component2 child;

    /**
     * Only box is null-checked; component is stored as given.
     */
    public AnimatedWrapperComponent(Component2 component, ComponentBox box) {
        super();
        Preconditions2.checkNotNull(box);
        this.layoutPadding = box;
        this.child = component;
    }

    @Override
    public final Component2 render(ComponentContext3 c) {
        ComponentBox box = this.layoutPadding;
        Component2 component = this.child;
        SpringConfigBuilder springBuilder = new DefaultSpringConfigBuilder();
        // Spring: 1500ms duration, zero initial velocity, stiffness 1 and damping 0.5.
        springBuilder.setDurationMs(1500L);
        springBuilder.config.initialVelocity = (float) 0.0d;
        springBuilder.setStiffness((float) 1.0d);
        springBuilder.setDamping((float) 0.5d);
        AnimationSpecBuilder build = springBuilder.build();
        TransitionConfig transitionConfig = new TransitionConfig(8);
        return new TreeHolderComponent(component, box, build, transitionConfig);
    }
}
