/*
 * The payment tokenization (PTT) manager that the FBPay flows share: one per scope, looked up as
 * service 131915 (FBPttManagerProvider) or made by AiStudioViewModelFactory's ViewModel scope, and
 * handed on to the flows and jobs that tokenize a card.
 */
package app.messaging;

public class PttManager {
    public PttManager() {
    }
}
