/*
 * What identifies an element of a list or feed (a feed page's sort order, the source key of a
 * timed source, the element a binder or visibility listener is told about); its holders only keep
 * and hand it on.
 */
package app.messaging;

public interface ElementInfo {
}
