/*
 * Holds two shared atomic references that start out null, and their raw type leaves casting to
 * each reader.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceHolderA {

    public static final AtomicReference first;
    public static final AtomicReference second;


    static {
        first = new AtomicReference<>(null);
        second = new AtomicReference<>(null);
    }

}
