/*
 * Runs one of four unrelated UI actions chosen by kind, reusing nine generic fields whose real
 * types depend on that kind. Each branch casts the fields, so a task built with arguments that do
 * not match its kind fails with ClassCastException. Kind 0 launches a new call using the call
 * source of NewCallBottomSheetFragment. Kind 1 resets two animator controllers and may update a
 * state holder, and kind 2 starts a peek load coroutine unless a state is already set. Every other
 * kind resets the peek state and saves the current item.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.callstab.components.NewCallBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiModeTask2 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object session;
    public final Object threadKey;
    public final Object list;
    public final boolean flag;
    public final Object fragment;
    public final Object context;
    public final Object callback;
    public final Object host;

    /**
     * The field names fit kind 0 only; elsewhere threadKey holds an AnimatorController or a
     * PeekStore, for example, so go by the casts in each branch and not by the names.
     */
    public MultiModeTask2(int kind, Object context, Object callback, Object session, Object host, Object fragment, Object threadKey, Object list, boolean flag) {
        super(0);
        this.kind = kind;
        this.session = session;
        this.threadKey = threadKey;
        this.list = list;
        this.flag = flag;
        this.fragment = fragment;
        this.context = context;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ServiceLocator7 locator = (ServiceLocator7) this.host;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                // The launcher is resolved through the ServiceLocator7 held in host, and the call
                // source name is taken from the fragment field.
                NewCallLauncher launcher = (NewCallLauncher) ServiceLocator7.resolve(locator);
                FbUserSession session = (FbUserSession) this.session;
                ThreadKey threadKey = (ThreadKey) this.threadKey;
                List list = (List) this.list;
                boolean flag = this.flag;
                String source = CallSourceNames.nameOf(NewCallBottomSheetFragment.getCallSource((NewCallBottomSheetFragment) this.fragment));
                // The callback field is cast to FragmentManager here, and each launch gets a new
                // CallLaunchOptions.
                launcher.launch((Context) this.context, (FragmentManager) this.callback, session, threadKey, new CallLaunchOptions(), source, list, flag);
                // The result is built with true once launch returns, whatever the launcher did.
                return new ActionResult(true, null);
            }
            case 1: {
                AnimatorController controller = (AnimatorController) this.threadKey;
                // The state is read before either controller is reset, so the check reflects the
                // state as it was before this invoke.
                boolean wasSet = StateValues.isTrue(controller);
                ((AnimatorController) this.session).reset();
                controller.reset();
                PymkRowsSpec spec = (PymkRowsSpec) this.fragment;
                // The update runs only if all of these hold: the spec is enabled and has an
                // onClose value, both sets are empty, flag is false and the list has rows. In
                // addition, either the spec is not animated or the controller was set beforehand.
                if ((!spec.isAnimated || wasSet) && spec.isEnabled && CollectionFactory.hasValue(spec.onClose)
                        && ((Set) this.context).isEmpty() && ((Set) this.callback).isEmpty() && !this.flag
                        && !((List) this.list).isEmpty()) {
                    ((MutableStateHolder2) this.host).update(new LambdaDispatcher10(47));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Returns null without launching while the callback holder is set, so invoking
                // again during that time does not start a second load.
                if (StateChecks.isSet((MutableStateHolder2) this.callback)) {
                    return null;
                }
                QuicksnapCornerPeek peek = (QuicksnapCornerPeek) this.fragment;
                CoroutineScope scope = JobScopeFactory.create(peek.lifecycleOwner, DispatcherProvider.current());
                PeekEventSink sink = (PeekEventSink) this.list;
                PeekContent content = (PeekContent) this.context;
                PeekCallbacks callbacks = (PeekCallbacks) this.host;
                boolean flag = this.flag;
                PeekStore store = (PeekStore) this.threadKey;
                Job job = CoroutineLauncher2.launch(new PeekLoadBlock(peek, content, store, callbacks, sink, null, flag), scope);
                AnimatorController controller = (AnimatorController) this.session;
                // The job is stored in the controller and then wrapped, with that same controller,
                // in the ItemTask that the caller receives.
                controller.setValue(job);
                return DrawableFactory.wrap(new ItemTask(job, controller, 62));
            }
            default: {
                // The reset event is emitted only when flag is false.
                if (!this.flag) {
                    ((PeekEventSink) this.list).emit(PeekResetEvent.instance);
                }
                PeekItem item = (PeekItem) this.context;
                if (item != null) {
                    // A null item skips saving. Any Exception from save is swallowed, and the
                    // state below is reset either way.
                    try {
                        ((PeekStore) this.threadKey).save(((QuicksnapCornerPeek) this.fragment).userSession, item);
                    } catch (Exception e) {
                        // Saving is best effort; failures are ignored.
                    }
                }
                AnimatorController controller = (AnimatorController) this.callback;
                MutableStateHolder2 holder = (MutableStateHolder2) this.host;
                // The controller and the holder both receive the same value from
                // CollectionFactory.defaultBoolean.
                Boolean value = CollectionFactory.defaultBoolean();
                controller.setValue(value);
                holder.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
