/*
 * Shared failure listener that logs each cart-info GraphQL error as a warning, prefixing the
 * throwable's message.
 */
package app.messaging;

public final class BizAiCartInfoErrorLogger implements ErrorListener3 {
    public static final BizAiCartInfoErrorLogger INSTANCE = new BizAiCartInfoErrorLogger();

    @Override
    public void onFailure(Throwable th) {
        Preconditions2.checkNotNull(th);
        Logger4.warn("BizAiAgentCartInfo", StringUtils2.concatStrings("GraphQL onError: ", th.getMessage()));
    }
}
