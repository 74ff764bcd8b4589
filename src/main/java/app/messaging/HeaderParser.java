/*
 * Turns a node of one specific type code into a chain-of-thought step section that holds a parsed
 * header and an optional subtitle, with empty steps and sources. createRow returns null for any
 * input that is not a PrimitiveWrapper with that type or that lacks a header, which leaves the
 * input to other factories. getPriority and buildHeader act only on section content and
 * SubtitleModel content.
 */
package app.messaging;
import kotlin.collections.EmptyList;

/**
 * Builds a chain-of-thought step section from a header node with an optional subtitle.
 */
    public final class HeaderParser implements RowFactory {
        public HeaderParser() {}

        @Override
        public RowModel createRow(ComponentInput input) {
            EntryJsonParser parser = ComponentInput.payloadOf(input);
            if (parser instanceof PrimitiveWrapper) {
                GraphQlNode node = ((PrimitiveWrapper) parser).primitive;
                // A null node or a different type code is rejected with null rather than an
                // exception.
                if (node == null || GraphQlNode.typeOf(node) != -784704510) return null;

                GraphQlNode json = new JsonWrapper28(node.json);

                GraphQlNode headerNode = json.getChild(JsonWrapper26.class, "header");
                // The header is required, so without it no section is built; a missing subtitle
                // only leaves subtitle null.
                if (headerNode == null) return null;

                RichText header = TextParser.INSTANCE.parse(new JsonWrapper25(headerNode.json));

                GraphQlNode subtitleNode = json.getChild(JsonWrapper27.class, "subtitle");
                RichText subtitle = subtitleNode != null
                        ? TextParser.INSTANCE.parse(new JsonWrapper25(subtitleNode.json))
                        : null;

                EmptyList empty = EmptyList.INSTANCE;
                ChainOfThoughtStepSectionContent content = new ChainOfThoughtStepSectionContent();
                content.header = header;
                content.subtitle = subtitle;
                // Steps and sources are both set to the same shared empty list, so the section
                // starts with no entries.
                content.steps = empty;
                content.sources = empty;

                return RowModel.of(content);
            }
            return null;
        }

        @Override
        public Integer getPriority(ThreadFlags content) {
            Preconditions2.checkNotNull(content);
            if (content instanceof ChainOfThoughtStepSectionContent || content instanceof SubtitleModel) {
                // Both recognised content types get 300, and any other content gets null, meaning
                // this factory does not claim it.
                return 300;
            }
            return null;
        }

        @Override
        public HeaderModel buildHeader(HeaderRequest context) {
            ThreadFlags content = RowModel.contentOf(context);
            if (content instanceof ChainOfThoughtStepSectionContent) return HeaderRequest.headerFor(context);
            if (content instanceof SubtitleModel) return HeaderRequest.headerFor(context);
            return null;
        }

        public HeaderParser(int i) {}
    }
