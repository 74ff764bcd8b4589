package app.messaging;

/** A written file whose length on disk differs from the bytes counted while writing it. */
public class SizeMismatchException extends java.io.IOException {
    public SizeMismatchException(String message) {
        super(message);
    }
}
