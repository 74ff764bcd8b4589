/*
 * Converts a divider node into a DividerSectionContent whose dividerType is HORIZONTAL_LINE or DOT
 * and whose item list is empty. The "type" field is read with an unset-or-unrecognized default,
 * turned into its name, and matched exactly. Inputs of another type code return null, and divider
 * content is claimed at priority 0 with the context's header.
 */
package app.messaging;

import org.json.JSONObject;
import kotlin.collections.EmptyList;

/**
 * Parses divider components.
 * Handles horizontal line and dot dividers.
 */
    public final class DividerParser implements RowFactory {
        public DividerParser() {}

        @Override
        public RowModel createRow(ComponentInput input) {
            EntryJsonParser parser = ComponentInput.payloadOf(input);
            if (parser instanceof PrimitiveWrapper) {
                GraphQlNode node = ((PrimitiveWrapper) parser).primitive;
                if (node == null || GraphQlNode.typeOf(node) != 1913990470) return null;

                JSONObject json = node.json;
                Object dividerTypeValue = AnimationFinisher.optValue(
                        GraphQLEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "type", json);
                String dividerTypeName = dividerTypeValue.toString();

                Integer dividerType;
                // Matching is exact and case-sensitive, so "DOT" maps to LazyMode.DOT while "dot"
                // goes to the throw below.
                if (dividerTypeName.equals("HORIZONTAL_LINE")) {
                    dividerType = LazyMode.HORIZONTAL_LINE;
                } else if (dividerTypeName.equals("DOT")) {
                    dividerType = LazyMode.DOT;
                } else {
                    // Unlike a wrong type code, an unknown divider name ends with the thrown value
                    // instead of returning null for another factory to try.
                    throw CollectionFactory.newIllegalValue(dividerTypeName);
                }

                DividerSectionContent content = new DividerSectionContent();
                content.dividerType = dividerType;
                content.attributes = EmptyList.INSTANCE;

                return RowModel.of(content);
            }
            return null;
        }

        @Override
        public Integer getPriority(ThreadFlags content) {
            Preconditions2.checkIndex(content, 0);
            // Divider content gets 0, below the 300 that the header and comment factories return.
            if (content instanceof DividerSectionContent) return 0;
            return null;
        }

        @Override
        public HeaderModel buildHeader(HeaderRequest context) {
            ThreadFlags content = RowModel.contentOf(context);
            if (content instanceof DividerSectionContent) return HeaderRequest.headerFor(context);
            return null;
        }

        public DividerParser(int i) {}
    }
