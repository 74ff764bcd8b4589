/*
 * The primary title list of a context (ContentNode22.getPrimaryList): its titles, summary and
 * type name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ContextPrimaryTitleList {
    ImmutableList getTitles();

    String getSummary();

    String getTypeName();
}
