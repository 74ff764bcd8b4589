/*
 * The source of a pair of texts; SourceTextPairHolder keeps one.
 */
package app.messaging;

public interface TextPairSource {
}
