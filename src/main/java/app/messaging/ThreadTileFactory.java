/*
 * Renders a TileComponent model as a GroupSelectionRow, combining the factory's session and scheme
 * with the model's text, switches, listeners and flags. The selection state and an optional
 * integer style from additionalData are passed through. Whether the model has actions decides
 * between an action listener and the primary switch.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class ThreadTileFactory implements ModelRenderer {
    public FbUserSession session;
    public ActionHandler9 sheetItemKey;
    public MigColorScheme scheme;

    @Override
    public Component2 create(ComponentContext componentContext, Object model, Object additionalData) {
        TileComponent tileModel = (TileComponent) model;
        ActionClickListener actionClickListener;
        RowSwitch primarySwitch;
        ImmutableList immutableList;
        boolean selected = RuntimeHelpers.isSelected(componentContext, tileModel);
        CharSequence facepileSource = tileModel.facepileSource;
        // A facepile source becomes a one-element list holding its parsed favicon-style URL;
        // without a source the facepile list is null.
        if (facepileSource != null) {
            immutableList = ImmutableList.of(FaviconUriParser.parseFaviconStyleUrl(facepileSource.toString()));
        } else {
            immutableList = null;
        }
        AbstractCollection abstractCollection = tileModel.actions;
        // With actions present the row opens them; otherwise it shows the primary switch.
        if (abstractCollection != null && !abstractCollection.isEmpty()) {
            // The listener gets variant 19 along with the model, the context and this factory.
            actionClickListener = new ActionClickListener(19, tileModel, componentContext, this);
            primarySwitch = null;
        } else {
            actionClickListener = null;
            primarySwitch = tileModel.primarySwitch;
        }
        FbUserSession fbUserSession = this.session;
        MigColorScheme migColorScheme = this.scheme;
        CharSequence title = tileModel.title;
        CharSequence subtitle = tileModel.subtitle;
        RowSwitch leadingSwitch = tileModel.leadingSwitch;
        RowSwitch trailingSwitch = tileModel.trailingSwitch;
        View.OnClickListener clickListener = tileModel.clickListener;
        Component2 leftComponent = tileModel.leftComponent;
        boolean showBadge = tileModel.showBadge;
        boolean showDivider = tileModel.showDivider;
        boolean isCompact = tileModel.isCompact;
        int iconRes = tileModel.iconRes;
        View.OnClickListener secondaryClick = tileModel.secondaryClick;
        Integer subtitleRes = tileModel.subtitleRes;
        // additionalData is used as the style only when it is an Integer; any other value,
        // including null, passes null.
        Integer styleRes = additionalData instanceof Integer ? (Integer) additionalData : null;
        // The arguments are positional and the many nulls fill slots this row doesn't set, so any
        // added value must go in its exact position.
        return new GroupSelectionRow(clickListener, actionClickListener, secondaryClick, fbUserSession, leftComponent, ComponentBox.DEFAULT_STYLE, null, null, null, null, leadingSwitch, trailingSwitch, primarySwitch, migColorScheme, showBadge, showDivider,
                null, null, title, subtitle, null, subtitleRes, null, iconRes, styleRes, null, immutableList, isCompact, selected);
    }
}
