/*
 * Mutable holder for one boolean flag, which starts false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagHolder49 extends DataClassSuper {
    public boolean flag;

    public FlagHolder49() {
        super(0);
    }
}
