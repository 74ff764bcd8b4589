/*
 * Groups a value factory, a thread id cache and a boxed count that may be null.
 */
package app.messaging;

public final class OwnerTripleB {
   public ValueFactory owner;
   public ThreadIdCache holder;
   public Integer count;
}
