/*
 * A markdown token preset to the name WHITE_SPACE and enabled, whose toString returns the bare
 * name without the prefix that MarkdownToken adds.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class WhiteSpaceToken extends MarkdownToken {
    public WhiteSpaceToken() {
        this.name = "WHITE_SPACE";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public String toString() {
        return "WHITE_SPACE";
    }
}
