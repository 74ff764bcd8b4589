/*
 * Builds one tab component chosen by name and exposes it as tabContent. Each of the five cases
 * creates its own tab class. Every case fills in the same three shared singletons
 * (GatekeeperDefaults, GatekeeperStore, TraceSession3), then the caller's context, PdHolder,
 * ContactsTabSource and session. The tabs therefore carry identical inputs and differ only in
 * type, and exactly one is built per call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

/**
 * Holder class.
 */
public final class MessengerTabFactory {
    /** Tab content component */
    public final ComponentLifecycle tabContent;

    /**
     * registryName must exactly match "Highlights", "People", "SeeAll", "ActiveNow" or "Montage".
     * Matching is case-sensitive, so "people" or "See All" reach the default branch.
     */
    public MessengerTabFactory(
        final Context context,
        final FbUserSession session,
        final PdHolder pdHolder,
        final ContactsTabSource contactsSource,
        final String registryName) {

        // Each of these locals is assigned in only one branch and just carries the new tab into
        // tabContent.
        final ComponentLifecycle highlightsTab;
        final ComponentLifecycle peopleTab;
        final ComponentLifecycle seeAllTab;
        final ComponentLifecycle activeNowTab;
        final ComponentLifecycle montageTab;

        // Each case returns right after setting the final tabContent, so a new case must assign it
        // and leave the switch or it will not compile. A null registryName throws
        // NullPointerException here.
        switch (registryName) {
            case "Highlights":
                HighlightsTab highlights = new HighlightsTab();
                highlights.defaults = GatekeeperDefaults.INSTANCE;
                highlights.registry = GatekeeperStore.INSTANCE;
                highlights.logger = TraceSession3.INSTANCE;
                highlights.context = context;
                highlights.pdHolder = pdHolder;
                highlights.contactsSource = contactsSource;
                highlights.session = session;
                // The volatile write follows all of the tab's field stores and precedes its
                // publication through tabContent. Every case repeats this order.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                highlightsTab = highlights;
                this.tabContent = highlightsTab;
                return;
            case "People":
                PeopleTab people = new PeopleTab();
                people.defaults = GatekeeperDefaults.INSTANCE;
                people.registry = GatekeeperStore.INSTANCE;
                people.logger = TraceSession3.INSTANCE;
                people.context = context;
                people.pdHolder = pdHolder;
                people.contactsSource = contactsSource;
                people.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                peopleTab = people;
                this.tabContent = peopleTab;
                return;
            case "SeeAll":
                SeeAllTab seeAll = new SeeAllTab();
                seeAll.defaults = GatekeeperDefaults.INSTANCE;
                seeAll.registry = GatekeeperStore.INSTANCE;
                seeAll.logger = TraceSession3.INSTANCE;
                seeAll.context = context;
                seeAll.pdHolder = pdHolder;
                seeAll.contactsSource = contactsSource;
                seeAll.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                seeAllTab = seeAll;
                this.tabContent = seeAllTab;
                return;
            case "ActiveNow":
                ActiveNowTab activeNow = new ActiveNowTab();
                activeNow.defaults = GatekeeperDefaults.INSTANCE;
                activeNow.registry = GatekeeperStore.INSTANCE;
                activeNow.logger = TraceSession3.INSTANCE;
                activeNow.context = context;
                activeNow.pdHolder = pdHolder;
                activeNow.contactsSource = contactsSource;
                activeNow.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                activeNowTab = activeNow;
                this.tabContent = activeNowTab;
                return;
            case "Montage":
                MontageTab montage = new MontageTab();
                montage.defaults = GatekeeperDefaults.INSTANCE;
                montage.registry = GatekeeperStore.INSTANCE;
                montage.logger = TraceSession3.INSTANCE;
                montage.context = context;
                montage.pdHolder = pdHolder;
                montage.contactsSource = contactsSource;
                montage.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                montageTab = montage;
                this.tabContent = montageTab;
                return;
            default:
                // Unknown names get the exception built by MessagingUtils2.invalidRegistryName,
                // and tabContent is never set.
                throw MessagingUtils2.invalidRegistryName(registryName);
        }
    }


}
