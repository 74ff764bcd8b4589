/*
 * Where a mapped request goes; its callers only hand it on.
 */
package app.messaging;

public interface RequestTarget {
}
