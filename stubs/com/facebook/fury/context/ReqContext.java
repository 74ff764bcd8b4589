/*
 * Stand-in for the maker's request-context tracing library (Fury, not available): a request
 * context names the work that runs inside it by a tag and a type, and knows the context it was
 * made under. Once opened it is the current context of the thread that opened it; closing it
 * makes the context that was current before it current again. A failure of the work inside it is
 * kept on it.
 */
package com.facebook.fury.context;

import java.io.Closeable;

public class ReqContext implements Closeable {
    /** The context open on each thread (none while no context is open). */
    public static final ThreadLocal<ReqContext> CURRENT = new ThreadLocal<>();

    public final ReqContext parent;
    public final String tag;
    public final int type;
    public Throwable failure;
    private ReqContext previous;

    public ReqContext(ReqContext parent, String tag, int type) {
        this.parent = parent;
        this.tag = tag;
        this.type = type;
    }

    /** Makes this the current context of the calling thread until it is closed. */
    public void open() {
        this.previous = CURRENT.get();
        CURRENT.set(this);
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public void close() {
        if (CURRENT.get() == this) {
            CURRENT.set(this.previous);
        }
    }
}
