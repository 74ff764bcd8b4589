package com.facebook.common.callercontext;

/**
 * The path of surfaces a request was made under: each link has a tag for its kind and a name,
 * and points to the link it was made under (null at the root). Its text is the path, root first,
 * as "tag:name/tag:name". A link may carry extra values by key, which the links below it see.
 */
public final class ContextChain {
    public final ContextChain parent;
    public final String tag;
    public final String name;

    public ContextChain(ContextChain parent, String tag, String name) {
        this.parent = parent;
        this.tag = tag;
        this.name = name;
    }

    /** Extra values by key that this link carries (set by A02, read by A01 through the path). */
    private java.util.Map<String, String> extras;

    /** The extra stored under key on this link, else on the nearest link above it; null if none has it. */
    public final String A01(String key) {
        for (ContextChain link = this; link != null; link = link.parent) {
            synchronized (link) {
                if (link.extras != null && link.extras.containsKey(key)) {
                    return link.extras.get(key);
                }
            }
        }
        return null;
    }

    /** Stores value under key on this link. */
    public final synchronized void A02(String key, String value) {
        if (extras == null) {
            extras = new java.util.HashMap<>();
        }
        extras.put(key, value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ContextChain && toString().equals(other.toString());
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        String link = tag + ":" + name;
        return parent == null ? link : parent + "/" + link;
    }
}
