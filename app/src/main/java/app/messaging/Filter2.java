/*
 * Inclusion test that returns true when the given MessageThreadInfo should be kept.
 */
package app.messaging;

public interface Filter2 {
    boolean include(MessageThreadInfo messageThreadInfo);
}
