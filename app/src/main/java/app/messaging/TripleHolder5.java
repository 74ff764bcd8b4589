/*
 * Data holder with three public HolderValue fields, all null until assigned; passes 0 to
 * DataClassSuper.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleHolder5 extends DataClassSuper {
    public HolderValue first; // First element
    public HolderValue second; // Second element
    public HolderValue third; // Third element

    public TripleHolder5() {
        super(0);
    }
}
