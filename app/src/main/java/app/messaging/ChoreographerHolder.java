/*
 * Static Choreographer slot shared by all code in the class loader; it starts null.
 */
package app.messaging;

import android.view.Choreographer;

public abstract class ChoreographerHolder {
    public static Choreographer CHOREOGRAPHER;
}
