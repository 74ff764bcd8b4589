/*
 * The category a composer logger files its data, events, errors and warnings under (SHARE for a
 * share). Callers name no other category.
 */
package app.messaging;

public enum LogCategory {
    SHARE
}
