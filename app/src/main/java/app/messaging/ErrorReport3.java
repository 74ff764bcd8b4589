/*
 * Carries an error with its context chain, tag, name and message, plus four flags: soft,
 * retryable, fatal and reported.
 */
package app.messaging;

import com.facebook.common.callercontext.ContextChain;

public final class ErrorReport3 {
    public ContextChain chain;
    public String tag;
    public String name;
    public String message;
    public boolean isSoft;
    public boolean isRetryable;
    public Throwable error;
    public boolean isFatal;
    public boolean isReported;
}
