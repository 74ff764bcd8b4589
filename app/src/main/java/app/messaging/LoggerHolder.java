/*
 * Static four-argument Kotlin function slot shared across the class loader, null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

public abstract class LoggerHolder {
    public static Function4 LOGGER;
}
