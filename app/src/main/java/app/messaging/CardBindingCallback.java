package app.messaging;

import kotlin.jvm.functions.Function2;

/**
 * Called when binding a credit card ends, with its result and its error (BindCreditCardCallbackRunnable
 * calls it with neither).
 */
public interface CardBindingCallback extends Function2 {
}
