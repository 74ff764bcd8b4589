/*
 * Turns a text primitive node into TextContent and shortens that text when it must fit a size
 * budget. getPriority measures text content by its length in characters, which lets the list
 * factory add it to the sizes of other children. buildHeader truncates the text by words to the
 * budget and returns a truncated section only when something was actually removed.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TextParser2 implements RowFactory {
    public TextParser2() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        if (payload instanceof PrimitiveWrapper) {
            GraphQlNode node = ((PrimitiveWrapper) payload).primitive;
            if (node != null && GraphQlNode.getTypeId(node) == -1802682238) {
                // The text is read with the checked helper, and the content is built without a
                // blank check.
                String text = IteratorUtil.optStringChecked("text", node.json);
                TextContent textContent = new TextContent(text);
                return RowModel.of(textContent);
            }
            return null;
        }
        return null;
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        if (threadFlags instanceof TextContent) {
            // Size equals character count, e.g. "hello world" measures 11 and fits any budget of
            // 11 or more.
            return Integer.valueOf(((TextContent) threadFlags).text.length());
        }
        return null;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = renderContext.component.content;
        if (contentOf instanceof TextContent) {
            // The budget comes from the caller's render context, and false is passed through as
            // the third argument on every call.
            TruncationResult truncateWords = WordTruncator.truncateWords(((TextContent) contentOf).text, renderContext.budget, false);
            String truncatedText = truncateWords.text.toString();
            boolean wasTruncated = truncateWords.truncated;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Only a shortened text gets a replacement component; text that already fits gets the
            // default header, so the caller keeps the original content.
            if (wasTruncated) {
                RowModel component = RowModel.of(new TextContent(truncatedText.toString()));
                TruncatedSection truncatedSection = new TruncatedSection();
                truncatedSection.component = component;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return truncatedSection;
            }
            return HeaderRequest.headerFor(renderContext);
        }
        return null;
    }

    public TextParser2(int i) {}
}
