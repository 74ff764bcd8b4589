/*
 * Exposes ConfigF.INSTANCE as DEFAULT, implicitly public, static and final.
 */
package app.messaging;

public abstract interface ConstantsHolderF {

    public ConfigF DEFAULT = ConfigF.INSTANCE;

}
