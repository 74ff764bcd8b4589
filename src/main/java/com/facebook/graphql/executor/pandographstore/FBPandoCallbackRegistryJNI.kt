/*
 * Keeps callback entries keyed by numeric ids so that native code can reach them through a
 * CallbackProvider handed to the hybrid object at construction. Kotlin callers register callbacks,
 * a tree class and an optional executor, and get back an id. Native code then uses that id to
 * fetch the callbacks or class, or to run work on the entry's executor. The companion loads the
 * native library during class initialization, before initHybridData is called.
 */
package com.facebook.graphql.executor.pandographstore

import shared.CallbackRequest
import shared.ExecutorWrapper
import app.messaging.UiHelpers3
import com.facebook.graphservice.interfaces.GraphQLService.DataCallbacks
import com.facebook.jni.HybridData
import com.facebook.soloader.SoLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

/**
 * FBPandoCallbackRegistryJNI maintains a registry of callback contexts. It is backed by a native
 * hybrid object, so native code can look up the callbacks, the tree class and the executor of a
 * registered entry by its id.
 */
class FBPandoCallbackRegistryJNI {
    private val mHybridData: HybridData

    companion object {
        private val instance: FBPandoCallbackRegistryJNI by lazy {
            FBPandoCallbackRegistryJNI()
        }

        init {
            SoLoader.loadLibrary("pando-graphstore-jni")
        }
    }

    private external fun initHybridData(provider: CallbackProvider): HybridData

    private val provider: CallbackProvider

    // The callback provider gives native code access to the registered callbacks.
    class CallbackProvider {
        private val nextId: AtomicLong
        private val entries: ConcurrentHashMap<Long, CallbackRequest>
        /**
         * The runnable goes to the entry's executor, or runs inline on the calling thread when the
         * id is unknown or no executor was registered.
         */
        fun execute(id: Long, runnable: Runnable) {
            val request: CallbackRequest? = UiHelpers3.getByLongKey(this.entries, id) as CallbackRequest?
            val executor: Executor? = request?.executor
            if (executor != null) {
                executor.execute(runnable)
            } else {
                runnable.run()
            }
        }

        fun getCallbacks(id: Long): DataCallbacks? {
            return (UiHelpers3.getByLongKey(this.entries, id) as CallbackRequest?)?.callbacks
        }

        fun getTreeClass(id: Long): Class<*>? {
            return (UiHelpers3.getByLongKey(this.entries, id) as CallbackRequest?)?.type
        }

        internal fun register(
            callbacks: DataCallbacks,
            type: Class<*>,
            executor: Executor?
        ): Long {
            // Ids start at 1 and are handed out atomically, so concurrent registrations get
            // distinct ids.
            val id: Long = this.nextId.getAndIncrement()
            val entry = CallbackRequest()
            entry.callbacks = callbacks
            entry.type = type
            // A null executor stays null, which makes execute run the work inline.
            entry.executor = if (executor != null) ExecutorWrapper(executor) else null
            this.entries.put(id, entry)
            return id
        }

        fun size(): Int {
            return this.entries.size
        }

        /**
         * Entries stay in the map until unregistered; removing an unknown id has no effect.
         */
        fun unregister(requestId: Long) {
            this.entries.remove(requestId)
        }

        init {
            this.entries = ConcurrentHashMap()
            this.nextId = AtomicLong(1)
        }
    }

    fun register(callbacks: DataCallbacks, type: Class<*>, executor: Executor?): Long {
        return this.provider.register(callbacks, type, executor)
    }

    /**
     * The provider must exist before initHybridData, since it is passed to native code there.
     */
    init {
        this.provider = CallbackProvider()
        this.mHybridData = initHybridData(this.provider)
    }
}
