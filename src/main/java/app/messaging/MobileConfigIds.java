/*
 * Holds one shared GatekeeperId constant for the thread module.
 */
package app.messaging;

public abstract class MobileConfigIds {
    public static final GatekeeperId THREAD_MODULE_ID = new GatekeeperId(54324683390058573L);
}
