/*
 * The message range list that MessageRangeList implements; MessageThread hands it out.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MessageRangeListInfo {
    ImmutableList getRanges();

    String getText();
}
