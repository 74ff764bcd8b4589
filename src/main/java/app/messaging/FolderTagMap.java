/*
 * Builds one of three fixed tag tables when constructed, and guards each keyed lookup so that a
 * key of the wrong type counts as absent and never reaches HashMap. The constructor argument is
 * stored in kind. It chooses which entries are inserted, and every override reads it again to
 * choose which key type is accepted. Methods that take no key behave the same for every kind. put
 * is not overridden, so an entry of any type added later skips the checks.
 */
package app.messaging;

import com.facebook.messaging.navigation.home.drawer.model.CommunityChatsHomeDrawerFolderKey;
import com.facebook.messaging.navigation.home.drawer.model.CommunityDrawerFolderKey;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

// Fixed lookup table; kind picks the key type: 0 folder key classes, 1 numeric ids, otherwise package names.
public final class FolderTagMap extends HashMap {
    /**
     * Set once and read by every override. The value 0 gets the class table and Class keys, and 1
     * gets the numeric table and Long keys. The value 2 gets the package-name table with String
     * keys checked. Any other value gets the package-name table with no key check at all.
     */
    public final int kind;

    /**
     * Removes the entry only when the key has the kind's type and the value is a String. Otherwise
     * it returns false without touching the map. For example, on kind 1, remove(5, "am") is false
     * because 5 boxes to Integer, not Long.
     */
    @Override
    public final boolean remove(Object object, Object object2) {
        switch (kind) {
            default: {
                return super.remove(object, object2);
            }
            case 0: {
                if (!(object instanceof Class) || !(object2 instanceof String)) break;
                return super.remove(object, object2);
            }
            case 1: {
                if (!(object instanceof Long) || !(object2 instanceof String)) break;
                return super.remove(object, object2);
            }
            case 2: {
                if (!(object instanceof String) || !(object2 instanceof String)) break;
                return super.remove(object, object2);
            }
        }
        // Reached only by a break from a failed type check, and never for kinds above 2.
        return false;
    }

    /**
     * Cases 0 and default each insert their entries and return. Case 1 has no body, so it leaves
     * the switch and falls into the numeric puts below. As a result, those puts run only for n
     * equal to 1.
     */
    public FolderTagMap(int n) {
        super();
        this.kind = n;
        switch (n) {
            default: {
                this.put("com.facebook.katana", "af");
                this.put("com.facebook.wakizashi", "afd");
                this.put("com.facebook.playground.apps.fb4aplayground", "afpd");
                // Two package names map to "aw", so values are not unique and a tag cannot be
                // turned back into a single key.
                this.put("com.facebook.playground.apps.workplaceplayground", "aw");
                this.put("com.facebook.playground.apps.fdsplayground", "afdspd");
                this.put("com.facebook.work", "aw");
                this.put("com.facebook.workdev", "awd");
                return;
            }
            // Keys here are Class objects, so a lookup must pass the exact class literal. An
            // instance, or a subclass's Class, misses.
            case 0: {
                this.put(CommunityDrawerFolderKey.class, "community_channel_list");
                this.put(CommunityChatsHomeDrawerFolderKey.StandAloneCommunityChatsDrawerFolderKey.class, "community_list_tab");
                this.put(CommunityChatsHomeDrawerFolderKey.CommunityCreationDrawerFolderKey.class, "community_creation_drawer");
                return;
            }
            case 1: 
        }
        // Each long literal is boxed to Long. A lookup must pass a Long, because an int argument
        // boxes to Integer and fails the check in get.
        this.put(256002347743983L, "am");
        this.put(105910932827969L, "ami");
        this.put(181425161904154L, "amd");
        this.put(606306547673172L, "mv");
        this.put(770089894047039L, "mvi");
        this.put(638638284359690L, "mvd");
        this.put(350685531728L, "af");
        this.put(1442593136019356L, "aw");
        this.put(312713275593566L, "awm");
        this.put(1665147590233624L, "awvc");
        this.put(358698234273213L, "ag");
        this.put(615857748495393L, "ac");
        this.put(1355626171143913L, "bonfire");
        this.put(1348564698517390L, "aloha");
        this.put(1104941186305379L, "atalk");
        this.put(628551730674460L, "aktalk");
        this.put(314368878911397L, "ainternalcameraapp");
        this.put(512266575476403L, "agraphtest");
        this.put(1410841939220564L, "aarticlessample");
        this.put(1613547858907322L, "aaidemossample");
        this.put(659091980805095L, "appmanager");
    }

    /**
     * A key of the wrong type gives false without hashing. For kinds above 2 the key goes straight
     * to HashMap.
     */
    @Override
    public final boolean containsKey(Object object) {
        switch (kind) {
            default: {
                return super.containsKey(object);
            }
            case 0: {
                if (!(object instanceof Class)) break;
                return super.containsKey(object);
            }
            case 1: {
                if (!(object instanceof Long)) break;
                return super.containsKey(object);
            }
            case 2: {
                if (!(object instanceof String)) break;
                return super.containsKey(object);
            }
        }
        return false;
    }

    /**
     * All inserted values are Strings, so for kinds 0 to 2 any non-String argument is false. Other
     * kinds pass it through unchecked.
     */
    @Override
    public final boolean containsValue(Object object) {
        switch (kind) {
            default: {
                return super.containsValue(object);
            }
            case 0: {
                if (!(object instanceof String)) break;
                return super.containsValue(object);
            }
            case 1: {
                if (!(object instanceof String)) break;
                return super.containsValue(object);
            }
            case 2: {
                if (!(object instanceof String)) break;
                return super.containsValue(object);
            }
        }
        return false;
    }

    /**
     * Every branch returns the same live view. Removing through it goes straight to HashMap and
     * skips the key-type checks.
     */
    @Override
    public final Set entrySet() {
        switch (kind) {
            default: {
                return super.entrySet();
            }
            case 0: {
                return super.entrySet();
            }
            case 1: {
                return super.entrySet();
            }
            case 2: 
        }
        return super.entrySet();
    }

    /**
     * Returns null both for a missing key and for a key of the wrong type, so callers cannot tell
     * the two apart.
     */
    @Override
    public final Object get(Object object) {
        switch (kind) {
            default: {
                return super.get(object);
            }
            case 0: {
                if (!(object instanceof Class)) break;
                return super.get(object);
            }
            case 1: {
                if (!(object instanceof Long)) break;
                return super.get(object);
            }
            case 2: {
                if (!(object instanceof String)) break;
                return super.get(object);
            }
        }
        return null;
    }

    /**
     * A wrong key type returns object2 without a lookup. For example, on kind 0,
     * getOrDefault("community_list_tab", "x") gives "x" because a String is not a Class.
     */
    @Override
    public final Object getOrDefault(Object object, Object object2) {
        switch (kind) {
            default: {
                return super.getOrDefault(object, object2);
            }
            case 0: {
                if (!(object instanceof Class)) break;
                return super.getOrDefault(object, object2);
            }
            case 1: {
                if (!(object instanceof Long)) break;
                return super.getOrDefault(object, object2);
            }
            case 2: {
                if (!(object instanceof String)) break;
                return super.getOrDefault(object, object2);
            }
        }
        return object2;
    }

    /**
     * Same for every kind. Like entrySet, changes made through this view bypass the overrides.
     */
    @Override
    public final Set keySet() {
        switch (kind) {
            default: {
                return super.keySet();
            }
            case 0: {
                return super.keySet();
            }
            case 1: {
                return super.keySet();
            }
            case 2: 
        }
        return super.keySet();
    }

    /**
     * Wrong key types return null and leave the map unchanged, the same result as removing a
     * missing key.
     */
    @Override
    public final Object remove(Object object) {
        switch (kind) {
            default: {
                return super.remove(object);
            }
            case 0: {
                if (!(object instanceof Class)) break;
                return super.remove(object);
            }
            case 1: {
                if (!(object instanceof Long)) break;
                return super.remove(object);
            }
            case 2: {
                if (!(object instanceof String)) break;
                return super.remove(object);
            }
        }
        return null;
    }

    /**
     * No branch adds a rule. Right after construction the size is 3 for kind 0, 21 for kind 1 and
     * 7 for any other kind.
     */
    @Override
    public final int size() {
        switch (kind) {
            default: {
                return super.size();
            }
            case 0: {
                return super.size();
            }
            case 1: {
                return super.size();
            }
            case 2: 
        }
        return super.size();
    }

    /**
     * Duplicate tags appear once per key, so for the package-name table "aw" occurs twice among
     * the 7 values.
     */
    @Override
    public final Collection values() {
        switch (kind) {
            default: {
                return super.values();
            }
            case 0: {
                return super.values();
            }
            case 1: {
                return super.values();
            }
            case 2: 
        }
        return super.values();
    }
}
