/*
 * Where a thread attribute's value came from; UNKNOWN is the default that ThreadAttributeBundle
 * gives when no source is passed.
 */
package app.messaging;

public enum ThreadAttributeSource {
    UNKNOWN
}
