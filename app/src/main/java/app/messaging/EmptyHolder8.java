/*
 * Implements RedirectCrawlerConfig with no fields or methods of its own.
 */
package app.messaging;

public final class EmptyHolder8 implements RedirectCrawlerConfig {
}
