/*
 * Plain public fields with no methods; every reference, including the boxed count, starts null
 * until assigned.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

public final class ContextStateHolder2 {
    public Context context;

    public Integer count;

    public ListItemUpdater listItemUpdater;

    public List items;

    public PositionListener2 positionListener;
}
