/*
 * Immutable insertion-ordered map built on a persistent hash map. Each value in the hash map is a
 * node holding the user value plus the keys of the previous and next entries, which forms a doubly
 * linked list threaded through the hash map. firstKey and lastKey mark the two ends, with
 * NullValue marking a missing neighbour or end. with and without return this when nothing changes;
 * otherwise they return a new map that rewrites only the affected node and its neighbours. Size,
 * lookup and containment go straight to the hash map, and the views and equality build on its
 * structure.
 */
package app.messaging;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class PersistentOrderedMap<K, V>
extends AbstractPersistentMap<K, V>
implements MapResult<K, V> {
    /**
     * The empty map: both ends are NullValue and the hash map is empty.
     */
    public static final PersistentOrderedMap EMPTY;
    public final Object firstKey;
    public final Object lastKey;
    public final PersistentHashMap ht;

    static {
        NullValue nullValue = NullValue.INSTANCE;
        PersistentHashMap persistentHashMap = PersistentHashMap.EMPTY;
        EMPTY = new PersistentOrderedMap<>(nullValue, nullValue, persistentHashMap);
    }

    public PersistentOrderedMap(Object object, Object object2, PersistentHashMap persistentHashMap) {
        super(0);
        this.firstKey = object;
        this.lastKey = object2;
        this.ht = persistentHashMap;
    }

    public static final PersistentOrderedMap empty() {
        return EMPTY;
    }

    @Override
    public int size2() {
        return this.ht.size();
    }

    /**
     * Each view is a fresh object pointing back at this map rather than a copy of its contents.
     */
    @Override
    public Collection getValues() {
        ValuesView valuesView = new ValuesView<>();
        valuesView.map = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return valuesView;
    }

    @Override
    public final Set getEntries() {
        EntriesView entriesView = new EntriesView<>();
        entriesView.map = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return entriesView;
    }

    @Override
    public Set getKeys() {
        KeysView keysView = new KeysView<>();
        keysView.map = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return keysView;
    }

    @Override
    public EntrySet entryIterator() {
        return new EntryIterable<>(this);
    }

    @Override
    public MapResult with(Object k, Object v) {
        boolean empty = this.isEmpty();
        PersistentHashMap persistentHashMap = this.ht;
        if (empty) {
            NullValue nullValue = NullValue.INSTANCE;
            PersistentHashMap persistentHashMap2 = persistentHashMap.with(k, new NodeValue(v, nullValue, nullValue));
            return new PersistentOrderedMap<>(k, k, persistentHashMap2);
        }
        NodeValue nodeValue = (NodeValue)persistentHashMap.get(k);
        if (nodeValue != null) {
            // The check is by reference: an equal but distinct value still yields a new map.
            if (nodeValue.value == v) {
                return this;
            }
            Object object2 = nodeValue.previousKey;
            Object object3 = nodeValue.nextKey;
            PersistentHashMap persistentHashMap2 = persistentHashMap.with(k, new NodeValue(v, object2, object3));
            Object k3 = this.firstKey;
            Object k4 = this.lastKey;
            return new PersistentOrderedMap<>(k3, k4, persistentHashMap2);
        }
        // Appending c to a map holding a then b rewrites b's next key to c, adds c with previous
        // key b and next key NullValue, and makes c the last key.
        Object k5 = this.lastKey;
        Object object = persistentHashMap.get(k5);
        // Any non-empty map must hold a node for lastKey, so a missing node here means the links
        // are inconsistent.
        Preconditions2.checkNotNull(object);
        NodeValue lastNode = (NodeValue)object;
        Object object4 = lastNode.value;
        Object object5 = lastNode.previousKey;
        PersistentHashMap persistentHashMap2 = persistentHashMap.with(k5, new NodeValue(object4, object5, k));
        NullValue nullValue = NullValue.INSTANCE;
        PersistentHashMap persistentHashMap3 = persistentHashMap2.with(k, new NodeValue(v, k5, nullValue));
        Object object6 = this.firstKey;
        return new PersistentOrderedMap<>(object6, k, persistentHashMap3);
    }

    @Override
    public MapResult without(Object k) {
        PersistentHashMap persistentHashMap = this.ht;
        NodeValue nodeValue = (NodeValue)persistentHashMap.get(k);
        if (nodeValue == null) {
            return this;
        }
        HashTreeNode root = persistentHashMap.root;
        // Removes the key from the tree directly, so the size can be recomputed here. An emptied
        // tree becomes the shared empty hash map; otherwise the size drops by one.
        HashTreeNode hashTreeNode = root.removeAt(k, MessagingUtils2.hashCodeOrZero(k), 0);
        if (root != hashTreeNode) {
            if (hashTreeNode == null) {
                persistentHashMap = PersistentHashMap.EMPTY;
            } else {
                int n = persistentHashMap.size() - 1;
                persistentHashMap = new PersistentHashMap<>(hashTreeNode, n);
            }
        }
        Object previousKey = nodeValue.previousKey;
        NullValue nullValue = NullValue.INSTANCE;
        // When the removed node had a predecessor, that predecessor's next key is set to the
        // removed node's next key.
        boolean hasPrevious = RuntimeHelpers.isSentinel(previousKey, nullValue);
        if (hasPrevious) {
            Object object4 = persistentHashMap.get(previousKey);
            Preconditions2.checkNotNull(object4);
            NodeValue nodeValue2 = (NodeValue)object4;
            Object object5 = nodeValue.nextKey;
            Object object6 = nodeValue2.value;
            Object object7 = nodeValue2.previousKey;
            persistentHashMap = persistentHashMap.with(previousKey, new NodeValue(object6, object7, object5));
        }
        Object nextKey = nodeValue.nextKey;
        boolean hasNext = RuntimeHelpers.isSentinel(nextKey, nullValue);
        // When it had a successor, that successor's previous key is set to the removed node's
        // previous key.
        if (hasNext) {
            Object object8 = persistentHashMap.get(nextKey);
            Preconditions2.checkNotNull(object8);
            NodeValue nodeValue3 = (NodeValue)object8;
            Object object9 = nodeValue3.value;
            Object object10 = nodeValue3.nextKey;
            persistentHashMap = persistentHashMap.with(nextKey, new NodeValue(object9, previousKey, object10));
        }
        // Removing b from a, b, c relinks a to c and keeps both ends. Removing the only key sets
        // both ends to NullValue.
        Object newFirstKey = hasPrevious ? this.firstKey : nextKey;
        Object newLastKey = hasNext ? this.lastKey : previousKey;
        return new PersistentOrderedMap<>(newFirstKey, newLastKey, persistentHashMap);
    }

    @Override
    public boolean containsKey(Object k) {
        return this.ht.containsKey(k);
    }

    @Override
    public boolean equals(Object object) {
        int n;
        HashTreeNode hashTreeNode;
        HashTreeNode otherNode;
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map)) {
            return false;
        }
        // Maps of different sizes are rejected before any entry is compared.
        if (this.size() != ((Map)object).size()) {
            return false;
        }
        // Against the known persistent map and view types, the two hash trees are compared node by
        // node; any other Map goes to the superclass comparison.
        if (object instanceof PersistentOrderedMap) {
            hashTreeNode = this.ht.root;
            otherNode = ((PersistentOrderedMap)object).ht.root;
            n = 4;
        } else if (object instanceof EntryIterable) {
            hashTreeNode = this.ht.root;
            otherNode = ((EntryIterable)object).source.root;
            n = 5;
        } else if (object instanceof PersistentHashMap) {
            hashTreeNode = this.ht.root;
            otherNode = ((PersistentHashMap)object).root;
            n = 6;
        } else if (object instanceof KeyIterable) {
            hashTreeNode = this.ht.root;
            otherNode = ((KeyIterable)object).root;
            n = 7;
        } else {
            return super.equals(object);
        }
        return hashTreeNode.equalsNode(new EqualityKey(n), otherNode);
    }

    @Override
    public V get(Object k) {
        NodeValue nodeValue = (NodeValue)this.ht.get(k);
        // Returns null when the key is absent.
        return nodeValue != null ? (V)nodeValue.value : null;
    }
}
