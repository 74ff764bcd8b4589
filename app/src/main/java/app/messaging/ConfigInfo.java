/*
 * The configuration that an ExecutorProvider reports.
 */
package app.messaging;

public class ConfigInfo {
}
