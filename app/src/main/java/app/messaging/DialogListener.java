/*
 * Receives dialog close, error and event calls; onPurchaseCompleted is optional, its default body
 * being empty.
 */
package app.messaging;

public interface DialogListener {
    void onDialogClose(KeyKind keyKind);

    void onDialogError(TransactionInfo transactionInfo);

    void onDialogEvent(GraphQlInputBuilder graphQlInputBuilder, KeyKind keyKind);

    default void onPurchaseCompleted(TransactionInfo purchase) {
    }
}
