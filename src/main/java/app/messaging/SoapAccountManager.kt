/*
 * Provides the UserEligibility account view over accounts stored as JSON strings in shared
 * preferences under PrefKeys.SOAP_ACCOUNTS, with every dependency resolved lazily through
 * providers. getAccounts may start a refresh through AsyncLoader when the cached fetch state is
 * stale or holds no accounts list, and then returns whatever storage holds. onSessionStop clears
 * the fetch state and the stored accounts. addAccount, removeAccount and updateAccount do nothing,
 * and account switching is reported as unsupported.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.messaging.accountswitch.model.MessengerAccountInfo
import java.util.ArrayList
import org.json.JSONException

class SoapAccountManager : UserEligibility {
    val storageProvider: LazyProvider4
    val fetchStateProvider: LazyProvider4
    val loaderProvider: LazyProvider4
    val loggerProvider: LazyProvider4
    val soapFlagsProvider: LazyProvider4
    @JvmField
    var callback: Refreshable2? = null
    /**
     * Installed as the loader's policy before each refresh in triggerDataFetch.
     */
    val loadListener: EventCallback2

    init {
        val uid = 82311
        val uid1 = 230111
        val uid2 = 230112
        val uid3 = 131079
        val uid4 = 82796
        storageProvider = ServiceLocator8.provider(uid)
        fetchStateProvider = ProviderFactory.create(uid1)
        loaderProvider = ProviderFactory.create(uid2)
        soapFlagsProvider = ProviderFactory.create(uid3)
        loggerProvider = ProviderFactory.create(uid4)
        loadListener = SoapEventCallback(this, 0)
    }

    override fun addAccount(credential: MessengerAccountInfo) {}
    override fun removeAccount(credential: String) {}
    override fun updateAccount(credential: MessengerAccountInfo, switch: Boolean) {}
    override fun supportsAccountSwitch(): Boolean = false
    override fun getCurrentAccount(manager: FbUserSession): MessengerAccountInfo? = null

    /**
     * Returns the stored account only if its JSON parses and has a non-empty id and token; any
     * other stored entry is deleted and null is returned.
     */
    override fun getAccount(credential: String): MessengerAccountInfo? {
        val storage = storageProvider.provider.get() as MessengerSOAPAccountsStorageHandler
        MessengerSOAPAccountsStorageHandler.getSharedPreferences(storage)
        var stored: MessengerAccountInfo? = null
        val key = PrefKeys.SOAP_ACCOUNTS.key(credential) as PrefKey
        // Reading and deleting happen under the storage lock, so no other caller locking storage
        // can act between them.
        synchronized(storage) {
            val entry = MessengerSOAPAccountsStorageHandler.getSharedPreferences(storage).getString(key)
            if (entry != null) {
                val info = try {
                    MessengerAccountInfo.parse(entry)
                } catch (e: JSONException) {
                    null
                }
                val isValid = info != null && !info.id.isNullOrEmpty() && !info.token.isNullOrEmpty()
                if (isValid) {
                    stored = info
                } else {
                    MiscUtils.removeKey(MessengerSOAPAccountsStorageHandler.getSharedPreferences(storage), key)
                }
            }
        }
        val log = getLogger(this)
        log.log("SOAP getAccount user=%s found=%s thread=%s", getLogger(this).describeUser(credential), (stored != null), Thread.currentThread().name)
        return stored
    }

    /**
     * When the SessionChecker reports enabled, an empty list is returned and neither the fetch
     * state nor storage is read.
     */
    override fun getAccounts(session: FbUserSession): ArrayList<MessengerAccountInfo> {
        if (SessionChecker.isEnabled(soapFlagsProvider.provider.get() as SessionChecker)) {
            val log = getLogger(this)
            log.log("SOAP getAccounts SKIPPED reason=soapAccountsDisabled user=%s thread=%s",
                SoapLogger.describeSession(getLogger(this), session), ContextUtil.threadName())
            return CollectionFactory.emptyList()
        }
        var loaded = false
        synchronized(this) {
            val fetchState = fetchStateProvider.provider.get() as SoapFetchState
            synchronized(fetchState) {
                // Accounts count as loaded only when the state is not stale and its response
                // carries a non-null accounts list.
                if (!fetchState.isStale) {
                    val result = fetchState.response
                    if (result != null) {
                        val payload = result.result
                        if (payload != null && payload.accountsList != null) {
                            loaded = true
                        }
                    }
                }
            }
            // triggerDataFetch runs while this object's lock is held; storage is read afterwards
            // whether or not a fetch was started.
            if (!loaded) triggerDataFetch(session, FetchType.USE_CACHE_IF_POSSIBLE)
        }
        val storage = storageProvider.provider.get() as MessengerSOAPAccountsStorageHandler
        MessengerSOAPAccountsStorageHandler.getSharedPreferences(storage)
        val results = ArrayList<MessengerAccountInfo>()
        synchronized(storage) {
            val allAccounts = MessengerSOAPAccountsStorageHandler.getSharedPreferences(storage).getAll(PrefKeys.SOAP_ACCOUNTS)
            for (rawEntry in allAccounts) {
                // Every stored value is expected to be a String; any other type makes the cast
                // throw.
                val stringValue = rawEntry.value as String
                var parsed: MessengerAccountInfo? = null
                // Unlike getAccount, entries that fail to parse or lack an id or token are skipped
                // here but left in storage.
                try { parsed = MessengerAccountInfo.parse(stringValue) } catch (e: JSONException) {}
                val valid = parsed != null && !parsed.id.isNullOrEmpty() && !parsed.token.isNullOrEmpty()
                if (valid) results += parsed!!
            }
        }
        return results
    }

    override fun getAccountCount(): Int {
        val storage = storageProvider.provider.get() as MessengerSOAPAccountsStorageHandler
        // The count is recomputed when either flag is unset, otherwise the cached count is
        // returned.
        if (!storage.accountEntriesLoaded || !storage.accountEntriesCounted) {
            MessengerSOAPAccountsStorageHandler.getSharedPreferences(storage)
            MessengerSOAPAccountsStorageHandler.refreshAccountEntriesCount(storage)
        }
        return storage.accountEntriesCount
    }

    override fun setCallback(callback: Refreshable2) {
        this.callback = callback
    }

    override fun hasAccount(credential: String): Boolean {
        // Only key presence is checked, so an entry that getAccount would reject and delete still
        // counts here.
        return MessengerSOAPAccountsStorageHandler.getSharedPreferences(LazyProvider4.resolve(storageProvider) as MessengerSOAPAccountsStorageHandler)
            .contains(RuntimeHelpers.childKey(PrefKeys.SOAP_ACCOUNTS, credential))
    }

    fun triggerDataFetch(session: FbUserSession, fetchType: FetchType) {
        val loader = loaderProvider.provider
        // A pending task on the loader means a fetch is already running, and this call only logs
        // and returns.
        val isLoading = (loader.get() as AsyncLoader).pendingTask != null
        val log = getLogger(this)
        // The session must be an FbUserSessionImpl, or the cast throws.
        val context = arrayOf<Any?>(fetchType, getLogger(this).describeUser((session as FbUserSessionImpl).userId), Thread.currentThread().name)
        if (isLoading) {
            log.log("SOAP triggerDataFetch SKIPPED reason=alreadyLoading fetchType=%s user=%s thread=%s", *context)
            return
        }
        log.log("SOAP triggerDataFetch fetchType=%s user=%s thread=%s", *context)
        (loader.get() as AsyncLoader).setPolicy(loadListener)
        (loader.get() as AsyncLoader).refresh(session, SoapFetchCallback(session, fetchType))
    }

    override fun onSessionStop(session: FbUserSession) {
        val log = getLogger(this)
        log.log("SOAP clear user=%s thread=%s",
            getLogger(this).describeUser((session as FbUserSessionImpl).userId), Thread.currentThread().name)
        val fetchState = fetchStateProvider.provider.get() as SoapFetchState
        // Clearing under the fetch state lock means getAccounts sees either the old state or a
        // fully cleared one, whose missing response makes it fetch again.
        synchronized(fetchState) {
            fetchState.response = null
            fetchState.lastRequest = null
            fetchState.fetchedAt = 0L
        }
        (storageProvider.provider.get() as MessengerSOAPAccountsStorageHandler).clearAccounts()
    }

    companion object {
        @JvmStatic
        fun getLogger(instance: SoapAccountManager): SoapLogger {
            return instance.loggerProvider.provider.get() as SoapLogger
        }
    }
}
