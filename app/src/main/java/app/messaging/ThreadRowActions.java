/*
 * Row contract that is also Filterable, adding removal by string, handler and listener setters,
 * and ImmutableList submission.
 */
package app.messaging;

import android.widget.Filterable;
import com.google.common.collect.ImmutableList;

public interface ThreadRowActions extends RowActionsBase, Filterable {
    void removeRow(String str);

    void setRowHandler(RowHandler rowHandler);

    void setRowListener(RowListener rowListener);

    void submitRows(ImmutableList immutableList);
}
