/*
 * Renders the status element in StatusData as an INBOX_TRAY bubble in META_1 style, or returns
 * null when there is no element. The negated hidden flag and the highlighted flag are the only
 * data-driven booleans.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.status.data.model.StatusElementModel;

public final class StatusTileComponent extends BaseComponent {

  public final FbUserSession session;
  public final MigColorScheme colorScheme;
  public final StatusData statusData;

  public StatusTileComponent(
      FbUserSession userSession, StatusData statusData, MigColorScheme colorScheme) {
    super(0);
    this.session = userSession;
    this.colorScheme = colorScheme;
    this.statusData = statusData;
  }

  @Override
  public Component render(RenderScope caliper) {
    Preconditions.requireNonNullAt(caliper, 0);
    StatusData sD2 = statusData;
    StatusElementModel sE = sD2.model;
    // statusData itself must be non-null; only a missing model yields null, which callers must
    // accept.
    if (sE == null) {
      return null;
    }
    FbUserSession uS7 = session;
    MigColorScheme mCS2 = colorScheme;
    return new BubbleRenderer(
        uS7,
        TextStyle2.META_1,
        null,
        mCS2,
        BubbleVariant.INBOX_TRAY,
        sE,
        null,
        null,
        null,
        1.0F,
        1,
        false,
        true,
        !sD2.hidden,
        false,
        false,
        false,
        true,
        sD2.highlighted);
  }
}
