/*
 * Immutable holder for a MessageSource3 and a PerfLogger, reported as always enabled.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class MessageSourceParams implements EnabledProvider {
    public final MessageSource3 messageSource;
    public final PerfLogger viewState;

    /**
     * Marked so the runtime does not inline this constructor.
     */
    @NeverInline
    public MessageSourceParams(MessageSource3 messageSource, PerfLogger viewState) {
        this.messageSource = messageSource;
        this.viewState = viewState;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
