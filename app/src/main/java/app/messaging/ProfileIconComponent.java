/*
 * Renders one icon for the CHAT_PAUSE icon type, resolved for the stored session through the
 * stored IconResolver. The icon is sized by the stored icon size inside a 16.0 by 16.0 box and
 * centered without scaling.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ProfileIconComponent extends BaseComponent {

  @NeverInline
  public ProfileIconComponent(FbUserSession session, IconResolver iconResolver, int iconSize) {
    super(0);
    this.session = session;
    this.iconSize = iconSize;
    this.iconResolver = iconResolver;
  }

  public final FbUserSession session;
  public final int iconSize;
  public final IconResolver iconResolver;

  @Override
  public Component render(RenderScope c) {
    Preconditions.requireNonNull(c);
    ComponentBuilder Q = BuiltComponent.create(c.viewContext);
    // The icon is resolved anew on every render rather than cached in a field.
    Q.setIcon(iconResolver.resolve(session, new IconRowModel(IconType.CHAT_PAUSE)));
    Q.setIconSize(this.iconSize);
    Q.setWidth(16.0f);
    Q.setHeight(16.0f);
    Q.setScaleType(ImageView.ScaleType.CENTER);
    // finish() must run before Q.component is read and null-checked.
    Q.finish();
    BuiltComponent builtComponent = Q.component;
    Preconditions.requireNonNullView(builtComponent);
    return builtComponent;
  }
}
