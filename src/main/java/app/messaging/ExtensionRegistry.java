/*
 * Holds one process-wide registry of extension objects and builds typed views of it. getInstance
 * builds the registry lazily under a lock. It seeds the config from the service locator, starts
 * with an empty extensions list and sets all three volatile list fields to the shared empty list.
 * resolveExtensions checks a class-to-extension map against a set of known implementations and
 * merges the result with matching registry entries, while getExtensionsOfType filters the registry
 * list directly. destroyExtensions tears every extension down and puts the fields back in the
 * state getInstance starts from.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ExtensionRegistry {
    /**
     * Read once into a local before the lock, so calls after initialization take no lock; because
     * the field is volatile, a non-null read sees every field written before it was published.
     */
    public static volatile ExtensionRegistry instance = null;
    public static final Object lock = CollectionFactory.newLock();
    public ExtensionContext factory;
    public volatile List listeners;
    public volatile List observers;
    public ArrayList extensions;
    public ConfigSource2 config;
    public volatile List typedExtensions;

    public static final ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = instance;
        if (extensionRegistry == null) {
            synchronized (lock) {
                // The second null check under the lock stops two threads that both saw null from
                // each building a registry.
                if (instance == null) {
                    ConfigSource2 configSource = (ConfigSource2) ServiceLocator5.getService(98382);
                    ExtensionRegistry registry = new ExtensionRegistry();
                    registry.config = configSource;
                    registry.extensions = CollectionFactory.newArrayList();
                    EmptyList empty = EmptyList.INSTANCE;
                    registry.observers = empty;
                    registry.typedExtensions = empty;
                    registry.listeners = empty;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    instance = registry;
                }
                ExtensionRegistry registry = instance;
                Preconditions2.checkNotNullValue(registry);
                extensionRegistry = registry;
            }
        }
        return extensionRegistry;
    }

    /**
     * Walks list and maps each element's runtime class through map; elements with no mapping are
     * skipped, and a mapped value that is not a cls instance throws IllegalArgumentException. Each
     * member of set that is a cls instance must have come out of that lookup, or the call throws
     * before the registry is read. Registry extensions that are cls instances but absent from set
     * are then combined with the looked-up ones into the returned list.
     */
    public static final ArrayList resolveExtensions(ExtensionRegistry extensionRegistry, Class cls, List list, Map map, java.util.Set set) {
        ArrayList<Object> arrayList = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object obj = map.get(it.next().getClass());
            if (obj != null) {
                if (cls.isInstance(obj)) {
                    arrayList.add(obj);
                } else {
                    throw CollectionFactory.newIllegalArgumentException(Strings2.concatFourStrings(CollectionFactory.describeType(obj), " is in extension_points for ", cls.getSimpleName(), " but does not implement it."));
                }
            }
        }
        AbstractCollection<Object> mutableCopy = ListCopier2.mutableCopy(arrayList);
        for (Object obj2 : arrayList) {
            Preconditions2.checkNotNullMessage(obj2, StringTable12.lookupString(36));
            mutableCopy.add(obj2);
        }
        java.util.Set<Object> set2 = ListUtils.toSet(mutableCopy);
        for (Object obj3 : set) {
            if (cls.isInstance(obj3) && !set2.contains(obj3)) {
                throw CollectionFactory.newIllegalArgumentException(Strings2.concatFourStrings(CollectionFactory.describeType(obj3), " implements ", cls.getSimpleName(), " but is not in extension_points. Add it to the BUCK registry."));
            }
        }
        ArrayList<Object> discoveredExtensions = extensionRegistry.extensions;
        ArrayList<Object> arrayList3 = CollectionFactory.newArrayList();
        // The set.contains test means this loop never takes an object that set already holds.
        for (Object obj4 : discoveredExtensions) {
            if (!set.contains(obj4) && cls.isInstance(obj4)) {
                arrayList3.add(obj4);
            }
        }
        AbstractCollection<Object> mutableCopy2 = ListCopier2.mutableCopy(arrayList3);
        for (Object obj5 : arrayList3) {
            mutableCopy2.add(obj5);
        }
        return ListUtils.concatLists(mutableCopy2, arrayList);
    }

    /**
     * Returns a new list on each call, holding in registry order the extensions that are cls
     * instances.
     */
    @NeverInline
    public final ArrayList getExtensionsOfType(Class cls) {
        ArrayList<Object> filteredList = CollectionFactory.newArrayList();
        Iterator it = this.extensions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (cls.isInstance(next)) {
                filteredList.add(next);
            }
        }
        return filteredList;
    }

    /**
     * Every entry is cast to Extension, so a non-Extension entry throws ClassCastException partway
     * through the loop. SessionExtension entries get extensionStop before destroy. After the loop,
     * the list is cleared and the three views are reset to the shared empty list.
     */
    public final void destroyExtensions() {
        AbstractCollection abstractCollection = this.extensions;
        Iterator it = abstractCollection.iterator();
        while (it.hasNext()) {
            Extension extension = (Extension) it.next();
            if (extension instanceof SessionExtension) {
                ((SessionExtension) extension).extensionStop();
            }
            extension.destroy();
        }
        abstractCollection.clear();
        EmptyList empty = EmptyList.INSTANCE;
        this.observers = empty;
        this.typedExtensions = empty;
        this.listeners = empty;
    }
}
