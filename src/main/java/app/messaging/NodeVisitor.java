/*
 * Visitor over seven node kinds. Each visit takes an Object context and returns an Object, so an
 * implementation can carry state or build results across calls.
 */
package app.messaging;

public interface NodeVisitor {
   Object visitRecord(RecordNode p1, Object p2);
   Object visitField(FieldNode p1, Object p2);
   Object visitMethod(MethodNode p1, Object p2);
   Object visitTable(TableNode p1, Object p2);
   Object visitColumn(ItemKind2 p1, Object p2);
   Object visitIndex(SectionHeaderItem2 p1, Object p2);
   Object visitRow(ThreadItem p1, Object p2);
}
