/*
 * Holds a case-insensitive pattern that finds cart, bag, basket or checkout as a whole path or
 * query token.
 */
package app.messaging;

import kotlin.text.RegexOption;

public abstract class CartPathPattern {
    /**
     * For example "/Cart?x" matches, but "/cartoon" does not.
     */
    public static final LinkFilter pattern = AlphaMath.compile("(?:^|[/_?&#=~-])(cart|bag|basket|checkout)(?=[/._?&#=~-]|$)", RegexOption.IGNORE_CASE);
}
