/*
 * Holds an Android Looper, a raw ArrayList, a LooperHelper and a boolean flag.
 */
package app.messaging;

import android.os.Looper;

import java.util.ArrayList;

public final class LooperState {
    public Looper looper;
    public ArrayList items;
    public LooperHelper helper;
    public boolean enabled;
}
