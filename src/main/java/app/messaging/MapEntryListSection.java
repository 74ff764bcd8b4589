/*
 * Renders every entry of the entries map as a row in a lazily built collection, placed inside a
 * box capped by maxWidthPercent. RowCollections.sync receives the entry set, this component, a
 * callback for index 77 and the value 27, and uses them to fill the row collection builder. That
 * builder then goes into an AccountSectionSpec. The scroll policy, nested scrolling and
 * incremental mount flags are read from the component context's flags. entries must be non-null,
 * because entrySet() is called on it directly.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Map;

public final class MapEntryListSection extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public Map entries;

    public MapEntryListSection() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle root = DrawableFactory.getRoot(c, 0);
        ComponentBox widthPercent = BoxUtils.maxWidthPercent(root, SpacingFactory.getDefaultDimension());
        ArrayList newList = CollectionFactory.newList();
        Map map = this.entries;
        // The current time is read once and passed to getCachedSpacing together with the config
        // and the value 1.
        long currentTime = SpacingFactory.getCurrentTime();
        ComponentContext componentContext = c.componentContext;
        ListBuilder2 rowCollection = DrawableFactory.createRowCollection(componentContext);
        RowCollections.sync(rowCollection, map.entrySet(), this, ToggleCallback.forIndex(77), 27);
        newList.add(new AccountSectionSpec(TextDefaults.DEFAULT, null, null, null, null, root, null, ComponentFactory11.createNoWrapMin(componentContext, componentContext.treeConfig.scrollPolicy, ViewHelpers.getCachedSpacing(componentContext.config, 1, currentTime), componentContext.treeConfig.incrementalMountEnabled, componentContext.treeConfig.visibilityProcessingEnabled), rowCollection.builder, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyMode.VALUE, null, null, null, null, null, true, true, true, true, false));
        return new ComponentResult(widthPercent, null, null, null, null, null, null, null, newList, false);
    }
}
