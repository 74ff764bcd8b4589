/*
 * An update that a ProcessListener receives.
 */
package app.messaging;

public interface ProcessUpdate {
}
