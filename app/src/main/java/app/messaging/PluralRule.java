/*
 * A language's plural rule: maps a count to the plural category index that picks the form of a
 * counted string (1 one, 3 few, 5 other, ... as the rules return them).
 */
package app.messaging;

public interface PluralRule {
    int category(int n);
}
