/*
 * Lazily builds a LiveLocationRepository from the session's LiveLocationSessionStore and the IO
 * and UI executors, then caches it. getRepository hands back the cached instance on every later
 * call.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import java.util.concurrent.Executor

class LiveLocationSessionProvider(val userSession: FbUserSession) {

    val ioExecutorProvider = ProviderFactory2.create(16441)
    val uiExecutorProvider = ProviderFactory2.create(16430)

    @Volatile
    @JvmField
    var sessionSync: LiveLocationRepository? = null
    @Volatile
    @JvmField
    var repository: SessionSyncer? = null

    fun getRepository(): LiveLocationRepository {
        val current = sessionSync
        // A null field means first use. The new instance is stored in sessionSync, so later calls
        // take the early return.
        if (current == null) {
            val ioExecutor = ioExecutorProvider.supplier.get() as Executor
            val uiExecutor = uiExecutorProvider.supplier.get() as Executor
            val store = ServiceLocator4.get(userSession, 115822) as LiveLocationSessionStore
            sessionSync = LiveLocationRepository(store, ioExecutor, uiExecutor)
            return sessionSync as LiveLocationRepository
        }
        return current
    }
}
