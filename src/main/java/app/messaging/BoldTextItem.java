/*
 * Same rules as StyledTextItem, but as its own type: instanceof rejects a StyledTextItem even when
 * all three fields match. The hash chains style, text and description.
 */
package app.messaging;

public final class BoldTextItem extends TextItemBase {
    public CapabilityInfo style;
    public String text;
    public String description;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof BoldTextItem) && this.style == ((BoldTextItem) o).style && Preconditions2.areEqual(this.text, ((BoldTextItem) o).text) && Preconditions2.areEqual(this.description, ((BoldTextItem) o).description);
        }
        return true;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        return MessagingHelpers2.hashWithSeed(this.description, StringFormatter3.hashStringWithSeed(this.text, CoroutineUtils.hashOfType(this.style)));
    }
}
