/*
 * Implements many small single-argument functions behind one type, with kind choosing which body
 * runs. Most kinds cast the argument, perform one side effect, and return Unit. Others map the
 * argument to a new value: a wrapper, a formatted string, a looked-up service, or a payload.
 */
package app.messaging;

import com.facebook.presence.model.PresenceItem;
import com.facebook.user.model.UserKey;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryPolicy42
extends LambdaBase
implements Function1 {
    public final int kind;

    public RetryPolicy42(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object e) {
        switch (kind) {
            default: {
                return null;
            }
            // Identity: returns the argument as is.
            case 10: {
                return e;
            }
            case 9: {
                SnapshotSource it = (SnapshotSource)e;
                Preconditions2.checkNotNullParameter(it, 0);
                // Wraps the source according to its concrete class; any other SnapshotSource
                // subtype throws rather than returning null.
                if (it instanceof SyncStoreDelegate) {
                    return new DeltaApplicatorWrapper((SyncStoreDelegate)it);
                }
                if (!(it instanceof ThreadViewSnapshotSource)) {
                    throw CoroutineUtils.createNoBranchMatchedException();
                }
                return new ThreadViewSnapshotWrapper((ThreadViewSnapshotSource)it);
            }
            case 8: {
                ReadyState3 $this$states = (ReadyState3)e;
                Preconditions2.checkNotNullParameter($this$states, 0);
                $this$states.isReady = true;
                return Unit.INSTANCE;
            }
            case 7: {
                PresenceItem it = (PresenceItem)e;
                UserKey userKey = it != null ? it.userKey : null;
                // A missing user key prints as null and a missing cid prints as an empty string.
                return "{userid:" + (userKey != null ? userKey.id : null) + ", isActive:" + it.isActive + ", cid:" + (it.cid == null ? "" : it.cid) + "}";
            }
            case 6: {
                BatchFlusher $this$invoke = (BatchFlusher)e;
                Preconditions2.checkNotNullParameter($this$invoke, 0);
                $this$invoke.flush();
                return Unit.INSTANCE;
            }
            case 5: {
                TitleProvider titleProvider = (TitleProvider)e;
                Preconditions2.checkNotNull(titleProvider);
                return ServiceLocator4.getService(titleProvider, 82099);
            }
            case 4: {
                ThreadSectionBuilder $this$section = (ThreadSectionBuilder)e;
                Preconditions2.checkNotNullParameter($this$section, 0);
                $this$section.add(MediaStackType.XMA_MESSAGE, new SectionCallback(DefaultSectionOrigin.INSTANCE));
                return Unit.INSTANCE;
            }
            case 3: {
                // The argument is unboxed first, so it must be a value that
                // CollectionFactory.unbox accepts.
                ComposerSignals.signal(CollectionFactory.unbox(e));
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry it = (Map.Entry)e;
                Preconditions2.checkNotNullParameter(it, 0);
                // Formats an entry as key=value, using each side's string form.
                return it.getKey() + "=" + it.getValue();
            }
            // Kind 0 has no body, so it leaves the switch and runs the payload extraction below;
            // kinds not listed take the default branch and return null.
            case 0: 
        }
        ContainerHolder2 it = (ContainerHolder2)e;
        Preconditions2.checkNotNullParameter(it, 0);
        return it.payload;
    }
}
