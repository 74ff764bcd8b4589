/*
 * Panel view reading its container field as ContainerNode6 through
 * getCachedNullableConcreteReinterpret, which takes an extra int alongside the field key.
 */
package app.messaging;

public final class PanelNode2 extends GraphQlTree implements HasVideoSectionComponent {
    public PanelNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasVideoSectionComponent
    public HasSectionHolder getContainer() {
        return (HasSectionHolder) getCachedNullableConcreteReinterpret(1970812032, 1985217012, ContainerNode6.class, -241721765);
    }
}
