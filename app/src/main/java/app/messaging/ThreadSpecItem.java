/*
 * The common type of EmptyFooterSpec and ThreadLabelPair.
 */
package app.messaging;

public interface ThreadSpecItem {
}
