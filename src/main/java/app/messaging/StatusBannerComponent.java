/*
 * Renders a padded section with up to two children: a banner row chosen by status, and a session
 * item showing items. The banner needs isVisible, a non-null status and an ordinal that has a text
 * resource. The list item needs a non-empty items list. Either child can appear alone, both
 * together, or neither, which leaves an empty section.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class StatusBannerComponent extends BaseComponent {
    public FbUserSession session;
    public StatusType status;
    public List items;
    public boolean isCompact;
    public boolean isVisible;

    @Override
    public Component render(ComponentContext4 c) {
        BaseStyle bg = DrawableFactory.getColorToken(c, 0);
        Modifier padded = ModifierFactory2.applyPadding(bg, InternalHelpers.getResourceValue(c, 2132410395));

        List children = CollectionUtils2.newArrayList();

        // Status values without a text resource show no banner row
        banner:
        if (isVisible && status != null) {
            // Ordinals 0 and 4, and any above 9, reach the default case, where break banner skips
            // building the row entirely.
            int textRes;
            switch (status.ordinal()) {
                case 1: case 3:
                    textRes = 2132018978;
                    break;
                case 2:
                    textRes = 2132018975;
                    break;
                case 5:
                    textRes = 2132018993;
                    break;
                case 6: case 8: case 9:
                    // Ordinals 6, 8 and 9 share one case, and isCompact picks between two text
                    // resources for them.
                    textRes = isCompact ? 2132019023 : 2132033275;
                    break;
                case 7:
                    textRes = 2132018994;
                    break;
                default:
                    break banner;
            }
            ViewState4 bannerRow = BannerBuilders.create(c.componentContext, 2132870123);
            bannerRow.paddingRes(2132410395);
            bannerRow.textRes(textRes);

            int color;
            // This switch uses the same grouping as the first, and any ordinal reaching it already
            // matched there. For example, ordinal 2 gets its text above and its icon here.
            switch (status.ordinal()) {
                case 1: case 3:
                    color = 2132345457;
                    break;
                case 2:
                    color = 2132345443;
                    break;
                case 5:
                    color = 2132345411;
                    break;
                case 6: case 8: case 9:
                    color = 2132345581;
                    break;
                case 7:
                    color = 2132345287;
                    break;
                default:
                    color = -1;
                    break;
            }
            bannerRow.iconRes(color);
            ViewHelpers.addBuiltItemE(bannerRow, children);
        }

        if (items != null && !items.isEmpty()) {
            FbUserSession sess = session;
            // The list item gets its own margin on the shared background token. It is always built
            // with isCompact false and isVisible true, whatever this component's own flags are.
            Modifier compactMod = ModifierFactory2.applyMargin(bg, SpacingFactory.getSpacingDefault());
            StatusBannerSessionItem sessionItem = new StatusBannerSessionItem();
            sessionItem.session = sess;
            sessionItem.items = items;
            sessionItem.isCompact = false;
            sessionItem.isVisible = true;
            sessionItem.modifier = compactMod;
            children.add(sessionItem);
        }

        return new Section(padded, null, null, null, null, null, null, null, children, false);
    }
}
