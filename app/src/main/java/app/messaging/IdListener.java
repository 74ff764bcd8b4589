/*
 * Clear callback plus two id callbacks taking an Integer with an Object or String.
 */
package app.messaging;

public interface IdListener {
    void onClear();

    void onId(Integer num, Object obj, String str);

    void onIdString(Integer num, String str);
}
