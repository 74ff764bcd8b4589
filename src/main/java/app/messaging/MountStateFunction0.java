/*
 * Runs one of five mount or state jobs on two captured objects, picked by kind. Kind 0 registers a
 * result dispatcher on a listener registration, kind 1 wraps a lazily computed state and its item
 * source in a new SourcedState, and kind 2 flushes a repository when a sync request matches it.
 * Kinds 3 and up walk a table stored as parallel arrays with eight control bytes per long: kind 3
 * invalidates each mounted host view whose id is in the set, and the default rebinds each binder
 * in the map to its render unit. Every throwable, checked or not, leaves invoke unwrapped.
 */
package app.messaging;

import android.view.View;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MountStateFunction0 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 as listed there, any other value runs the rebind walk.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @NeverInline
    public MountStateFunction0(Object obj, Object obj2, int i) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    ListenerRegistration registration = ((ListenerSource) this.second).obtain(null, false);
                    Object payload = this.first;
                    registration.register(new ResultDispatcher(payload, 0));
                    break;
                }
                case 1: {
                    StateValue stateValue = (StateValue) ((LazyValue) this.second).getValue();
                    ItemSource itemSource = (ItemSource) this.first;
                    // Both the lazily computed value and the item source are checked for null
                    // before the SourcedState is built.
                    NullChecks.requireNotNull(stateValue);
                    NullChecks.requireNotNullArgument(itemSource);
                    SourcedState sourcedState = new SourcedState();
                    sourcedState.value = stateValue;
                    sourcedState.source = itemSource;
                    // A volatile write placed after both field stores and before the new object is
                    // returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return sourcedState;
                }
                case 2: {
                    SocialInboxRepository repository = (SocialInboxRepository) this.second;
                    if (SocialInboxRepository.matches((SyncRequest) this.first, repository)) {
                        SocialInboxRepository.flush(repository);
                    }
                    // The returned future is already complete with Unit whether or not the flush
                    // ran.
                    return FutureCallbacks.immediate(Unit.INSTANCE);
                }
                case 3: {
                    MountBuffer mountBuffer = (MountBuffer) this.first;
                    RenderMountState renderMountState = (RenderMountState) this.second;
                    // ids holds one key per slot; ctrl holds the control bytes, eight per long, in
                    // the same slot order.
                    long[] ids = mountBuffer.ids;
                    long[] ctrl = mountBuffer.ctrl;
                    // lastGroup is the index of the final control word read; with fewer than two
                    // words it is negative and the walk is skipped. For example ctrl.length 3
                    // gives lastGroup 1, so words 0 and 1 are read.
                    int lastGroup = ctrl.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the hash set's control groups, 8 slots per word
                        while (true) {
                            long word = ctrl[group];
                            // The constant equals the mask 0x8080808080808080, so a group is
                            // skipped only when the masked result of readControl still has all
                            // eight high bits set.
                            if ((ProviderFactory.readControl(word) & 0x8080808080808080L) != -9187201950435737472L) {
                                // Eight slots for each group before the last, seven for the last:
                                // with lastGroup 2, group 0 gives ~(-2)>>>31 = 0 and 8 slots,
                                // while group 2 gives ~0>>>31 = 1 and 7 slots.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // The lowest byte of word is this slot's control byte; a value
                                    // below 128, high bit clear, marks an occupied slot.
                                    if ((0xffL & word) < 128L) {
                                        // The slot index is group * 8 + slot, matching the
                                        // position of its control byte.
                                        long id = ids[(group << 3) + slot];
                                        Object content = renderMountState.getContent(id);
                                        // Only HostView content is invalidated; any other content,
                                        // or null, is logged at debug level with its type name.
                                        if (content instanceof HostView) {
                                            ((View) content).invalidate();
                                        } else {
                                            CdsLogger.log(LogLevel.DEBUG, "MountState.invalidateHosts", StringConcat.concatAroundLong("Expecting content with id=", " to be a Host but got ", content != null ? CoreUtils.typeName(content) : null, id), null, 0);
                                        }
                                    }
                                    // Shifting right by 8 brings the next slot's control byte into
                                    // the low byte; only the low byte is ever tested, so the sign
                                    // bits the shift brings in are never read.
                                    word >>= 8;
                                }
                                // Fewer than eight slots happens only on the last group, so this
                                // ends the walk there.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            // Also ends the walk when the last group was skipped by the check
                            // above.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    break;
                }
                default: {
                    // Same table layout as kind 3, with objects holding the binder for each slot
                    // next to its id.
                    MountBufferWithObjects mountBufferWithObjects = (MountBufferWithObjects) this.first;
                    RenderMountState renderMountState2 = (RenderMountState) this.second;
                    long[] ids = mountBufferWithObjects.ids;
                    Object[] objects = mountBufferWithObjects.objects;
                    long[] ctrl = mountBufferWithObjects.ctrl;
                    int lastGroup = ctrl.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the hash map's control groups, 8 slots per word
                        while (true) {
                            long word = ctrl[group];
                            if ((ProviderFactory.readControl(word) & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        int index = (group << 3) + slot;
                                        long id = ids[index];
                                        // The binder sits at the same index as its id.
                                        RenderBinder renderBinder = (RenderBinder) objects[index];
                                        RenderUnitState renderUnitState = (RenderUnitState) renderMountState2.renderUnits.get(id);
                                        // Ids with no render unit in the mount state are only
                                        // logged at debug level and skipped.
                                        if (renderUnitState != null) {
                                            RenderComponent renderComponent = renderUnitState.unit.component;
                                            // A non-null number turns on the update event: it
                                            // starts an event with the unit's details here and is
                                            // used to end that event later, whether binding
                                            // succeeds or throws.
                                            Number number = MapLogger.getNumber("RenderCore.RenderUnit.Updated");
                                            if (number != null) {
                                                AbstractMap map = CoreUtils.newLinkedHashMap();
                                                CoroutineUtils.putLong("renderUnitId", map, id);
                                                map.put("description", renderComponent.getName());
                                                map.put("bounds", renderUnitState.unit.bounds);
                                                map.put("rootHostHashCode", MiscUtils.identityHash(renderMountState2.rootHost));
                                                map.put("key", renderComponent.getKey());
                                                int iIntValue = number.intValue();
                                                RangeSpec rangeSpec = renderMountState2.rangeSpec;
                                                // While the event is on, a missing rangeSpec throws
                                                // before any binding happens.
                                                if (rangeSpec == null) {
                                                    throw CoreUtils.nullStateException();
                                                }
                                                MapLogger.logEvent("RenderCore.RenderUnit.Updated", iIntValue, String.valueOf(rangeSpec.value), map);
                                            }
                                            try {
                                                RenderContext renderContext = renderMountState2.renderContext;
                                                Object payload = renderUnitState.payload;
                                                Object extra = renderUnitState.unit.extra;
                                                // bind gets the binder plus the unit's state, the
                                                // mount state's render context, the unit payload and
                                                // the unit's extra data.
                                                renderComponent.bind(renderBinder, renderUnitState.state, renderContext, payload, extra);
                                            } catch (Throwable th2) {
                                                if (number != null) {
                                                    MapLogger.logEnd(number.intValue(), DispatchHook.NONE);
                                                }
                                                throw th2;
                                            }
                                            // Normal-path end; together with the catch above this
                                            // works like a finally block.
                                            if (number != null) {
                                                MapLogger.logEnd(number.intValue(), DispatchHook.NONE);
                                            }
                                        } else {
                                            CdsLogger.log(LogLevel.DEBUG, "MountState.rebindBinders", StringConcat.concatLongMiddle("RenderUnit with id=", id, " not found"), null, 0);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    break;
                }
            }
            // Kinds 0, 3 and the default reach this Unit; kinds 1 and 2 return their own value.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // lets checked throwables pass through invoke() unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable propagates
        // as is; the declared return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
