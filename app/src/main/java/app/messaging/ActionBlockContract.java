/*
 * The interface that ActionBlock implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActionBlockContract {
    FooterContract getFooter();
    ImmutableList getKeywords();
    UriLinkContract getAction();
}
