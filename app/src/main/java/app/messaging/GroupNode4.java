/*
 * Group view returning its panel field as a PanelNode2, read through the nullable reinterpret
 * helper and typed as HasVideoSectionComponent.
 */
package app.messaging;

public final class GroupNode4 extends GraphQlTree implements HasSurveyComponent {
    public GroupNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasSurveyComponent
    public HasVideoSectionComponent getPanel() {
        return (HasVideoSectionComponent) getCachedNullableReinterpret(360998430, PanelNode2.class, 778037207);
    }
}
