/*
 * The kind that a KindLabelPair keeps beside its label; KindLabelPair is all that names it.
 */
package app.messaging;

public interface LabelKind {
}
