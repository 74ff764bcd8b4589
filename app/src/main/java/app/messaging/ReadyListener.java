/*
 * No-argument ready callback; a single method, so lambdas fit.
 */
package app.messaging;

public interface ReadyListener {
    void onReady();
}
