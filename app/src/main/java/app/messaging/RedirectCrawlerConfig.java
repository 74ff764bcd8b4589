/*
 * The common type of EmptyHolder8 and SessionHolder18.
 */
package app.messaging;

public interface RedirectCrawlerConfig {
}
