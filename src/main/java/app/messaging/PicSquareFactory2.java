/*
 * Creates an AvatarComponent2 directly from an ImageSpec. Its size is the render options' density
 * converted to pixels through the context's metrics.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PicSquareFactory2 implements RenderFactory2 {

    public PicSquareFactory2() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        ImageSpec imageSpec = (ImageSpec) sameItemChecker;
        // One helper checks the context, the spec and the options before the conversion reads
        // options.density.
        MessagingHelpers2.requireLeading(context, imageSpec, options);
        return new AvatarComponent2(imageSpec, context.metrics.toPixels(options.density));
    }

    @Override
    public Class getModelClass() {
        return ImageSpec.class;
    }

    public PicSquareFactory2(int i) {}
}
