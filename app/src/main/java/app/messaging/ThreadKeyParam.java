/*
 * The handle of the thread that a media or action callback reports its result to; callbacks hold
 * it and hand it on with the result.
 */
package app.messaging;

public interface ThreadKeyParam {
}
