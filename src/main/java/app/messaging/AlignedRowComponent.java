/*
 * Wraps a provider built from a RowConfig in a box. The RowConfig holds the session, the model's
 * target and the layout config. The box is tagged with this component and carries the model's
 * content description, its role and an accessibility hide mode.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AlignedRowComponent extends BaseComponent {
    public FbUserSession userSession;
    public RenderOptions2 layoutConfig;
    public RowModel model;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParam(ca, 0);

        FbUserSession userSession = this.userSession;
        RowModel model = this.model;

        // The cast requires model to be a TargetRowModel; any other RowModel throws
        // ClassCastException.
        SameItemChecker target = ((TargetRowModel) model).target;
        RenderOptions2 layoutConfig = this.layoutConfig;

        RowConfig config = new RowConfig(userSession, target, layoutConfig);

        BaseStyle baseBox = ComponentBox.DEFAULT;
        ComponentBox taggedBox = ViewTagger.tag(baseBox, this, 107);

        ComponentBox boxWithDescription = LayoutSize.contentDescription(taggedBox, model.contentDescription);

        ComponentBox boxWithRole = LayoutSize.role(boxWithDescription, model.role);

        AccessibilityHideMode hideMode = AccessibilityHideMode.AUTO;
        AccessibilityHideMode[] accessibilityHideModes = AccessibilityHideMode.values();

        // Picks the first AccessibilityHideMode whose asInt is 0; if none matches, AUTO stays the
        // choice.
        for (int i = 0; i < accessibilityHideModes.length; i++) {
            AccessibilityHideMode candidate = accessibilityHideModes[i];
            if (candidate.asInt == 0) {
                hideMode = candidate;
                break;
            }
        }

        ComponentBox finalBox = LayoutSize.importantForAccessibility(boxWithRole, hideMode);

        return AppointmentEventHelper.container(finalBox, ProviderFactory.createProvider(config), false);
    }
}
