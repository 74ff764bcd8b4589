/*
 * The handler of a thread's PDF files that LithoThreadState keeps; its callers read no member of
 * it.
 */
package app.messaging;

public final class ThreadPdfHandlerImpl {
}
