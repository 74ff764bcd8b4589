/*
 * A listener that a mailbox tells when the stored procedure it names has run; subclasses give the
 * procedure's name to this constructor.
 */
package app.messaging;

public abstract class StoredProcedureChangeListener {
    public final String procedureName;

    public StoredProcedureChangeListener(String procedureName) {
        this.procedureName = procedureName;
    }
}
