/*
 * Builds a profile photo component through the parent controller, but throws an illegal-state
 * error when no photo source has been set.
 */
package app.messaging;

public final class RequiredViewBuilder extends ProfilePhotoController {
    public RequiredViewBuilder(ComponentContext context) {
        super(context);
    }

    @Override
    public ComponentBuilder4 build(PhotoContext photoContext) {
        Preconditions2.checkNotNull(photoContext);
        if (this.photoSource == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return super.build(photoContext);
    }
}
