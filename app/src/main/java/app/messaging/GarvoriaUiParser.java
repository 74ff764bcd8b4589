/*
 * Builds a Garvoria UI section from a primitive node of one type id, storing only the node's payload
 * string, read with the checked helper, and a fixed garvoria_ui type tag. getPriority and buildHeader
 * give that section priority 0 and the default header, and leave all other content to other
 * factories by returning null.
 */
package app.messaging;

public final class GarvoriaUiParser implements RowFactory {
    public GarvoriaUiParser() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        boolean isPrimitive = payload instanceof PrimitiveWrapper;
        RowModel result = null;
        if (isPrimitive) {
            GraphQlNode node = ((PrimitiveWrapper) payload).primitive;
            // A null node or another type id leaves result null.
            if (node != null && GraphQlNode.getTypeId(node) == 674343604) {
                // The payload string is copied as read; no check is made here on whether it is
                // blank.
                String payload2 = IteratorUtil.optStringChecked("payload", node.json);
                GarvoriaSectionContent garvoriaSectionContent = new GarvoriaSectionContent();
                garvoriaSectionContent.payload = payload2;
                garvoriaSectionContent.contentType = "garvoria_ui";
                result = RowModel.of(garvoriaSectionContent);
            }
        }
        return result;
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        // Only Garvoria sections are ranked by this factory.
        if (!(threadFlags instanceof GarvoriaSectionContent)) {
            return null;
        }
        return 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = RowModel.contentOf(renderContext);
        if (!(contentOf instanceof GarvoriaSectionContent)) {
            return null;
        }
        return HeaderRequest.headerFor(renderContext);
    }

    public GarvoriaUiParser(int i) {}
}
