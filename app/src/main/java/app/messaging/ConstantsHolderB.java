/*
 * Exposes ConfigB.INSTANCE as DEFAULT, implicitly public, static and final.
 */
package app.messaging;

public abstract interface ConstantsHolderB {

    public ConfigB DEFAULT = ConfigB.INSTANCE;

}
