/*
 * Resolves a ThreadKey2 either from three MessageThreadInfo values or from a raw List at an index.
 */
package app.messaging;

import java.util.List;

public interface ThreadArrayResolver {
    ThreadKey2 resolve(MessageThreadInfo messageThreadInfo, MessageThreadInfo messageThreadInfo2, MessageThreadInfo messageThreadInfo3);

    ThreadKey2 resolveAt(List list, int index);
}
