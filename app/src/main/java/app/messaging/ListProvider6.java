/*
 * Produces a raw, untyped List of items derived from the given MessageThreadInfo.
 */
package app.messaging;

import java.util.List;

public interface ListProvider6 {
    List getItems(MessageThreadInfo messageThreadInfo);
}
