/*
 * Text item whose equality needs the same style instance, compared with ==, plus text and
 * description that areEqual judges equal. hashCode folds style, then text, then description into
 * one value, so equal items hash alike.
 */
package app.messaging;

public final class StyledTextItem extends TextItemBase {
    public CapabilityInfo style;
    public String text;
    public String description;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof StyledTextItem) && this.style == ((StyledTextItem) o).style && Preconditions2.areEqual(this.text, ((StyledTextItem) o).text) && Preconditions2.areEqual(this.description, ((StyledTextItem) o).description);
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
