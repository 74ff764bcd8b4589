/*
 * Exposes ConfigD.INSTANCE as DEFAULT, implicitly public, static and final.
 */
package app.messaging;

public abstract interface ConstantsHolderD {

    public ConfigD DEFAULT = ConfigD.INSTANCE;

}
