/*
 * Maps a primitive node of one type id to a timestamp placeholder section holding only the node's
 * placeholder string and an empty items list. getPriority and buildHeader give that section
 * priority 0 and the default header, and return null for anything else.
 */
package app.messaging;
import kotlin.collections.EmptyList;

public final class PlaceholderParser implements RowFactory {
    public PlaceholderParser() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        if (payload instanceof PrimitiveWrapper) {
            GraphQlNode node = ((PrimitiveWrapper) payload).primitive;
            if (node != null && GraphQlNode.getTypeId(node) == 37243506) {
                // The placeholder value is not checked, so every node of this type produces a
                // section whatever the field holds.
                String placeholder = StateUtils.optJsonString("placeholder", node.json);
                TimestampPlaceholderSectionContent section = new TimestampPlaceholderSectionContent();
                section.placeholder = placeholder;
                section.attributes = EmptyList.INSTANCE;
                return RowModel.of(section);
            }
            // A null node or another type id returns null, leaving the entry to other factories.
            return null;
        }
        return null;
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        if (!(threadFlags instanceof TimestampPlaceholderSectionContent)) {
            return null;
        }
        return 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = RowModel.contentOf(renderContext);
        if (contentOf instanceof TimestampPlaceholderSectionContent) {
            return HeaderRequest.headerFor(renderContext);
        }
        return null;
    }

    public PlaceholderParser(int i) {}
}
