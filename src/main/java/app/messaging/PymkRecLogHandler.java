/*
 * On selection, logs the item's user id, its index in the recommendation items and a surface
 * string under the state's source tag. When events are enabled, it then dispatches a PYMK_REC
 * event on the event bus for the row collection's group key. onStart does nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PymkRecLogHandler implements PymkSelectListener {
    public final RowCollection rowCollection;
    public final BadgeUpdater logger;
    public final PymkRecState recState;
    public final FbUserSession session;

    @Override
    public final void onStart() {
    }

    public PymkRecLogHandler(FbUserSession fbUserSession, RowCollection rowCollection, BadgeUpdater badgeUpdater, PymkRecState pymkRecState) {
        this.recState = pymkRecState;
        this.logger = badgeUpdater;
        this.session = fbUserSession;
        this.rowCollection = rowCollection;
    }

    @Override
    public final void onSelect(PymkListItem pymkListItem) {
        Checks.checkIndex(pymkListItem, 0);
        PymkRecState pymkRecState = this.recState;
        // The index is -1 when the item is not among the state's items.
        int iIndexOf = pymkRecState.items.indexOf(pymkListItem);
        String surface = ViewHelpers.getStringOrEmpty(pymkRecState.pagingSource);
        FbUserSession fbUserSession = this.session;
        long j = Long.parseLong(pymkListItem.userId);
        String str = pymkRecState.sourceTag;
        BadgeUpdater.logAction(fbUserSession, str, surface, j, iIndexOf);
        // The event dispatch happens only when the state enables events; the log above is always
        // written.
        if (pymkRecState.eventsEnabled) {
            PymkEventBus eventBus = ((PymkFactoryRegistry) ServiceRegistry.get(149243)).getEventBus(this.rowCollection.group.groupKey);
            PymkRecSource pymkRecSource = PymkRecSource.PYMK_REC;
            // Dispatch runs while holding the event bus's monitor.
            synchronized (eventBus) {
                PymkEventBus.dispatch(fbUserSession, new EventTask(pymkRecSource, eventBus, 59), 0, 22, 0L);
            }
        }
    }
}
