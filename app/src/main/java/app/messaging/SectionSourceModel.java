/*
 * The section child of SectionHolder7's node, read as a SectionSource; no fields of it are read.
 */
package app.messaging;

public final class SectionSourceModel extends BaseModel implements SectionSource {
    public SectionSourceModel(ElementNode node) {
        super(node);
    }
}
