/*
 * Exposes ConfigG.INSTANCE as DEFAULT, implicitly public, static and final.
 */
package app.messaging;

public abstract interface ConstantsHolderG {

    public ConfigG DEFAULT = ConfigG.INSTANCE;

}
