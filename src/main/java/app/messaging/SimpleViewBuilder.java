/*
 * Builds a profile photo component by checking that the context is non-null and passing straight
 * to the parent controller's build.
 */
package app.messaging;

public final class SimpleViewBuilder extends ProfilePhotoController {
    public SimpleViewBuilder(ComponentContext vl) {
        super(vl);
    }

    @Override
    public ComponentBuilder4 build(PhotoContext photoContext) {
        Preconditions2.checkNotNull(photoContext);
        return super.build(photoContext);
    }
}
