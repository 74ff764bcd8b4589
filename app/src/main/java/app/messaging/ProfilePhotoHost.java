package app.messaging;

/**
 * The base of the UI components built on a ComponentContext (facepiles, lists, icons): each keeps
 * the context it was built with.
 */
public abstract class ProfilePhotoHost {
    public final ComponentContext componentContext;

    public ProfilePhotoHost(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }
}
