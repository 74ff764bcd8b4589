/*
 * Creates two HashedKey constants at class load, each from its own three fixed strings given to
 * DhrFactory.create.
 */
package app.messaging;

public abstract class HashedKeyHolderB {

   public static final HashedKey hashedKeyA;
   public static final HashedKey hashedKeyB;


   static {
      HashedKey key = DhrFactory.create("9bbd1212", "AQAJPAWXb-Jt", "a79bfe0658717f59856ced7de4761e63");
      hashedKeyA = key;
      key = DhrFactory.create("f480969a", "AQABqvq50mRU", "639019b9830355a0edbbb609205fcd29");
      hashedKeyB = key;
   }
}
