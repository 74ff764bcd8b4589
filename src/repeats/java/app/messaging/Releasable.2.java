/*
 * Declares one void method, release, which takes no arguments and has no result to check.
 */
package app.messaging;

public interface Releasable {
    void release();
}
