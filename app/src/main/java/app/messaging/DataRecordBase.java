/*
 * Abstract DataClassSuper subclass with no fields and only a no-argument constructor.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public abstract class DataRecordBase extends DataClassSuper {
    public DataRecordBase() {
    }
}
