/*
 * A view that MailboxSuspensesKt$storedProcedureChangesFor$1 implements. It holds only the methods
 * that the implementer marks @Override.
 */
package app.messaging;

public interface ProducerBlock {
    Object invoke(Object obj, Object obj2);
}
