/*
 * Recognises a primitive node of one specific type id and turns it into an EmptyMarkerContent that
 * carries no data from the node; the node's JSON is never read. getPriority gives that content
 * priority 0 and buildHeader returns the default header for it, while every other input gets null.
 */
package app.messaging;

public final class EmptyMarkerParser implements RowFactory {
    public EmptyMarkerParser() {}

    @Override
    public RowModel createRow(ComponentInput entry) {
        EntryJsonParser payload = ComponentInput.payloadOf(entry);
        boolean isPrimitive = payload instanceof PrimitiveWrapper;
        RowModel result = null;
        if (isPrimitive) {
            GraphQlNode primitive = ((PrimitiveWrapper) payload).primitive;
            // A null primitive or any other type id leaves result null, so the entry falls to
            // another factory.
            if (primitive != null && GraphQlNode.getTypeId(primitive) == -2079590493) {
                result = RowModel.of(new EmptyMarkerContent());
            }
        }
        return result;
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        if (!(threadFlags instanceof EmptyMarkerContent)) {
            return null;
        }
        return 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = RowModel.contentOf(renderContext);
        if (!(contentOf instanceof EmptyMarkerContent)) {
            return null;
        }
        return HeaderRequest.headerFor(renderContext);
    }

    public EmptyMarkerParser(int i) {}
}
