/*
 * Searches the contacts service for users matching a query and returns them as mapped rows.
 * getResults builds a fetch request whose filters, limit and flags depend on whether the picker
 * runs in CONTACT_MANAGEMENT mode. It runs the request with the ids from the contacts cache, keeps
 * users with a non-empty name, and maps them through ResultMapper3. The number of users found and
 * the number of rows returned are both written to the session's debug log buffer. The constructor
 * creates all holders lazily, and they are resolved only when a search or getSourceId needs them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.HashSet;

/**
 * A Search Item data source for contact searches.
 */
public final class MessengerContactsSearchDataSource implements SearchDataSource2 {

    public final OmnipickerMode mode;
    public final FbUserSession userSession;
    public final LazyProvider4 configHolder;
    public final LazyProvider4 settingsHolder;
    public final LazyProvider4 flagsHolder;
    public final LazyProvider4 contactSearchHolder;

    public MessengerContactsSearchDataSource(FbUserSession session, OmnipickerMode omnipickerMode) {
        // The session must be non-null. It is used both for the search and for looking up the
        // debug log service.
        Preconditions2.requireNonNull(session);
        mode = omnipickerMode;
        userSession = session;
        configHolder = LazyFactory.create(65665);
        settingsHolder = LazyBindings.create(49236);
        flagsHolder = LazyBindings.create(16592);
        contactSearchHolder = LazyFactory.create(131261);
    }

    @Override
    public DataSourceIdentifier getSourceId() {
        // Even this simple getter opens the contact search holder before returning.
        LazyProvider4.ensureOpen(this.contactSearchHolder);
        return ClientDataSourceIdentifier.A0O;
    }

    @Override
    public ImmutableList getResults(MissedCallHandler scope, Object item) {
        String queryString = (String) item;

        if (queryString != null && !StringUtils.isEmpty(queryString)) {

            String trimmedQuery = MessagingHelpers2.trimToString(queryString);

            String rawContextId;
            // A missing scope, or a scope with no context id, gives an empty context id rather
            // than null.
            if (scope == null || (rawContextId = scope.contextId) == null) {
                rawContextId = "";
            }

            FetchRequest3 newRequest = ((ChatHeadConfig) LazyProvider4.resolve(this.configHolder)).newRequest("MessengerContactsSearchItemDataSource facebook users");

            newRequest.query = trimmedQuery;

            OmnipickerMode omnipickerMode = this.mode;
            ImmutableList.Builder defaultFiltersBuilder = ImmutableList.builder();
            // Every mode gets the base filters. All modes except CONTACT_MANAGEMENT also get
            // PARENT_APPROVED_USER.
            defaultFiltersBuilder.addAll(EmptyListConstants.A05);

            OmnipickerMode contactManagement = OmnipickerMode.CONTACT_MANAGEMENT;
            if (omnipickerMode != contactManagement) {
                defaultFiltersBuilder.add(EmptyListConstants.PARENT_APPROVED_USER);
            }

            newRequest.userFilters = ListBuilders.build(defaultFiltersBuilder);
            // These two flags are true only in CONTACT_MANAGEMENT, the one mode that skips the
            // PARENT_APPROVED_USER filter above.
            newRequest.parentApprovedUsersOnly = CollectionFactory.isEqual(omnipickerMode, contactManagement);
            newRequest.serializeSupplier = CollectionFactory.isEqual(omnipickerMode, contactManagement);
            newRequest.shouldSuppressStaleChecks = true;
            newRequest.skipPageUserCreation = true;
            newRequest.resolverType = ContactSearchRankType.CONTACT_SEARCH_RANK;
            newRequest.sortResults = true;
            // Contact management has no result limit
            newRequest.limit = omnipickerMode == contactManagement ? -1 : 30;
            newRequest.contactServerContextId = rawContextId;

            AbstractCollection searchResults = CollectionFactory.newList();

            // The ids in the contacts cache are copied into a new set before being passed to the
            // search.
            HashSet clientIds = CoroutineUtils.toHashSet(((ContactsCache) LazyProvider4.resolve(this.settingsHolder)).clientCache);

            LazyProvider4.ensureOpen(this.flagsHolder);

            FbUserSession session = this.userSession;
            UserResult searchUsers = ContactSearchExecutor.execute(session, newRequest, clientIds);

            try {
                while (searchUsers.hasNext()) {
                    User user = (User) searchUsers.next();
                    String name = user.id;
                    // Users whose id field is null or empty are dropped before mapping and are
                    // not counted in the first log line.
                    if (name != null && name.length() != 0) {
                        searchResults.add(user);
                    }
                }
            } catch (Throwable throwable) {
                try {
                    // When iteration fails, the results are closed with that error before it is
                    // rethrown.
                    throw throwable;
                } finally {
                    CloseUtils.closeFinally(searchUsers, throwable);
                }
            }

            Object[] formatArgs = {trimmedQuery, StringFormatter3.sizeString(searchResults)};

            DebugLogBuffer debugLog = (DebugLogBuffer) ServiceLocator4.getService(session, 131554);
            debugLog.appendLog("ContactsSearchItemDataSource", "getContacts(\"%s\") found %d results", Arrays.copyOf(formatArgs, 2));

            Object[] returnArgs = new Object[2];
            returnArgs[0] = trimmedQuery;

            ResultMapper3 mapper = new ResultMapper3(this, 12);
            // ImmutableList.copyOf reads the whole lazy view at once, so the mapper runs here for
            // every kept user. The second logged count is taken from this copy.
            ImmutableList mappedResults = ImmutableList.copyOf(new LazyCollectionView(mapper, searchResults));

            returnArgs[1] = StringFormatter3.sizeString(mappedResults);

            DebugLogBuffer debugLog2 = (DebugLogBuffer) ServiceLocator4.getService(session, 131554);
            debugLog2.appendLog("ContactsSearchItemDataSource", "getResult(\"%s\") returned %d results", Arrays.copyOf(returnArgs, 2));

            return mappedResults;
        }

        return ImmutableList.of();
    }

    @Override
    public String getFriendlyName() {
        return "ContactsSearchItemDataSource";
    }
}
