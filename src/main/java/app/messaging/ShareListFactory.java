/*
 * Builds a share-list row as a ComponentResult whose child list h holds a heading row, titled from
 * a string resource, followed by a ShareListComponent. That component carries the model's items,
 * display flags and two selection callbacks. Both children use the model's color scheme, which is
 * read once for each child.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ShareListFactory implements RowComponentFactory {
    @Override
    public Class getModelClass() {
        return ShareListModel.class;
    }

    public ShareListFactory() {
    }

    public ShareListFactory(int i) {
    }

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        ShareListModel shareListModel = (ShareListModel) rowComponent;
        MessagingHelpers.checkArgsNotNull(0, fbUserSession, componentContext, shareListModel);
        BoxSpec base = ComponentBox.BASE;
        ComponentBox b = Box.of(base);
        // h keeps insertion order, so the heading is added first to sit above the list.
        ArrayList h = CollectionFactory.newArrayList();
        MigColorScheme migColorScheme = shareListModel.colorScheme;
        String title = componentContext.androidContext.getString(2132034053);
        TextStyle2 textStyle = Typography.HEADING;
        // The heading row takes the HEADING style, the scheme and the title; its other slots are
        // left null or false.
        h.add(new ActionRowItem(null, textStyle, null, migColorScheme, title, null, null, 1, false));
        List list = shareListModel.items;
        MigColorScheme migColorScheme2 = shareListModel.colorScheme;
        boolean z = shareListModel.showHeader;
        boolean z2 = shareListModel.showFooter;
        SelectionCallback onPrimary = shareListModel.onPrimary;
        SelectionCallback onSecondary = shareListModel.onSecondary;
        // A fresh SwitchingFunction is made on every call and stored as the component's cache, so
        // no two components share one.
        SwitchingFunction switchingFunction = new SwitchingFunction(10);
        NullChecks.checkNotNullParameter(list, 0);
        NullChecks.checkNotNullArgument(migColorScheme2);
        NullChecks.checkNotNullHandler(onPrimary);
        NullChecks.checkNotNullFunction(onSecondary);
        ShareListComponent shareListComponent = new ShareListComponent();
        shareListComponent.items = list;
        shareListComponent.colorScheme = migColorScheme2;
        shareListComponent.showHeader = z;
        shareListComponent.showFooter = z2;
        shareListComponent.style = base;
        shareListComponent.onPrimary = onPrimary;
        shareListComponent.onSecondary = onSecondary;
        shareListComponent.cache = switchingFunction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The list is appended only after its fields are set and the fence write is done.
        h.add(shareListComponent);
        return new ComponentResult(b, null, null, null, null, null, null, null, h, false);
    }
}
