/*
 * Returns a raw entries List together with a SummarySource.
 */
package app.messaging;

import java.util.List;

public interface ListProvider3 {
    List getEntries();

    SummarySource getSummary();
}
