/*
 * Answers phone-number lookups from an in-memory friend index built from synced contacts and the
 * logged-in user's own phone numbers. SyncedContactsSource does the loading, and the init block
 * wraps it in two lambdas that FriendIndex gets together with a background scope. findFriend
 * normalizes its input and reads the index as it stands, without waiting for a refresh.
 * refreshFriendIndex rebuilds the index behind a try-lock, so overlapping refresh calls collapse
 * into one.
 */
package com.facebook.messaging.phonenumberupsell.match

import android.content.Context
import app.messaging.CollectionFactory
import app.messaging.ContactsFlowBlock
import app.messaging.ContactsMapper
import app.messaging.ContactsQuery
import app.messaging.ControllerHelper
import app.messaging.CoroutineAwaiter
import app.messaging.DispatcherKind
import app.messaging.DispatcherScopes
import app.messaging.EmptyCollections
import app.messaging.FlowSources
import app.messaging.FriendIndex
import app.messaging.FriendMatch
import app.messaging.MapFactory2
import app.messaging.ProviderFactory2
import app.messaging.ServiceLocator4
import app.messaging.ServiceLocator7
import app.messaging.SessionServices
import app.messaging.SyncedContacts
import com.facebook.auth.usersession.FbUserSession
import com.facebook.debug.tracer.fbktx.traceAsync
import kotlinx.coroutines.CoroutineScope

class FriendPhoneNumberStore(
    userSession: FbUserSession
) {
    /**
     * Kept as lambdas so contacts are loaded and the phone book resolved only when FriendIndex
     * calls them, not at construction.
     */
    private val syncedContactsLoader: suspend CoroutineScope.() -> SyncedContacts
    private val phoneBookSupplier: () -> Any?

    init {
        val source = SyncedContactsSource(userSession)
        syncedContactsLoader = { source.loadSyncedContacts() }
        phoneBookSupplier = { ServiceLocator7.resolve(source.phoneBookProvider) }
    }

    private val backgroundScope = DispatcherScopes.forKind(DispatcherKind.BACKGROUND)
    /**
     * The index and its background work are created on the first findFriend or refreshFriendIndex
     * call, whichever comes first.
     */
    private val lazyIndex = lazy { FriendIndex(syncedContactsLoader, phoneBookSupplier, backgroundScope) }
    @Volatile
    private var hasSynced = false
    private val syncLock = ControllerHelper()

    /**
     * Returns null if the number does not normalize, if it is in excludedNumbers, or if byPhone
     * has no entry; exclusion wins over a matching entry.
     */
    fun findFriend(phoneNumber: String): FriendMatch? {
        val friendIndex = lazyIndex.value
        val normalized = friendIndex.normalizer.normalize(phoneNumber)
        return normalized?.let { number ->
            val index = friendIndex.index
            if (index.excludedNumbers.contains(number)) null else index.byPhone[number]
        }
    }

    suspend fun refreshFriendIndex(context: Context) {
        // A refresh that is already running makes this call a no-op.
        if (!syncLock.tryLock()) {
            return
        }
        // The finally block releases the lock even when the refresh throws or is cancelled, and in
        // that case hasSynced is not set.
        try {
            traceAsync("CallOnMessengerUpsell.friendIndexRefresh") {
                lazyIndex.value.refresh(context)
            }
            hasSynced = true
        } finally {
            syncLock.unlock(null)
        }
    }

    class SyncedContactsSource(
        val userSession: FbUserSession
    ) {
        val phoneBookProvider = ProviderFactory2.create(83150)
        val contactsSyncGuard = ServiceLocator4.create(82889)
        val loggedInUserProvider = ProviderFactory2.create(114945)

        /**
         * The map is the first matching emission of the contacts flow, or an empty map if there is
         * none. The list holds the logged-in user's numbers, or is empty when no user is logged
         * in.
         */
        suspend fun loadSyncedContacts(): SyncedContacts {
            val contactsService = SessionServices.get(userSession, 66259)
            ServiceLocator7.ensureOpen(contactsSyncGuard)
            val contactsFlow = FlowSources.create(
                ContactsFlowBlock(ContactsQuery(contactsService, 9), ContactsMapper.of(54), null, 3)
            )
            val map = CoroutineAwaiter.firstMatching(contactsFlow) ?: MapFactory2.empty()
            val loggedInUser = ServiceLocator7.resolve(loggedInUserProvider).currentUser()
            val list = if (loggedInUser != null) {
                val phoneNumbers = CollectionFactory.newArrayList()
                for (phoneNumber in loggedInUser.phoneNumbers()) {
                    // The normalized form is preferred and raw is the fallback; a number with
                    // neither is skipped, so normalized null with raw "555" adds "555".
                    phoneNumbers.add(phoneNumber.normalized ?: phoneNumber.raw ?: continue)
                }
                phoneNumbers
            } else {
                EmptyCollections.LIST
            }
            val syncedContacts = SyncedContacts()
            syncedContacts.map = map
            syncedContacts.list = list
            return syncedContacts
        }
    }
}
