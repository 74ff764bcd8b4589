/*
 * Builds a PromotionCreativeLayout for a PromotionCreativeSpec, storing the session, the spec, its
 * colour scheme and its QuickPromotionDefinition creative.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;

public final class PromotionCreativeLayoutCreator implements ComponentFactory14 {
    public PromotionCreativeLayoutCreator() {}

    @Override
    public Class getModelClass() { return PromotionCreativeSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        PromotionCreativeSpec spec = (PromotionCreativeSpec) input;
        Preconditions2.checkSessionNotNull(userSession);
        Preconditions2.checkNotNull(spec);

        MigColorScheme colorScheme = spec.colorScheme;
        QuickPromotionDefinition$Creative creative = spec.creative;
        BottomSheetConfig6 config = PromotionCreativeLayout.DEFAULT_CONFIG;
        // Both fields read from the spec are checked before the layout is created, the creative
        // through checkValueNotNull. A spec missing either one never yields a layout.
        Preconditions2.checkNotNull(colorScheme);
        Preconditions2.checkValueNotNull(creative);

        PromotionCreativeLayout layout = new PromotionCreativeLayout();
        layout.userSession = userSession;
        layout.spec = spec;
        layout.colorScheme = colorScheme;
        // The creative ends up both inside the stored spec and directly on the layout's own field.
        layout.creative = creative;
        return layout;
    }

    public PromotionCreativeLayoutCreator(int i) {}
}
