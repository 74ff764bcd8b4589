/*
 * Exposes ConfigE.INSTANCE as DEFAULT, implicitly public, static and final.
 */
package app.messaging;

public abstract interface ConstantsHolderE {

    public ConfigE DEFAULT = ConfigE.INSTANCE;

}
