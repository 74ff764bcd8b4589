/*
 * Accepts untyped objects one at a time and has a separate close method.
 */
package app.messaging;

public interface Consumer3 {
    void accept(Object obj);

    void close();
}
