/*
 * Creates one HashedKey at class load from three fixed strings passed to DhrFactory.create.
 */
package app.messaging;

public abstract class HashedKeyHolderA {

   public static final HashedKey hashedKey;

   static {
      HashedKey key = DhrFactory.create("cb190e30", "AQAGw-S2OD2J", "cc94df5084a4fdb9afc9065a32c491cd");
      hashedKey = key;
   }
}
