/*
 * A filter of the thread list: default, pinned or archived.
 */
package app.messaging;

public abstract class FilterBase {
}
