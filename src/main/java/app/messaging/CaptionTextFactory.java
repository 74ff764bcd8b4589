/*
 * Builds a CaptionComponent straight from a caption row model, passing its text, color scheme,
 * emphasis flag and click listener together with the fixed SECONDARY text color and DEFAULT button
 * variant.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class CaptionTextFactory implements RowComponentFactory {
    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        CaptionModel captionModel = (CaptionModel) rowComponent;
        // Only the model is checked. The session and context are never read, and the text, scheme
        // and listener are not checked here.
        NullChecks.checkNotNullValue(captionModel);
        CharSequence charSequence = captionModel.text;
        MigColorScheme migColorScheme = captionModel.colorScheme;
        boolean z = captionModel.emphasized;
        ViewClickListener viewClickListener = captionModel.clickListener;
        TextColor textColor = TextColor.SECONDARY;
        ButtonVariant buttonVariant = ButtonVariant.DEFAULT;
        return new CaptionComponent(null, textColor, viewClickListener, buttonVariant, migColorScheme, charSequence, null, null, z);
    }

    @Override
    public Class getModelClass() {
        return CaptionModel.class;
    }

    public CaptionTextFactory() {
    }

    public CaptionTextFactory(int i) {
    }
}
