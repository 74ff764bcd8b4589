/*
 * Mutable holder pairing a title with an enabled flag, starting null and false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitledFlag extends DataClassSuper {
    public String title;
    public boolean enabled;

    public TitledFlag() {
        super(0);
    }
}
