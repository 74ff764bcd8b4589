/*
 * The component that ProfileBannerComponentBuilder hands out; it takes no props of its own that the builder
 * shows, so it draws what Component2 draws by default.
 */
package app.messaging;

public final class ProfileBannerComponent extends Component2 {
    public ProfileBannerComponent() {
        super(ProfileBannerComponent.class);
    }
}
