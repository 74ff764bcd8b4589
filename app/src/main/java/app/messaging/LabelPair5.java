/*
 * Mutable holder for a label and its description, both null until assigned.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelPair5 extends DataClassSuper {
    public String description;
    public String label;

    public LabelPair5() {
        super(0);
    }
}
