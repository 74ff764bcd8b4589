package app.messaging;

/** A tokenizer vocabulary that is missing or lacks a required token. */
public class TokenizerException extends RuntimeException {
    public TokenizerException(String message) {
        super(message);
    }
}
