/*
 * Mutable builder over a persistent hash trie. It starts from an existing PersistentHashMap, edits
 * the root node through node methods that receive the builder itself, and turns the result back
 * into a persistent map on build. The node operations report back through the builder: put and
 * remove return whatever oldValue holds after the node call, removal by key and value compares the
 * size before and after, and putAll updates the size itself. snapshot reuses the last built map
 * while the root is the same object and otherwise builds a new map with a fresh Ownership token.
 */
package app.messaging

@Suppress("UNCHECKED_CAST")
open class PersistentHashMapBuilder<K, V>(map: PersistentHashMap<K, V>) : BaseMutableMap<K, V>(), MutablePersistentMap<K, V> {
    /**
     * Incremented by every updateSize call.
     */
    @JvmField
    var modCount: Int = 0

    /**
     * put and remove clear this before calling the node and return whatever it holds afterwards.
     */
    @JvmField
    var oldValue: Any? = null

    @JvmField
    var persistentMap: PersistentHashMap<K, V> = map

    @JvmField
    var ownership: Ownership = Ownership(0)

    /**
     * Starts as the source map's node and is replaced after each edit; a removal that returns null
     * resets it to the empty node.
     */
    @JvmField
    var root: TrieNode<K, V> = map.node

    @JvmField
    var cachedSize: Int = map.size

    /**
     * Success is judged only by whether the size changed during the node call.
     */
    final override fun remove(key: K, value: V): Boolean {
        val previousSize = size
        val node = root.removeEntry(this, key, value, HashCodes.hashCodeOrZero(key), 0)
        root = node ?: (TrieNode.EMPTY as TrieNode<K, V>)
        return previousSize != size
    }

    // Reuses the cached map unless the root node changed since it was built.
    private fun snapshot(): PersistentHashMap<K, V> {
        // Builders of the specialized subtype delegate to their own build path and skip the cache.
        if (this is SpecializedMapBuilder<*, *>) {
            return SpecializedMapBuilder.buildFrom(this) as PersistentHashMap<K, V>
        }
        val node = root
        var persistentHashMap = persistentMap
        // The roots are compared by identity, so an unchanged root returns the cached map without
        // allocating a new one.
        if (node !== persistentHashMap.node) {
            ownership = Ownership(0)
            persistentHashMap = PersistentHashMap(node, size)
        }
        persistentMap = persistentHashMap
        return persistentHashMap
    }

    /**
     * Every size change goes through here, so modCount moves with it.
     */
    open fun updateSize(newSize: Int) {
        this.cachedSize = newSize
        this.modCount++
    }

    override fun build(): PersistentMap<K, V> {
        if (this is SpecializedMapBuilder<*, *>) {
            return SpecializedMapBuilder.buildFrom(this) as PersistentMap<K, V>
        }
        return snapshot()
    }

    override fun clear() {
        this.root = TrieNode.EMPTY as TrieNode<K, V>
        updateSize(0)
    }

    override fun containsKey(key: K): Boolean {
        return root.containsKey(key, HashCodes.hashCodeOrZero(key), 0)
    }

    override fun get(key: K): V? {
        return root.get(HashCodes.hashCodeOrZero(key), 0, key) as V?
    }

    override fun put(key: K, value: V): V? {
        oldValue = null
        // A null key hashes to 0, the same as in the other lookups.
        root = root.put(this, key, value, key?.hashCode() ?: 0, 0)
        return oldValue as V?
    }

    override fun putAll(from: Map<out K, V>) {
        val persistentHashMap: PersistentHashMap<K, V>
        // Another builder is first snapshotted so its current trie can be merged node by node; any
        // other kind of Map falls back to the base insertion.
        if (from is PersistentHashMap<*, *>) {
            persistentHashMap = from as PersistentHashMap<K, V>
        } else {
            if (from !is PersistentHashMapBuilder<*, *>) {
                super.putAll(from)
                return
            }
            persistentHashMap = (from as PersistentHashMapBuilder<K, V>).snapshot()
        }
        // counter.count ends up holding the number of keys present in both maps.
        val counter = ModificationCounter(0)
        counter.count = 0
        val previousSize = size
        val node = root
        val otherNode = persistentHashMap.node
        root = node.putAll(this, otherNode, counter, 0)
        // Keys present in both maps are counted once; for example, merging 5 entries into 3 with 2
        // keys in common gives 3 + 5 - 2 = 6.
        val newSize = persistentHashMap.size + previousSize - counter.count
        // The size, and with it modCount, changes only when the merge added new keys.
        if (previousSize != newSize) {
            updateSize(newSize)
        }
    }

    override fun remove(key: K): V? {
        oldValue = null
        val node = root.remove(this, key, HashCodes.hashCodeOrZero(key), 0)
        root = node ?: (TrieNode.EMPTY as TrieNode<K, V>)
        return oldValue as V?
    }
}
