/*
 * A parent type of CombinedCallbacks, beside ModelBase; no caller uses any member of it.
 */
package app.messaging;

public interface MarkerBuilderHost {
}
