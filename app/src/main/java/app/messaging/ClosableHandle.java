/*
 * One no-argument void method; unrelated to java.lang.AutoCloseable.
 */
package app.messaging;

public interface ClosableHandle {
    void close();
}
