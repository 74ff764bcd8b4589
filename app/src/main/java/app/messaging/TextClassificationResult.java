/*
 * Bundles three things: a piece of text, a selection packed into one long, and the platform
 * TextClassification produced for it. All three fields decide equality and hashing.
 */
package app.messaging;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public CharSequence text;
    public long selection;
    public TextClassification textClassification;

    public String toString() {
        StringBuilder incubatingField = StringBuilders.newBuilderWrapped("TextClassificationResult(text=");
        incubatingField.append((Object) this.text);
        incubatingField.append(", selection=");
        // The packed selection goes through TextRangeFormatter.format, so the printed form shows a
        // range rather than the raw long.
        incubatingField.append((Object) TextRangeFormatter.format(this.selection));
        incubatingField.append(", textClassification=");
        return BrowserHelpers.appendWrapped(this.textClassification, incubatingField);
    }

    public int hashCode() {
        int hashCode = HashCodes.objectSeed(this.text);
        // Hash order is the text seed, then the selection long, then the classification object.
        int selectionHash = LongHashes.addLongHash(this.selection, hashCode);
        return HashCodes.addHash(this.textClassification, selectionHash);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) other;
        // The selection longs must match exactly, so the same text with a shifted range is a
        // different result.
        return Preconditions2.areEqual(this.text, textClassificationResult.text) && this.selection == textClassificationResult.selection && Preconditions2.areEqual(this.textClassification, textClassificationResult.textClassification);
    }
}
