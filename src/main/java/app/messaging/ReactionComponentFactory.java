/*
 * Builds an options sheet component for a listing from ListingArgs. The listing id string is
 * parsed to a Long. The same args, this factory and that id feed the accept action, the retry
 * callback and the cancel action, which differ only by their variant numbers. The color scheme,
 * group flag and session are copied into the sheet content.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class ReactionComponentFactory implements ComponentFactory3 {
    public CallController2 controller;
    public boolean enabled;

    @Override
    public final Component2 createComponent(ComponentContext c, Object args, Object obj) {
        ListingArgs a = (ListingArgs) args;
        Preconditions2.checkNotNullParameter(a);
        Long listingId = LongParser.parse(a.listingId);
        MigColorScheme colorScheme = a.colorScheme;
        boolean isGroup = a.isGroup;
        FbUserSession userSession = a.userSession;
        ListingAction t = new ListingAction(a, this, listingId, 10);
        ListingCallback cb = ListingCallback.create(a, listingId, 34);
        OptionsSheetContent content = new OptionsSheetContent();
        content.colorScheme = colorScheme;
        content.isGroup = isGroup;
        content.userSession = userSession;
        content.onAccept = t;
        content.onRetry = cb;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ListingAction cancel = new ListingAction(a, this, listingId, 9);
        OptionsSheetComponent component = new OptionsSheetComponent();
        component.content = content;
        component.onCancel = cancel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
