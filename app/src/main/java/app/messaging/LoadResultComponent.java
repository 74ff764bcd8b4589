/*
 * Stores the outcome of a load: a LoadingState2, an item list and an error. Action 0 of applyState
 * replaces all three together.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class LoadResultComponent extends StateContainer {

    @Comparable(type = 13)
    public LoadingState2 download;

    @Comparable(type = 5)
    public ImmutableList items;

    @Comparable(type = 13)
    public Throwable error;

    public LoadResultComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 state) {
        Object[] args = state.args;
        switch (state.kind) {
            case 0:
                LoadingState2 da = (LoadingState2) args[0];
                ImmutableList list = (ImmutableList) args[1];
                Throwable e = (Throwable) args[2];
                // Only the loading state is checked here. The list and error are written as given,
                // so an earlier error is always overwritten by the new args[2], even when that
                // value is null.
                Preconditions2.checkArgumentNotNull(da);

                this.download = da;
                this.items = list;
                this.error = e;
                break;
        }
    }

    public LoadResultComponent(int i) {
        super(0);
    }
}
