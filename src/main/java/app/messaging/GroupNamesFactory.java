/*
 * Renders a GroupNamesModel as a single GroupSelectionRow that summarizes all of its tile items: a
 * facepile built from their sources, a title formatted from their names and a count subtitle from
 * a quantity string. A click goes to an action listener with variant 20.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class GroupNamesFactory implements ModelRenderer {
    public FbUserSession session;
    public ActionHandler9 sheetItemKey;
    public MigColorScheme scheme;

    @Override
    public Component2 create(ComponentContext componentContext, Object model, Object additionalData) {
        GroupNamesModel groupNamesModel = (GroupNamesModel) model;
        boolean isEnabled = AnimationUtils2.isEnabled(componentContext, groupNamesModel);
        Context androidContext = componentContext.androidContext;
        FbUserSession fbUserSession = this.session;
        MigColorScheme migColorScheme = this.scheme;
        // items must be non-null and hold only TileComponent values, because both the iteration
        // and the casts below rely on it.
        AbstractCollection abstractCollection = groupNamesModel.items;
        ArrayList facepileSources = CollectionFactory.newArrayList();
        Iterator it = abstractCollection.iterator();
        while (it.hasNext()) {
            CharSequence charSequence = ((TileComponent) it.next()).facepileSource;
            // Items without a facepile source are skipped.
            if (charSequence != null) {
                facepileSources.add(charSequence);
            }
        }
        ArrayList facepileSpecs = ListCopier2.copyOf(facepileSources);
        for (Object source : facepileSources) {
            facepileSpecs.add(FaviconUriParser.parseFaviconStyleUrl(source.toString()));
        }
        NameListFormatter nameListFormatter = (NameListFormatter) ServiceLocator5.getService(114788);
        ArrayList titles = ListCopier2.copyOf(abstractCollection);
        for (Object item : abstractCollection) {
            // Each item's title must be non-null, since toString is called on it.
            titles.add(((TileComponent) item).title.toString());
        }
        String formatTitle = nameListFormatter.format(titles);
        // The subtitle uses the plural form chosen for the item count.
        String unreadCount = ContinuationHelper.getQuantityString(androidContext.getResources(), StringFormatter3.formatCount(abstractCollection), 2132018090);
        ActionClickListener actionClickListener = new ActionClickListener(20, groupNamesModel, componentContext, this);
        Integer styleRes = additionalData instanceof Integer ? (Integer) additionalData : null;
        // isEnabled fills both of the last two flag positions.
        return new GroupSelectionRow(actionClickListener, null, null, fbUserSession, null, ComponentBox.DEFAULT_STYLE, null, null, null, null, null, null, null, migColorScheme, null, null,
                null, null, formatTitle, unreadCount, null, null, null, null, styleRes, null, facepileSpecs, isEnabled, isEnabled);
    }
}
