/*
 * Value holding a title, a label, a subtitle and a detail, compared and hashed by content over all
 * four. subtitle and detail default to null.
 */
package app.messaging;

public final class LabelledText {
    public CharSequence label;
    public String title;
    public String subtitle = null;
    public String detail = null;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LabelledText)) {
                return false;
            }
            LabelledText labelledText = (LabelledText) obj;
            if (!Preconditions2.areEqual(this.title, labelledText.title) || !Preconditions2.areEqual(this.label, labelledText.label) || !Preconditions2.areEqual(this.subtitle, labelledText.subtitle) || !Preconditions2.areEqual(this.detail, labelledText.detail)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from title and folds in label, subtitle and detail in that order, the
        // same fields that equals compares.
        return ArgChecks.combineHash(this.detail, ArgChecks.combineHash(this.subtitle, ArgChecks.combineHash(this.label, ArgChecks.hashOf(this.title))));
    }
}
