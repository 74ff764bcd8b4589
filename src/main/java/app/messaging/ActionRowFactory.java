/*
 * Renders an ActionRowModel into an ActionRow that carries the factory's session and color scheme
 * plus the model's text, subtitle, badge, caption and both listeners.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class ActionRowFactory implements ModelRenderer {
    public FbUserSession session;
    public MigColorScheme scheme;

    @Override
    public Component2 create(ComponentContext componentContext, Object model, Object additionalData) {
        // The model must be an ActionRowModel, since any other type fails the cast.
        ActionRowModel input = (ActionRowModel) model;
        Preconditions2.checkNotNullParam(input);
        FbUserSession fbUserSession = this.session;
        MigColorScheme migColorScheme = this.scheme;
        // session and scheme are public fields that must be set before create is called; the
        // checks fail if either is null.
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullParam(migColorScheme);
        ActionRow actionRow = new ActionRow();
        actionRow.session = fbUserSession;
        actionRow.scheme = migColorScheme;
        actionRow.text = input.text;
        actionRow.subtitle = input.subtitle;
        actionRow.badge = input.badge;
        actionRow.caption = input.caption;
        actionRow.primaryListener = input.primaryListener;
        actionRow.secondaryListener = input.secondaryListener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return actionRow;
    }
}
