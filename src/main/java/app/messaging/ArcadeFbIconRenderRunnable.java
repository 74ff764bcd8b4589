/*
 * Builds the transitions for the animated arcade icon component and installs them on the component
 * context. Three are combined: a type transition, one for the icon text starting at offset 0 and
 * alpha 0, and one for the background starting at offset 32 whose alpha is driven by an animator
 * with a listener.
 */
package app.messaging;

public final class ArcadeFbIconRenderRunnable implements Runnable {
    public static final String __redex_internal_original_name = "InstantGameArcadeFbIconAnimatedComponent$render$1";
    public final ComponentContext3 componentContext;
    public final ArcadeFbIconRenderer renderer;

    public ArcadeFbIconRenderRunnable(ComponentContext3 componentContext3, ArcadeFbIconRenderer arcadeFbIconRenderer) {
        this.componentContext = componentContext3;
        this.renderer = arcadeFbIconRenderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ComponentContext3 componentContext3 = this.componentContext;
        // All work happens inside a scope opened on the context; the finally block closes it even
        // if building a transition throws, keeping enter and exit balanced.
        componentContext3.enterScope(-311790831);
        try {
            AnimationFactory[] transitions = new AnimationFactory[3];
            ArcadeTransition arcadeTransition = new ArcadeTransitionImpl();
            // The same component type is applied to the first and third transitions and used when
            // setting every start value.
            ThreadRenderFlags threadRenderFlags = ArcadeFbIconRenderer.DEFAULT_TYPE;
            arcadeTransition.componentType = threadRenderFlags;
            transitions[0] = arcadeTransition;
            PressAnimation animation = AnimationFactory.createAnimation("transition_key_arcade_fb_icon_text");
            transitions[1] = animation;
            FloatProperty floatProperty = AnimationType2.OFFSET;
            CardUpdater.setPropertyValue(threadRenderFlags, animation, floatProperty, 0.0f);
            FloatProperty floatProperty2 = AnimationType2.ALPHA;
            CardUpdater.setPropertyValue(threadRenderFlags, animation, floatProperty2, 0.0f);
            PressAnimation animation2 = AnimationFactory.createAnimation("transtion_key_arcade_fb_icon_background");
            // Only the offset start value is set for the background; its alpha is handled by the
            // animator built on the next line.
            CardUpdater.setPropertyValue(threadRenderFlags, animation2, floatProperty, 32.0f);
            animation2.setAnimator(UiHelpers.resetAnimatorWithListener(animation2, floatProperty2));
            animation2.componentType = threadRenderFlags;
            transitions[2] = animation2;
            // The three-slot array is passed whole, so its order is the order given to combine.
            EventLogger13.setTransitions(componentContext3, AnimationFactory.combine(transitions));
        } finally {
            componentContext3.exitScope();
        }
    }
}
