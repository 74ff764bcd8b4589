/*
 * A model that holds one detail node (the child under the same key in each model): its heading,
 * footnote and titled items, read as the model's own node type, or null when the model has none.
 */
package app.messaging;

public interface DetailHolderProvider {
    Object getDetailHolder();
}
