/*
 * Exposes ConfigC.INSTANCE as DEFAULT, implicitly public, static and final.
 */
package app.messaging;

public abstract interface ConstantsHolderC {

    public ConfigC DEFAULT = ConfigC.INSTANCE;

}
