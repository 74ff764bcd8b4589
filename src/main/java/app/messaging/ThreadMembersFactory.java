/*
 * Wraps a ThreadMembersComponent, built from the thread members model, in a ComponentResult whose
 * base box holds it as the only child. The component receives the session, the member list, the
 * color scheme, the model's threadName value stored as holder, the display flags, the count and
 * the thread key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadMembersFactory implements RowComponentFactory {
    @Override
    public Class getModelClass() {
        return ThreadMembersModel.class;
    }

    public ThreadMembersFactory() {
    }

    public ThreadMembersFactory(int i) {
    }

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        ThreadMembersModel threadMembersModel = (ThreadMembersModel) rowComponent;
        // Session, context and model are checked in one call; the context is not used past this
        // point.
        MessagingHelpers.checkArgsNotNull(0, fbUserSession, componentContext, threadMembersModel);
        ComponentBox b = Box.of(ComponentBox.BASE);
        ArrayList h = CollectionFactory.newArrayList();
        List members = threadMembersModel.members;
        MigColorScheme migColorScheme = threadMembersModel.colorScheme;
        ThreadMembersDelegate holder = threadMembersModel.threadName;
        boolean showHeader = threadMembersModel.showHeader;
        boolean isCompact = threadMembersModel.isCompact;
        int count = threadMembersModel.count;
        ThreadKey threadKey = threadMembersModel.threadKey;
        // Members, scheme and holder are checked together, and the thread key separately.
        // showHeader, isCompact and count are primitives and need no null check, and count is
        // passed on without a range check.
        MessagingHelpers.checkMembersNotNull(members, migColorScheme, holder);
        NullChecks.checkNotNullKey(threadKey);
        ThreadMembersComponent threadMembersComponent = new ThreadMembersComponent();
        threadMembersComponent.userSession = fbUserSession;
        threadMembersComponent.members = members;
        threadMembersComponent.colorScheme = migColorScheme;
        threadMembersComponent.holder = holder;
        threadMembersComponent.showHeader = showHeader;
        threadMembersComponent.isCompact = isCompact;
        threadMembersComponent.count = count;
        threadMembersComponent.threadKey = threadKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        h.add(threadMembersComponent);
        return new ComponentResult(b, null, null, null, null, null, null, null, h, false);
    }
}
