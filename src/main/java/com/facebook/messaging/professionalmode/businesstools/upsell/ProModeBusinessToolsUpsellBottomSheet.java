/*
 * Bottom sheet whose content is an upsell component built from the session, color scheme and
 * primary action with the "settings" source string; getBottomSheetConfig supplies a
 * BottomSheetConfigImpl built with 90.
 */
package com.facebook.messaging.professionalmode.businesstools.upsell;

import app.messaging.BottomSheetConfig4;
import app.BottomSheetConfigImpl;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;
import app.UpsellActionHandler;
import app.UpsellActionImpl;
import app.UpsellComponentFactory;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ProModeBusinessToolsUpsellBottomSheet extends MigBottomSheetDialogFragment {
    /**
     * Both handlers hold this fragment and differ only in the int passed, 0 or 1.
     */
    public final UpsellActionHandler primaryAction = new UpsellActionImpl(this, 0);
    public final UpsellActionHandler secondaryAction = new UpsellActionImpl(this, 1);

    public ProModeBusinessToolsUpsellBottomSheet() {
        super(0);
    }

    @Override
    public final BottomSheetConfig4 getBottomSheetConfig() {
        return new BottomSheetConfigImpl(90);
    }

    @Override
    public final Component2 createContent(ComponentContext componentContext) {
        Preconditions2.checkNotNullParameter(componentContext);
        ServiceLocator5.get(83583);
        // fbUserSession is inherited from the base class and read each time content is created.
        FbUserSession fbUserSession = this.fbUserSession;
        MigColorScheme colorScheme = getColorScheme();
        // Only primaryAction is passed to the factory, together with the session, context and
        // color scheme.
        return UpsellComponentFactory.create(fbUserSession, componentContext, this.primaryAction, colorScheme, "settings");
    }
}
