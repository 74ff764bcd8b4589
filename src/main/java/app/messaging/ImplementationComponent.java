/*
 * Returns a deferred component, built from this component and the constant 35. It is wrapped with
 * a pair that maps ImplementationType to the config created for the key IMPLEMENTATION.
 */
package app.messaging;

public final class ImplementationComponent extends BaseComponent {
    public TitleProvider configRef;
    public ModelRef modelRef;
    public SectionRef sectionRef;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Pair2[] pairs = Pair2.of(ImplementationType.class, BottomSheetHelper2.createConfigForKey("IMPLEMENTATION"));
        Component2 component = DrawableFactory.createComponent(ViewHelpers.createDeferred(DeferredTask.of(this, 35)), pairs, null);
        return component;
    }
}
