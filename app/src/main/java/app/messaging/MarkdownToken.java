/*
 * A named markdown token with an enabled switch, printed as "Markdown:" followed by the parent's
 * string form.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public class MarkdownToken extends TextHolder8 {
    public boolean enabled;

    public MarkdownToken(String text, boolean enabled2) {
        super.name = text;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.enabled = enabled2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public String toString() {
        return "Markdown:" + super.toString();
    }

    public static MarkdownToken create(String text, boolean enabled2) {
        return new MarkdownToken(text, enabled2);
    }

    /**
     * Leaves name and enabled unset, for subclasses such as WhiteSpaceToken that assign them
     * themselves.
     */
    public MarkdownToken() {}
}
