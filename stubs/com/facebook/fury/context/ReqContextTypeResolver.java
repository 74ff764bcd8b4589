/*
 * Stand-in for the maker's request-context tracing library (Fury, not available): gives each
 * request-context type name its number, the same number for the same name for the life of the
 * process. Numbers start at 1, as 0 stands for no type.
 */
package com.facebook.fury.context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReqContextTypeResolver {
    private static final ConcurrentHashMap<String, Integer> TYPES = new ConcurrentHashMap<>();
    private static final AtomicInteger LAST = new AtomicInteger();

    private ReqContextTypeResolver() {
    }

    public static int resolveName(String name) {
        return TYPES.computeIfAbsent(name, key -> LAST.incrementAndGet());
    }
}
