package com.facebook.common.callercontext;

/**
 * The path of surfaces a request was made under: each link has a tag for its kind and a name,
 * and points to the link it was made under (null at the root). Its text is the path, root first,
 * as "tag:name/tag:name".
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
