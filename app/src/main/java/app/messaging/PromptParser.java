/*
 * Maps a prompt node of one type code to a PromptContent that carries its prompt text and intent
 * category, and returns null for every other input.
 */
package app.messaging;

import org.json.JSONObject;

/**
 * Parses prompt components with their intent category.
 */
    public final class PromptParser implements RowFactory {
        public PromptParser() {}

        @Override
        public RowModel createRow(ComponentInput input) {
            EntryJsonParser parser = ComponentInput.payloadOf(input);
            if (parser instanceof PrimitiveWrapper) {
                GraphQlNode node = ((PrimitiveWrapper) parser).primitive;
                if (node == null || GraphQlNode.typeOf(node) != -1764220598) return null;

                JSONObject json = node.json;
                String promptText = IteratorUtil.optStringChecked("prompt_text", json);
                String category = StateUtils.optJsonString("intent_category", json);

                // The text and category fill the second and third arguments, and the first and
                // fourth are always null.
                return RowModel.of(new PromptContent(null, promptText, category, null));
            }
            return null;
        }

        @Override
        public Integer getPriority(ThreadFlags content) {
            // This returns null for all content, so this factory never claims priority or builds a
            // header, even for the PromptContent it creates.
            return null;
        }

        @Override
        public HeaderModel buildHeader(HeaderRequest context) {
            return null;
        }

        public PromptParser(int i) {}
    }
