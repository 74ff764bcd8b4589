/*
 * Copies each life events change into the loader's saved state and persists it. Nothing happens
 * while the loader has no lifeEventsState. Otherwise the saved state is updated, the loader's
 * state is recorded as its source, and it is persisted under the tag lifeEventsLoaderState.
 */
package app.messaging;

import com.facebook.messaging.contactstab.plugins.loader.lifeevents.ContactsTabLifeEventsLoader;

public final class LifeEventsStateListener implements LifeEventsListener {
    public final ContactsTabLifeEventsLoader loader;

    public LifeEventsStateListener(ContactsTabLifeEventsLoader contactsTabLifeEventsLoader) {
        this.loader = contactsTabLifeEventsLoader;
    }

    @Override
    public final void onStateChanged(LifeEvents lifeEvents) {
        ContactsTabLifeEventsLoader contactsTabLifeEventsLoader = this.loader;
        PdHolder pdHolder = contactsTabLifeEventsLoader.holder;
        LifeEventsState lifeEventsState = contactsTabLifeEventsLoader.lifeEventsState;
        if (lifeEventsState != null) {
            LoaderState loaderState = lifeEventsState.state;
            StateHolder stateHolder = pdHolder.pd.stateHolder;
            stateHolder.updateSavedState(lifeEvents);
            stateHolder.source = loaderState;
            StateHolder.persist(stateHolder, "lifeEventsLoaderState");
        }
    }
}
