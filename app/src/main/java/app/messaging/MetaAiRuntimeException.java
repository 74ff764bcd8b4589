/*
 * Exception that carries only a message. It extends Exception directly.
 */
package app.messaging;

public final class MetaAiRuntimeException extends Exception {
    public MetaAiRuntimeException(String s) {
        super(s);
    }
}
