/*
 * Holds an icon provider owner, a boxed index and an atomic reference array whose slots update
 * atomically.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ReferenceArrayHolder {
   public IconProvider2 owner;
   public Integer index;
   public AtomicReferenceArray slots;
}
