/*
 * Holds two public mutable strings and overrides neither equals nor hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecord extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecord() {
        super(0);
    }
}
