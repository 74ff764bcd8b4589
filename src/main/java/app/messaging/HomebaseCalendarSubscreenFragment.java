/*
 * Base class for calendar subscreens tied to one thread. loadStore resolves the CalendarStore from
 * the session and records the thread key. getSubscreenState returns the store's state only when it
 * belongs to that thread. createSubscreenParams turns that state into a header section for the
 * Google calendar fragment, or into a member-list section for the members fragment. onStart hands
 * control to FragmentRedirector with the parent fragment when there is no matching state.
 * loadStore must run before any of these, or they throw.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class HomebaseCalendarSubscreenFragment extends UriLaunchHandler {

    public static final String __redex_internal_original_name = "HomebaseCalendarSubscreenFragment";

    /**
     * Resolved in loadStore; the methods below throw if it is still null.
     */
    public CalendarStore store;

    /**
     * The thread this screen is for. Store state that belongs to another thread is ignored.
     */
    public ThreadKey threadKey;

    @Override
    public void loadStore(Bundle bundle) {
        // Superclass loading runs first, so getSession and getThreadKey can be used.
        super.loadStore(bundle);
        CalendarStore calendarStore = (CalendarStore) ServiceLocator4.get(getSession(), 83713);
        this.store = calendarStore;
        this.threadKey = getThreadKey();
    }

    @Override
    public final ScreenComponent createSubscreenParams() {
        SubscreenState subscreenState = getSubscreenState();
        // Returns null when the store holds no state for this thread.
        if (subscreenState != null) {
            ScreenSection section;
            // Only two subclasses are handled. The Google calendar fragment gets a header; any
            // other subclass is cast to HomebaseCalendarMembersFragment and fails with
            // ClassCastException if it is not one.
            if (this instanceof HomebaseGoogleCalendarFragment) {
                MigColorScheme colorSchemeOf = ViewHelpers.getColorSchemeOf(this);
                FbUserSession session = getSession();
                SubscreenHeader subscreenHeader = subscreenState.header;
                String title = subscreenHeader.title;
                // The title falls back from the header title to the fallback title, and then to a
                // fixed string resource.
                if (title == null) {
                    title = subscreenHeader.fallbackTitle;
                    if (title == null) {
                        title = ViewHelpers.getFragmentString(this, 2132025798);
                    }
                }
                // Two separate callbacks on this fragment become the left and right header
                // actions.
                Action createAction = DrawableFactory.createCallback(this, 64);
                Action createAction2 = DrawableFactory.createCallback(this, 65);
                SubscreenHeaderBuilder b = new SubscreenHeaderBuilder();
                section = b;
                b.colorScheme = colorSchemeOf;
                b.session = session;
                b.title = title;
                b.leftAction = createAction;
                b.rightAction = createAction2;
            } else {
                HomebaseCalendarMembersFragment fragment = (HomebaseCalendarMembersFragment) this;
                FbUserSession session2 = fragment.getSession();
                MigColorScheme colorSchemeOf2 = ViewHelpers.getColorSchemeOf(fragment);
                // The mode must already be loaded. Members, query and selected keys come straight
                // from the store state.
                Integer mode = fragment.mode;
                if (mode == null) {
                    Preconditions2.throwNullField("mode");
                    throw ExceptionFactory.createAndThrow();
                }
                List list = subscreenState.members;
                String str = subscreenState.query;
                java.util.Set set = subscreenState.selectedKeys;
                AiBotActionReference createActionReference = DrawableFactory.createActionReference(fragment, 24);
                CalendarMembersBuilder membersBuilder = new CalendarMembersBuilder();
                section = membersBuilder;
                membersBuilder.session = session2;
                membersBuilder.colorScheme = colorSchemeOf2;
                membersBuilder.mode = mode;
                membersBuilder.members = list;
                membersBuilder.query = str;
                membersBuilder.selectedKeys = set;
                membersBuilder.searchForm = createActionReference;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return section;
        }
        return null;
    }

    /**
     * Throws if the store is not loaded. Returns the store's state only when its thread key
     * matches this fragment's key.
     */
    public final SubscreenState getSubscreenState() {
        CalendarStore calendarStore = this.store;
        if (calendarStore == null) {
            Preconditions2.throwNullField("store");
            throw ExceptionFactory.createAndThrow();
        }
        ThreadKey threadKey2 = this.threadKey;
        if (threadKey2 != null) {
            SubscreenState storeState = calendarStore.state;
            // For example, if the store holds state for thread A while this screen shows thread B,
            // the result is null.
            if (storeState == null || !Preconditions2.areEqual(storeState.threadKey, threadKey2)) {
                return null;
            }
            return storeState;
        }
        // A missing thread key is reported first, and then an exception is thrown.
        DrawableFactory.reportMissingThreadKey();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onStart() {
        // Trace markers bracket onStart; the end marker is reached only if nothing in between
        // throws.
        int i2 = TraceLogger2.begin(1256095559);
        super.onStart();
        // The redirect happens only when there is no matching state and the fragment is still
        // attached.
        if (getSubscreenState() == null && isAdded()) {
            ProviderFactory2.get(83714);
            FragmentRedirector.redirect(mParentFragment);
        }
        TraceLogger2.end(-1971961346, i2);
    }
}
