/*
 * Checked exception that carries only a message.
 */
package app.messaging;

public final class MetaAiException extends Exception {
    public static final long serialVersionUID = 1;

    public MetaAiException(String str) {
        super(str);
    }

}
