/*
 * The key of a shared preference: a path from the root ("/"), to which a child's name is
 * appended (names of folders end in "/").
 */
package app.messaging;

public class PrefKey implements Comparable<PrefKey> {
    public static final PrefKey ROOT = new PrefKey("/");

    public final String key;

    public PrefKey(String key) {
        this.key = key;
    }

    public PrefKey child(String name) {
        return new PrefKey(key + name);
    }

    public PrefKey extend(String name) {
        return child(name);
    }

    public PrefKey append(String name) {
        return child(name);
    }

    public PrefKey getKey(String name) {
        return child(name);
    }

    public PrefKey get(String name) {
        return child(name);
    }

    public PrefKey getPref(String name) {
        return child(name);
    }

    @Override
    public int compareTo(PrefKey other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefKey && key.equals(((PrefKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
