/*
 * Holds a ConcurrentHashMap, a CopyOnWriteArrayList whose iterators see a snapshot, and two model
 * references.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import X.FvF;

public final class ConcurrentRegistry2 {
    public ConcurrentHashMap map;

    public CopyOnWriteArrayList list;

    public FvF model;

    public CheckoutTracer model2;
}
