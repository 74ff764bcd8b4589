/*
 * Pairs write, which takes an untyped value, with an argument-free flush.
 */
package app.messaging;

public interface Buffer2 {
    void write(Object value);

    void flush();
}
