/*
 * Single void, no-argument method; a lambda can implement it.
 */
package app.messaging;

public interface Pausable {
    void pause();
}
