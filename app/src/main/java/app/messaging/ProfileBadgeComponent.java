/*
 * Wraps a layout box, avatar spec and color scheme, and renders them by passing all three
 * unchanged into a new ProfileBadgeContent.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ProfileBadgeComponent extends BaseComponent {

  public final AvatarSpec avatar;
  public final MigColorScheme colorScheme;
  public final ComponentBox layout;

  public ProfileBadgeComponent(
      ComponentBox layout, AvatarSpec avatar, MigColorScheme colorScheme) {
    super(0);
    // Only the scheme is null-checked; layout and avatar are stored as given.
    Preconditions.requireNonNullScheme(colorScheme);
    this.avatar = avatar;
    this.colorScheme = colorScheme;
    this.layout = layout;
  }

  @Override
  public Component render(RenderScope caliper) {
    AvatarSpec aS = avatar;
    MigColorScheme eF3 = colorScheme;
    ComponentBox bB10 = layout;
    return new ProfileBadgeContent(bB10, aS, eF3);
  }
}
