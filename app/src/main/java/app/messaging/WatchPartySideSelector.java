/*
 * The selector of the side a watch party is watched from; WatchPartySideSelectorHolder keeps one.
 */
package app.messaging;

public class WatchPartySideSelector {
}
