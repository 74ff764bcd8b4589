/*
 * Builds a listing menu row component from a ListingMenuModel and its MessageMetadata renderer.
 * Model text becomes either a plain query or, for "ls:" text, a parsed route. Up to three optional
 * switch items are built from the renderer's click listener and its primary and secondary values.
 * A tint is chosen, and the empty body goes through ColumnFactory.withPadding. Each optional piece
 * stays null when its source field is null, and everything goes into one ListingComponent with the
 * should-show flag.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class ListingMenuComponentFactory implements ComponentFactory3 {
    /**
     * Keyed by renderer label keys; a key missing from this map gives a null override label for
     * that switch item.
     */
    public static final Map LABEL_OVERRIDES = AnimationUtils2.mapOf("marketplace_more_options", "See More Listing Options", Pair2.of("marketplace_see_details", "See More Listing Details"));
    public FbUserSession session;
    public MapEventListener menuOptions;

    @Override
    public final Component2 createComponent(ComponentContext c, Object model2, Object args) {
        ListingMenuModel model = (ListingMenuModel) model2;
        // 1 when RuntimeHelpers.shouldShow accepts the model, else 0. It is used as a boolean for
        // both switch items and the component, and as the first argument of the secondary click
        // action; the primary action always gets 0.
        int desiredOperations = RuntimeHelpers.shouldShow(c, model) ? 1 : 0;
        MessageMetadata render = model.renderer;

        String query = null;
        ImmutableList routeParts = null;

        CharSequence text = model.text;
        if (text != null) {
            String s = text.toString();
            Preconditions2.checkNotNull(s);
            // Example: text "ls:abc" goes whole to FaviconUriParser and becomes the only route
            // part, and query stays null. Any other text becomes the query, and routeParts stays
            // null. Null text leaves both null.
            boolean isLs = s.startsWith("ls:");
            s = text.toString();
            if (isLs) {
                routeParts = ImmutableList.of(FaviconUriParser.parseFaviconStyleUrl(s));
                s = null;
            }
            query = s;
        }

        SwitchItem item0 = null;
        Boolean switchChecked = null;

        View.OnClickListener tapHandler = render.clickListener;
        if (tapHandler != null) {
            String prefix = render.clickLabel;
            Preconditions2.checkNotNullExpression(prefix);
            item0 = SwitchItem.create(tapHandler, prefix);
        }

        SwitchItem item1 = null;
        Number count1 = render.primaryValue;
        // The primary value becomes the long given to the click action. switchChecked is set from
        // primaryFlag only in this branch, so it stays null without a primary value even if
        // primaryFlag is set.
        if (count1 != null) {
            long mask = count1.longValue();
            String suffix = render.primaryLabel;
            Preconditions2.checkNotNullExpression(suffix);
            ListingClickAction listener = new ListingClickAction(0, mask, render, this);
            String key = render.primaryLabelKey;
            Preconditions2.checkNotNullExpression(key);
            CharSequence label = (CharSequence) LABEL_OVERRIDES.get(key);
            item1 = new SwitchItem(listener, null, null, suffix, label, Integer.MIN_VALUE, desiredOperations != 0);
            switchChecked = render.primaryFlag;
        }

        SwitchItem item2 = null;
        Number count2 = render.secondaryValue;
        if (count2 != null) {
            long mask = count2.longValue();
            String suffix = render.secondaryLabel;
            Preconditions2.checkNotNullExpression(suffix);
            ListingClickAction listener = new ListingClickAction(desiredOperations, mask, render, this);
            String key = render.secondaryLabelKey;
            Preconditions2.checkNotNullExpression(key);
            CharSequence label = (CharSequence) LABEL_OVERRIDES.get(key);
            item2 = new SwitchItem(listener, null, null, suffix, label, Integer.MIN_VALUE, desiredOperations != 0);
        }

        Number alpha;
        int alphaInt;
        Integer tintColor;
        // A non-zero Integer argument applies that opacity to the scheme's default color; args 0,
        // null or any non-Integer falls back to render.color.
        if (args instanceof Integer && (alpha = (Number) args) != null && (alphaInt = alpha.intValue()) != 0) {
            MigColorScheme cs = render.colorScheme;
            Preconditions2.checkNotNullExpression(cs);
            tintColor = ColorHelper.withOpacity(cs.resolveColor(ColorToken.DEFAULT), alphaInt);
        } else {
            tintColor = render.color;
        }

        FbUserSession s = session;
        MigColorScheme cs = render.colorScheme;
        Preconditions2.checkNotNullExpression(cs);
        String key = model.key;
        Integer viewType = model.viewType;
        TextStyle2 model1 = model.style;
        TextColor bindings = model.bindings;
        ClickHandler handler = new ClickHandler(render, this, 8);
        String label = render.secondaryText;
        TextStyle2 style2 = render.titleTypo;
        TextColor textColor = render.subtitleColor;
        Integer icon = render.iconRes;
        View.OnClickListener onTap = render.trailingClick;

        int menuId = render.menuId;
        ComponentBox yp = ComponentBox.EMPTY;
        ComponentBox body = yp;

        // Only menu id 10039 adds a tag to the body before padding; every other id keeps the empty
        // box.
        if (menuId == 10039) {
            body = BackgroundBuilder.withTag(body, "WhatsAppRedirectBanner");
        }

        ComponentBox box = ColumnFactory.withPadding(body, new MultiActionFunction(render, this, 2));

        Integer tint2 = render.iconTint;
        Float alpha2 = render.alpha;
        Boolean checked = render.enabledFlag;
        boolean feature = CollectionFactory.matches(menuId, 10036);
        Boolean checked2 = render.checked;
        Boolean visible = render.visible;

        return new ListingComponent(handler, null, onTap, s, null, box, bindings, textColor, model1, style2, item1, item2, item0, cs, checked2, checked, visible, switchChecked, key, label, alpha2, tint2, viewType, icon, tintColor, query, routeParts, feature, desiredOperations != 0);
    }
}
