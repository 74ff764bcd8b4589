/*
 * Renders an attachment component as a single markdown-style link inside a RichText row, built
 * from the component's title and url. It supplies no priority and no header renderer, because both
 * of those methods always return null.
 */
package app.messaging;

import kotlin.collections.EmptyList;

/**
 * Parser for attachment link content.
 *
 * <p>Converts attachment-related message components into a markdown link representation.</p>
 */
public final class AttachmentLinkParser implements RowFactory {

    public AttachmentLinkParser() {}

    @Override
    public RowModel createRow(ComponentInput item) {
        Preconditions2.requireAt(item, 0);
        EntryJsonParser entry = item.entry;
        if (!(entry instanceof PrimitiveWrapper)) return null;

        GraphQlNode componentNode = ((PrimitiveWrapper) entry).primitive;
        if (componentNode == null) return null;
        if (GraphQlNode.typeId(componentNode) != -1023598215) return null;

        String title = JsonStrings.checked("title", componentNode.json);
        String url = JsonStrings.checked("url", componentNode.json);
        // Both fields must be non-empty; otherwise no row is produced for this component.
        if (title.length() != 0 && url.length() != 0) {
            return RowModel.of(createLinkAttachment(title, url));
        } else {
            return null;
        }

    }

    private RichText createLinkAttachment(String title, String url) {
        // The title and url are joined in markdown link order after a fixed leading symbol. The
        // resulting text is then wrapped with an empty item list.
        String allUrl = TextConcat.concat("\ud83d\udcce [", title, "](", url);
        return new RichText(new QuizOption(allUrl, EmptyList.INSTANCE), null, null, null, null, null, null, false);
    }

    @Override
    public Integer getPriority(ThreadFlags item) {
        return null;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        return null;
    }

    public AttachmentLinkParser(int unused) {}
}
