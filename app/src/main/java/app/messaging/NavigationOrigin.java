/*
 * Where a navigation started, as UriNavigationListener and ThreadRepository2 receive it; its users only pass it on.
 */
package app.messaging;

public interface NavigationOrigin {
}
