/*
 * Scans a list of rows and returns the first MessageRowItem whose message passes
 * MessageFormatter.isEligible and is not matched by the given filter, or null if none qualifies.
 * Rows of other types are skipped. For rows [header, eligible but matched, eligible and
 * unmatched], the third row is returned.
 */
package com.facebook.messaging.integrity.unsend.plugins.threadviewlifecycle;

import app.messaging.MessageRowItem;
import app.messaging.MessageFilter;
import app.messaging.MessageFormatter;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class UnsendWarningReceiverThreadViewLifecycle {
    public static final MessageRowItem findUnsendWarning(MessageFilter messageFilter, ImmutableList immutableList) {
        Object obj;
        Iterator it = immutableList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if ((obj instanceof MessageRowItem) && MessageFormatter.isEligible(((MessageRowItem) obj).message) && !messageFilter.matches(((MessageRowItem) obj).message)) {
                break;
            }
        }
        // When the loop runs out of rows, obj is null, and instanceof is false for null, so the
        // method returns null.
        if (obj instanceof MessageRowItem) {
            return (MessageRowItem) obj;
        }
        return null;
    }
}
