/*
 * The ambient-mode controller that an FbGrootPlayerAmbientHelper holds for its player; release()
 * frees what it holds.
 */
package app.messaging;

public interface AmbientController {
    void release();
}
