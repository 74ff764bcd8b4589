/*
 * Holds two anchored dollar-amount regexes. "$12" and "$1,234.50" match the first, and the second
 * also needs a trailing " request".
 */
package app.messaging;

public abstract class MoneyPatterns {
    public static final LinkFilter moneyPattern = new LinkFilter(
            "^\\$(\\d+|\\d{1,3}(,\\d{3})+)(\\.\\d{1,2})?$"
    );;
    public static final LinkFilter moneyRequestPattern = new LinkFilter(
            "^\\$(\\d+|\\d{1,3}(,\\d{3})+)(\\.\\d{1,2})? request$"
    );;
}
