/*
 * Wires the dependencies for the contacts-groups surface from one user session. It first builds a
 * ContactsGroupsBuilder holding the session, a config named from the CONTACTS_GROUPS logging entry
 * point and a provider, then stores that builder. After that it resolves six more service handles
 * into final fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class ContactsGroupsDependencies {
    public final FbUserSession userSession;
    public final ContactsGroupsBuilder contactsGroups;
    public final ServiceLocator7 groupsRepository;
    public final ServiceLocator7 networkClient;
    public final ServiceLocator7 idGenerator;
    public final ServiceLocator7 imageLoader;
    public final ServiceLocator7 threadsStore;
    public final ServiceLocator7 pagerCache;

    public ContactsGroupsDependencies(FbUserSession session) {
        this.userSession = session;
        // The result of this lookup is not kept; the call only runs before the builder is created.
        ProviderFactory.provide(148582);
        ContactsGroupsBuilder builder = new ContactsGroupsBuilder();
        builder.userSession = session;
        String string = LoggingNames.resolveLoggingName(LoggingEntryPoint.CONTACTS_GROUPS._loggingName);
        // A null logging name becomes "", so ContactsGroupsConfig always receives a string.
        if (string == null) {
            string = "";
        }
        builder.config = new ContactsGroupsConfig(string);
        builder.provider = ProviderFactory2.provide(114693);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The builder is assigned to the final field only after its session, config and provider
        // are set.
        this.contactsGroups = builder;
        this.groupsRepository = ProviderFactory2.provide(114693);
        // Only networkClient is looked up with the session; the other handles come from calls that
        // take no session.
        this.networkClient = ServiceLocator4.getWithSession(session, 148241);
        this.idGenerator = RectFactory.createRect();
        this.imageLoader = ProviderFactory2.provide(16416);
        this.threadsStore = ProviderFactory2.provide(16417);
        this.pagerCache = ProviderFactory2.provide(148583);
    }
}
