/*
 * Holds one shared ExperimentId constant for the thread module.
 */
package app.messaging;

public abstract class MobileConfigIds {
    public static final ExperimentId THREAD_MODULE_ID = new ExperimentId(54324683390058573L);
}
