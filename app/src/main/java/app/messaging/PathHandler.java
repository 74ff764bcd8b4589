/*
 * Four String callbacks, onPathA through onPathD, each returning nothing.
 */
package app.messaging;

public interface PathHandler {
    void onPathA(String str);

    void onPathB(String str);

    void onPathC(String str);

    void onPathD(String str);
}
