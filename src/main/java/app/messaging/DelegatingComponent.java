/*
 * Returns a deferred component whose task is built from this component and the constant 37.
 */
package app.messaging;

public final class DelegatingComponent extends BaseComponent {
    public ActionSectionRef sectionRef;
    public ModelRef modelRef;
    public TitleProvider configRef;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        return ViewHelpers.createDeferred(DeferredTask.of(this, 37));
    }
}
