package com.facebook.pando;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Makes a node holder's field cache: a concurrent map of the given initial size, since the
 * holder's fields are read and cached from any thread.
 */
public final class SizeProvider2 implements Function0<Object> {
    private final int size;

    public SizeProvider2(int size) {
        this.size = size;
    }

    @Override
    public Object invoke() {
        return new ConcurrentHashMap<Object, Object>(size);
    }
}
