/*
 * Exposes the current HandlesPair, VectorMath and SelectionAnchor, and computes a long from a
 * HandlesPair and a flag.
 */
package app.messaging;

public interface SelectableNode {
    long computeResult(HandlesPair selectionHandleInfo, boolean z);

    HandlesPair getCurrentModel();

    VectorMath getCurrentState();

    SelectionAnchor getCurrentSpec();
}
