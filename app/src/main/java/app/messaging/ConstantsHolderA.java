/*
 * Exposes ConfigA.INSTANCE as DEFAULT, implicitly public, static and final.
 */
package app.messaging;

public abstract interface ConstantsHolderA {

    public ConfigA DEFAULT = ConfigA.INSTANCE;

}
