/*
 * Groups a config owner, a thread id set and a boxed count that may be null.
 */
package app.messaging;

public final class OwnerTriple {
   public ConfigOwner owner;
   public ThreadIdSet holder;
   public Integer count;
}
