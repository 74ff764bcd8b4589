/*
 * The thread type of a client interaction with imagine (MEmuClientInteractionParams.threadType,
 * written and read by name). No file names its constants, so none are declared here.
 */
package app.messaging;

public enum MEmuInteractionMode {
}
