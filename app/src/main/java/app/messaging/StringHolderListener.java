/*
 * Declares init and finish callbacks, plus one that receives a StringHolder14.
 */
package app.messaging;

public interface StringHolderListener {
    void onFinish();

    void onInit();

    void onSetValue(StringHolder14 stringHolder);
}
