/*
 * A set of four characters: asterisk, underscore, tilde and backtick, built once.
 */
package app.messaging;

import java.util.Set;

public abstract class MarkdownCharSetHolder {
    public static final Set markdownChars = SetFactory2.setOfAll(new Character[]{'*', '_', '~', '`'});
}
