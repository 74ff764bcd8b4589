/*
 * Same shape as AppTokenHolderA: one HashedKey built from three other fixed strings.
 */
package app.messaging;

public abstract class AppTokenHolderB {
    public static final HashedKey appTokenB = DhrFactory.create("380f37cc", "AQADZ_kRKNOc", "fdb08ccf12549d4a9a6b1069d79c67cb");
}
