/*
 * The scope a URI is resolved in, with the items it allows; AccessScopeConfig adds the scope's
 * kind, and DefaultUriIntentMapper hands it to the resolver set.
 */
package app.messaging;

import java.util.List;

public class UriHolder9 {
    public final List items;

    public UriHolder9(List items) {
        this.items = items;
    }
}
