/*
 * Three callbacks are chosen by kind. Kind 0 places content scaled to fit an available space, kind
 * 1 replaces a sync entry that matches an id and key and returns the new state with one task, and
 * the default converts a thread primary key and passes the result to a suspend function. longValue
 * is the packed available size in kind 0, the entry id in kind 1, and the cache key for resolved
 * ids in the default branch. Kind 1 returns null when no entry matches; kinds 0 and the default
 * return Unit.
 */
package app.messaging;

import androidx.compose.ui.Alignment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.thread.util.ThreadPkToFbIdConverter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.GhS;

public final class ThreadStateReducer extends LambdaBase implements Function1 {
    // selects which of the merged lambdas runs in invoke
    public final int kind;
    public final Object owner;
    public final Object target;
    public final long longValue;
    public final Object argument;

    public ThreadStateReducer(int kind, long longValue, Object owner, Object argument, Object target) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.longValue = longValue;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object input) {
        Unit unit;
        switch (kind) {
            case 0:
                {
                    AnimationRunner runner = (AnimationRunner) input;
                    ScaledContentState state = (ScaledContentState) owner;
                    ScaleSpec spec = (ScaleSpec) state.content.getValue();
                    // With no spec, the target is placed at offset 0,0 without any scaling.
                    if (spec == null) {
                        runner.place((GhS) target, 0.0F, 0, 0);
                        break;
                    }
                    LongCombiner combiner = spec.scaler;
                    long size = state.size;
                    // The packed size holds width in the high 32 bits and height in the low 32
                    // bits; for example, 0x0000006400000032 is 100 by 50.
                    int width = (int) (size >> 32);
                    long scale;
                    // Scaling runs only when both dimensions are nonzero; a zero width or height
                    // skips the combiner.
                    if (width != 0 && (int) (size & 0xffffffffL) != 0) {
                        scale = combiner.combine(SizeConverter.convert(size), SizeConverter.convert(longValue));
                    } else {
                        // both packed halves hold 1.0f
                        long one = Float.floatToRawIntBits(1.0F);
                        scale = one << 32 | one & 0xffffffffL;
                    }
                    Alignment alignment = spec.alignment;
                    // Each dimension is multiplied by its own factor, the high half of scale for
                    // width and the low half for height. For example, 100 by 50 with factors 0.5
                    // and 2.0 gives 50 by 100.
                    int scaledWidth = ClampUtil.toInt(width * Float.intBitsToFloat((int) (scale >> 32)));
                    // The result is repacked as width high and height low, and the mask keeps a
                    // negative height from spilling into the width bits.
                    long scaledSize = ClampUtil.toInt((int) (size & 0xffffffffL) * Float.intBitsToFloat((int) (scale & 0xffffffffL)))
                            & 0xffffffffL | (long) scaledWidth << 32;
                    long space = longValue;
                    // The alignment returns an offset packed the same way, with x in the high half
                    // and y in the low half.
                    long offset = alignment.A9M(((IntrinsicMeasureScope2) argument).getDirection(), scaledSize, space);
                    // The target is placed at the unpacked x and y, with an action carrying the
                    // scale.
                    runner.placeWithAction((GhS) target, new LongValueAction(scale, 0), (int) (offset >> 32), (int) (offset & 0xffffffffL));
                    break;
                }
            case 1:
                {
                    SyncState5 state = (SyncState5) input;
                    Preconditions2.checkNotNull(state);
                    IntLongFlags current = state.entry;
                    unit = null;
                    if (current != null) {
                        long id = longValue;
                        Object key = target;
                        // Both the id and the key must match. The key is compared by reference, so
                        // an equal but distinct key object does not match.
                        if (current.id == id && current.key == key) {
                            IntLongFlags updated = (IntLongFlags) ((Function1) argument).invoke(current);
                            long revision = state.revision;
                            List items = state.items;
                            List changes = state.changes;
                            List extras = state.extras;
                            boolean active = state.active;
                            // Only the entry is replaced; items, changes, extras, revision and
                            // active carry over unchanged.
                            SyncState5 newState = new SyncState5(updated, items, changes, extras, revision, active);
                            Object source = owner;
                            // The single task receives the previous entry, not the updated one,
                            // together with the key and owner.
                            List tasks = Collections.singletonList(new MultiTaskFunction3(10, current, key, source));
                            Boolean flag = CollectionFactory.defaultBoolean();
                            return new SyncResult2(newState, flag, tasks);
                        }
                    }
                    // Null is returned when there is no entry or when the id or key differs.
                    return unit;
                }
            default:
                {
                    ThreadIdTarget idTarget = (ThreadIdTarget) input;
                    Preconditions2.checkNotNull(idTarget);
                    ThreadIdResolver resolver = (ThreadIdResolver) owner;
                    ThreadPkToFbIdConverter converter = (ThreadPkToFbIdConverter) ServiceLocator7.get(resolver.converterProvider);
                    ThreadKey threadKey = (ThreadKey) argument;
                    String type = idTarget.type;
                    ConversionResult result = converter.convert(threadKey, idTarget.primaryKey, type);
                    // A result that is not a success is passed on with a null id, and nothing is
                    // cached.
                    if (!(result instanceof ConversionSuccess)) {
                        ((SuspendFunction2) target).invoke(result, null);
                        break;
                    }
                    String resolvedId = idTarget.resolvedId;
                    if (resolvedId != null) {
                        // A non-null resolved id is cached under longValue before it is passed on.
                        // A success is still passed on when resolvedId is null, and that id comes
                        // from the target, not from the conversion result.
                        resolver.resolvedIds.put(longValue, resolvedId);
                    }
                    ((SuspendFunction2) target).invoke(result, resolvedId);
                    break;
                }
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
