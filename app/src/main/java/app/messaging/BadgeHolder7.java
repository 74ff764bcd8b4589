/*
 * The interface that DetailsContainer and BlockRef implement under this name, with the methods
 * they override.
 */
package app.messaging;

public interface BadgeHolder7 {
    BadgeProvider getBadgeProvider();
}
