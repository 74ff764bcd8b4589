/*
 * Tracks a download's status, source, payload, error and a changed flag, all driven by four
 * applyState actions. Action 0 records a full result, 1 records an error, 2 sets a new status and
 * 3 clears the flag. Actions 0 and 3 break to the shared write of changed at the end. Actions 1
 * and 2 return early and leave changed alone.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class DownloadStateComponent extends StateContainer {

    @Comparable(type = 13)
    public LoadingState2 downloadStatus;

    @Comparable(type = 13)
    public ResultSource state;

    @Comparable(type = 13)
    public Object payload;

    @Comparable(type = 13)
    public Throwable error;

    @Comparable(type = 3)
    public boolean changed;

    public DownloadStateComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 update) {
        Object[] args = update.args;
        ObjectHolder9 out;
        LoadingState2 da;
        Throwable e;

        switch (update.kind) {
            case 0:
                // The old payload is captured before the field is overwritten further down, so it
                // can be compared with the new one.
                Object currentPayload = payload;

                out = new ObjectHolder9(0);
                // out starts from the current flag, so once changed is true it stays true until
                // action 3 clears it.
                out.value = changed;

                da = (LoadingState2) args[0];
                e = (Throwable) args[1];
                ResultSource state = (ResultSource) args[2];
                Object payload = args[3];

                Preconditions2.checkStateNotNull(da);
                Preconditions2.checkParameterNotNull(state);

                // Flag a change when going idle with a different payload
                if (da == LoadingState2.IDLE_STATE &&
                        (currentPayload == null || !currentPayload.equals(payload))) {
                    // Example: IDLE_STATE with old payload A and new payload B sets true, while
                    // the same payload keeps the previous flag. A null old payload always counts
                    // as a change.
                    out.value = true;
                }

                downloadStatus = da;
                error = e;
                this.state = state;
                this.payload = payload;
                break;
            case 1:
                out = new ObjectHolder9(0);
                out.value = downloadStatus;

                e = (Throwable) args[0];
                Preconditions2.checkCode(e, 2);

                // Action 1 always forces the status to DOWNLOAD_ERROR and stores the error. The
                // early return skips the changed write.
                out.value = LoadingState2.DOWNLOAD_ERROR;
                this.error = e;

                downloadStatus = (LoadingState2) out.value;
                return;
            case 2:
                out = new ObjectHolder9(0);
                out.value = downloadStatus;

                Object data = args[0];
                Preconditions2.checkCode(data, 1);

                // Action 2 takes args[0] as the new status through a cast to LoadingState2 and
                // leaves changed untouched.
                out.value = data;
                downloadStatus = (LoadingState2) out.value;
                return;
            case 3:
                out = new ObjectHolder9(0);
                out.value = changed;

                // Action 3 resets changed to false through the shared write below.
                out.value = false;
                break;
            default:
                return;
        }

        // Reached only by actions 0 and 3. The rest either return or hit the default.
        changed = CollectionFactory.isTrue(out.value);
    }

    public DownloadStateComponent(int i) {
        super(0);
    }
}
