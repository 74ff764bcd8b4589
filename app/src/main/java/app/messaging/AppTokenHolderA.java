/*
 * Holds one HashedKey, built once at class load from three fixed strings.
 */
package app.messaging;

public abstract class AppTokenHolderA {
    public static final HashedKey appTokenA = DhrFactory.create("150ec60a", "AQADw0fPkUeU", "9d33113112d0706189e32567809100fa");
}
