/*
 * Wraps an OptionLabel in an OptionLabelComponent with the session, the default ComponentBox style
 * and a pixel size converted from the render options' density, after checking that all four inputs
 * are non-null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ContentFactory implements RenderFactory2 {

    public ContentFactory() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        OptionLabel optionLabel = (OptionLabel) sameItemChecker;
        MessagingUtils2.checkFourNotNull(fbUserSession, context, optionLabel, options);
        return new OptionLabelComponent(fbUserSession, ComponentBox.defaultStyle, optionLabel, context.metrics.toPixels(options.density));
    }

    @Override
    public Class getModelClass() {
        return OptionLabel.class;
    }

    public ContentFactory(int i) {}
}
