/*
 * Keeps state for the peer entries this process owns and shares changes with other processes
 * through an IpcHub. The constructor picks entries by an integer read from a service locator,
 * indexes them by URI in peersByUri and statefulPeers2, registers messageListener on the hub for
 * two message types, then starts the hub. getPeerState answers from the first stored URI that
 * prefixes the request. setPeerState changes an entry under the object lock, then posts the
 * written state to connected peers and notifies matching UriFlagHandlers outside the lock.
 * onSessionStart resets and re-indexes every entry and detaches the listener from the hub.
 */
package app.messaging

import android.net.Uri
import android.os.Bundle
import android.os.Message
import com.facebook.auth.usersession.FbUserSession
import com.google.common.collect.ImmutableSet
import java.util.ArrayList
import java.util.HashMap
import java.util.SortedSet
import java.util.TreeSet
import java.util.WeakHashMap

/**
 * Session start and session switch both rebuild the URI indexes through the SessionListener2
 * callbacks.
 */
class PeerStateManager(session: FbUserSession) : SessionListener2 {
    val userSession: FbUserSession
    val peerLookup: PeerRegistry
    val peerProvider: LazyProvider4
    val ipcHub: IpcHub
    val messageListener: PeerListener
    /**
     * Entries owned by this process; when empty, setPeerState throws instead of changing anything.
     */
    val statefulPeers: ImmutableSet<PeerEntry>
    /**
     * Maps a PeerIndex to the entry set registered for it; written only by indexPeers and cleared
     * on session start.
     */
    val statefulPeers2: MutableMap<PeerIndex, Set<PeerEntry>>
    /**
     * Entries grouped by their own uri, each group ordered by PeerEntry.COMPARATOR, which fixes
     * the order getPeerState walks them in.
     */
    val peersByUri: MutableMap<Uri, SortedSet<PeerEntry>>
    /**
     * Listener keys are held weakly, so registering a handler does not by itself keep it
     * reachable.
     */
    val uriListeners: MutableMap<Uri, WeakHashMap<UriFlagHandler, Boolean>>
    val ownClass: Class<*>
    val classLoader: ClassLoader?

    init {
        userSession = session
        ownClass = javaClass
        peerLookup = ServiceLocator6.get(131287) as PeerRegistry
        classLoader = PeerStateManager::class.java.getClassLoader()
        peerProvider = ProviderFactory.create(131134)
        messageListener = PeerListener(this)
        // This integer picks the lookups below; any value outside 0 to 6 leaves the set empty, so
        // this process has no stateful peers.
        val uid = (ServiceLocator8.get(AppContextProvider.get(), 82980) as Number).toInt()
        val peerConfig = ServiceLocator6.get(49164) as PeerConfig
        ServiceLocator6.get(131269)
        val intentDispatcher = ComponentLocator.get(AppContextProvider.get(), 65607) as IntentDispatcher2
        val holder = ServiceLocator6.get(98341) as PeerRegistryHolder
        holder.listeners.add(this)
        val builder = ImmutableListBuilder2()
        var entry: PeerEntry? = null
        // For example, 2 adds PRIMARY 1 and then TERTIARY 1, while 1 tries four lookups; a lookup
        // that returns null is skipped, so the set can hold fewer entries.
        when (uid) {
            0 -> entry = peerLookup.lookup(ExtensionEventType.PRIMARY, 5)
            1 -> {
                val qp = peerLookup.lookup(ExtensionEventType.SECONDARY, 499)
                if (qp != null) builder.add(qp)
                val r6 = peerLookup.lookup(ExtensionEventType.PRIMARY, 0)
                if (r6 != null) builder.add(r6)
                val rn = peerLookup.lookup(ExtensionEventType.TERTIARY, 0)
                if (rn != null) builder.add(rn)
                entry = peerLookup.lookup(ExtensionEventType.QUATERNARY, 0)
            }
            2 -> {
                val entry2 = peerLookup.lookup(ExtensionEventType.PRIMARY, 1)
                if (entry2 != null) builder.add(entry2)
                entry = peerLookup.lookup(ExtensionEventType.TERTIARY, 1)
            }
            3 -> {
                val entry2 = peerLookup.lookup(ExtensionEventType.TERTIARY, 1)
                if (entry2 != null) builder.add(entry2)
                entry = peerLookup.lookup(ExtensionEventType.PRIMARY, 2)
            }
            4 -> entry = peerLookup.lookup(ExtensionEventType.PRIMARY, 0)
            5 -> entry = peerLookup.lookup(ExtensionEventType.PRIMARY, 3)
            6 -> entry = peerLookup.lookup(ExtensionEventType.PRIMARY, 4)
        }
        if (entry != null) builder.add(entry)
        statefulPeers = builder.build()
        statefulPeers2 = HashMap()
        peersByUri = HashMap()
        uriListeners = HashMap()
        val processHelper = Strings2.concat("com.facebook.messaging.ipc.peers", "PROD")
        val peerPolicy = PeerPolicy(peerConfig, 2)
        val sessionConfig = PeerSessionConfig(session, peerConfig)
        val mediaHolder = ServiceLocator6.get(131460) as MediaContextHolder
        val idxA = ProviderById(131134)
        val idxB = ProviderById(131775)
        val idxC = ProviderById(16411)
        val idxD = ProviderById(16594)
        ipcHub = IpcHub(intentDispatcher, mediaHolder, idxA, idxB, idxC, idxD, processHelper, peerPolicy, sessionConfig)
        ipcHub.listeners.put(messageListener, true)
        val map = ipcHub.listenersByType
        // Each message type may map to one listener only; an existing mapping makes this throw
        // rather than be overwritten.
        if (map.containsKey(1000000000)) throw CollectionFactory.illegalState(Strings2.surround("The listener for message type ", " has already registered", 1000000000))
        map[1000000000] = messageListener
        if (map.containsKey(1000000001)) throw CollectionFactory.illegalState(Strings2.surround("The listener for message type ", " has already registered", 1000000001))
        map[1000000001] = messageListener
        val index = ipcHub.ownPeer
        // Indexing runs before ipcHub.init(), so the URI maps are filled before the hub is
        // started.
        indexPeers(this, index, statefulPeers)
        ipcHub.init()
    }

    /**
     * Only the first key, in HashMap order, that prefixes the request is used; its entries are
     * walked in sorted order and the walk stops at the first entry that sets found, otherwise the
     * last assigned value is returned; null when no key matches.
     */
    @Synchronized
    fun getPeerState(uri: Uri): Any? {
        for ((key, value) in peersByUri) {
            if (uriMatches(uri, key)) {
                val result = ValueHolder(0)
                for (entry in value!!) {
                    if (entry is PeerFlagEntry) {
                        // A flag entry answers only FLAG_A; found mirrors the flag, so a false
                        // flag lets later entries overwrite the value.
                        if (ExtensionEventType.FLAG_A == uri) {
                            result.value = entry.flag
                            result.found = entry.flag
                        }
                    } else if (entry is PeerUriEntry) {
                        val matcher = entry.matcher
                        // A request equal to the matcher uri that yields no pattern match leaves
                        // the result unchanged.
                        if (matcher.uri == uri || PeerMatcher.match(uri, matcher).isPresent) {
                            val matchResult = PeerMatcher.match(uri, matcher)
                            if (matchResult.isPresent) {
                                // The value is true when the matched key is in the matcher's set,
                                // and only a true value ends the walk.
                                result.value = matcher.set.contains(matchResult.get())
                                result.found = Preconditions2.areEqual(result.value, true)
                            }
                        } else if (ExtensionEventType.FLAG_B == uri) {
                            result.value = entry.flag
                            result.found = entry.flag
                        }
                    } else if (entry is PeerThreadEntry) {
                        try {
                            val query = entry.source.resolve(uri.toString())
                            // Type 1 queries merge thread sets from every thread entry into one
                            // set, because found is never set here; a PeerException skips the
                            // entry.
                            if (query != null && 1 == CollectionFactory.toInt(query.type)) {
                                val threadId = query.extras.getString("thread_id")
                                val threads = entry.threads[threadId]
                                if (threads != null) {
                                    if (result.value == null) {
                                        result.value = CollectionFactory.newSet()
                                    }
                                    (result.value as MutableSet<String>).addAll(threads)
                                }
                            }
                        } catch (e: PeerException) {
                        }
                    } else {
                        // Any other entry must be a PeerValueEntry, or the cast throws.
                        entry as PeerValueEntry
                        // FLAG_D ends the walk even when the stored value is false.
                        if (ExtensionEventType.FLAG_D == uri) {
                            result.value = entry.value
                            result.found = true
                        }
                    }
                    if (result.found) return result.value
                }
                return result.value
            }
        }
        return null
    }

    @Synchronized
    fun addUriListener(uri: Uri, listener: UriFlagHandler) {
        var set = uriListeners[uri]
        if (set == null) set = WeakHashMap()
        ContextUtil.addListener(listener, (set!! as MutableMap<*, *>) as MutableMap<Any, Any>, true)
        uriListeners.put(uri, set)
    }

    /**
     * Only the first owned entry whose uri prefixes the request is tried, even if it makes no
     * change; callbacks and posting run outside the lock so handlers can call back into this
     * object.
     */
    fun setPeerState(uri: Uri, obj: Any?) {
        if (statefulPeers.isEmpty()) {
            throw ExceptionHelper.illegalState(" is not a stateful peer.", CollectionFactory.startMessage(ipcHub.ownPeer.processName, "Current process "))
        }
        for (entry in statefulPeers) {
            if (!uriMatches(uri, entry!!.uri)) continue
            // Uses the second message type the listener was registered for.
            val message = Message.obtain(null, 1000000001)
            val data = message.getData()
            val changed: Boolean
            synchronized(this) {
                changed = applyPeerState(entry, uri, obj, data)
            }
            if (changed) {
                // The URI travels with the written state so receivers know which state changed.
                data.putParcelable("__STATE_URI__", uri)
                val hub = ipcHub
                // The message goes out only when peers are connected, with arg1 naming this
                // process's peer; local listeners are notified either way.
                if (!hub.connectedPeers.isEmpty()) {
                    message.arg1 = hub.ownPeer.id
                    hub.handler.post(IpcMessageTask(message, hub))
                }
                notifyUriListeners(uri, this, true)
            }
            break
        }
    }

    /**
     * Returns true only when the entry's state changed, and only then writes the entry into data.
     */
    @Synchronized
    private fun applyPeerState(entry: PeerEntry, uri: Uri, obj: Any?, data: Bundle): Boolean {
        var changed: Boolean
        val newValue: Boolean
        if (entry is PeerUriEntry) {
            // FLAG_C resets the whole entry and always counts as a change.
            if (ExtensionEventType.FLAG_C == uri) {
                entry.reset()
                changed = true
            } else {
                val matcher = entry.matcher
                val entryUri = matcher.uri
                if (entryUri.equals(uri) || PeerMatcher.match(uri, matcher).isPresent) {
                    if (entryUri.equals(uri)) {
                        // The exact matcher uri clears the set and reports a change even when the
                        // set was already empty.
                        matcher.set.clear()
                        changed = true
                    } else {
                        val patternMatch = PeerMatcher.match(uri, matcher)
                        if (patternMatch.isPresent) {
                            newValue = Preconditions2.areEqual(obj, true)
                            // Adding or removing the matched key reports a change only when the
                            // set actually gained or lost it.
                            changed = if (newValue) {
                                matcher.set.add(patternMatch.get())
                            } else {
                                matcher.set.remove(patternMatch.get())
                            }
                        } else return false
                    }
                } else if (ExtensionEventType.FLAG_B == uri) {
                    // Example: flag false and obj true sets the flag and reports a change; the
                    // same call again reports none.
                    newValue = entry.flag
                    changed = Preconditions2.areEqual(obj, true)
                    entry.flag = changed
                    changed = newValue != changed
                } else return false
            }
        } else if (entry is PeerThreadEntry) {
            if (ExtensionEventType.THREADS == uri) {
                val threads = entry.threads
                // Clearing an already empty thread map reports no change.
                if (threads.isEmpty()) return false
                threads.clear()
                changed = true
            } else {
                changed = try {
                    val query = entry.source.resolve(uri.toString()) ?: return false
                    when (CollectionFactory.toInt(query.type)) {
                        // Type 0 removes one thread and reports a change only if it was present.
                        0 -> {
                            val threadId = query.extras.getString("thread_id")
                            entry.threads.remove(threadId) != null
                        }
                        1 -> {
                            // A String adds one id, a change only if new; a Set replaces the
                            // thread's set and always counts as a change; anything else is
                            // rejected.
                            if (obj !is String) {
                                if (obj !is Set<*>) return false
                                val threadId = query.extras.getString("thread_id")
                                entry.threads[threadId] = obj as MutableSet<String>
                                true
                            } else {
                                val threadId = query.extras.getString("thread_id")
                                val set = entry.threads.getOrPut(threadId) { CollectionFactory.newSet() }
                                set.add(obj)
                            }
                        }
                        else -> return false
                    }
                } catch (e: PeerException) {
                    false
                }
            }
        } else if (entry is PeerFlagEntry) {
            if (ExtensionEventType.FLAG_A == uri) {
                newValue = entry.flag
                changed = Preconditions2.areEqual(obj, true)
                entry.flag = changed
                changed = newValue != changed
            } else return false
        } else {
            // A value entry takes any matching URI; any obj other than true stores false, and a
            // change is reported only when the value differs.
            entry as PeerValueEntry
            changed = true
            newValue = Preconditions2.areEqual(obj, true)
            if (entry.value == newValue) changed = false
            entry.value = newValue
        }
        if (changed) entry.writeState(data)
        return changed
    }

    /**
     * The listener is removed from the hub's general listeners and from both message-type
     * mappings; if the hub has started, it first tells connected peers with a type 1 message, then
     * empties that set and posts a reset task.
     */
    override fun onSessionStart() {
        val hub: IpcHub
        val index: PeerIndex
        synchronized(this) {
            statefulPeers2.clear()
            peersByUri.clear()
            val entries = statefulPeers
            for (entry in entries) {
                entry.reset()
            }
            hub = ipcHub
            index = hub.ownPeer
            indexPeers(this, index, entries)
        }
        val listener = messageListener
        hub.listeners.remove(listener)
        val map = hub.listenersByType
        map.remove(1000000000)
        map.remove(1000000001)
        if (hub.started) {
            val msg = Message.obtain(null, 1)
            val m = hub.connectedPeers
            if (!m.isEmpty()) {
                msg.arg1 = index.id
                hub.handler.post(IpcMessageTask(msg, hub))
            }
            m.clear()
            hub.handler.post(IpcResetTask(hub))
        }
    }

    /**
     * Handled exactly like onSessionStart.
     */
    override fun onSessionSwitch(newSession: FbUserSession) {
        onSessionStart()
    }

    companion object {
        @JvmStatic
        fun notifyUriListeners(uri: Uri, manager: PeerStateManager, flag: Boolean) {
            val result = ArrayList<UriFlagHandler>()
            synchronized(manager) {
                for ((key, value) in manager.uriListeners) {
                    if (uriMatches(uri, key)) {
                        MiscUtils.addKeys(result, value)
                    }
                }
            }
            for (handler in result) {
                handler.handleUri(flag, uri)
            }
        }

        @JvmStatic
        fun indexPeers(manager: PeerStateManager, index: PeerIndex, entries: Set<PeerEntry>) {
            synchronized(manager) {
                manager.statefulPeers2[index] = entries
                for (entry in entries) {
                    val currentSet = manager.peersByUri
                    val peerUri = entry!!.uri
                    var existing = currentSet[peerUri]
                    if (existing == null) existing = TreeSet(PeerEntry.COMPARATOR)
                    existing.add(entry)
                    currentSet.put(peerUri, existing)
                }
            }
        }

        @JvmStatic
        fun uriMatches(uri: Uri, pattern: Uri): Boolean {
            // A request without an authority throws instead of returning false.
            val requestAuthority = uri.authority ?: throw CollectionFactory.throwNullIllegalState()
            if (requestAuthority == pattern.authority) {
                val requestSegments = uri.pathSegments
                val patternSegments = pattern.pathSegments
                if (requestSegments.size < patternSegments.size) return false
                // The request path must start with every segment of the pattern.
                return patternSegments.indices.all { requestSegments[it] == patternSegments[it] }
            }
            return false
        }
    }
}
