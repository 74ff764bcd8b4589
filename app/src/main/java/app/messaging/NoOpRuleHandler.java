/*
 * Rule handler that never produces render info: after checking items and performing a service
 * lookup, it always returns null whatever the item holds.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class NoOpRuleHandler implements RowBuilder4 {
    public final FbUserSession userSession;

    public NoOpRuleHandler(FbUserSession userSession) {
        this.userSession = userSession;
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource rowSource, IndexedItemList items, StringListProvider stringProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int index, int position) {
        Preconditions2.checkNotNullParam(items, 1);
        ServiceLocator6.getService(131269);
        return null;
    }
}
