/*
 * One of the actions that an ActionList holds: a provider of the metadata that goes with a send.
 */
package app.messaging;

public interface SendMetadataProvider {
}
