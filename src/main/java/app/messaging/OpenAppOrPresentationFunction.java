/*
 * Packs two bound two-argument Kotlin method references into one class and picks the target by
 * variant. A nonzero variant resolves the inbox tray upsell presentation, either inline or as a
 * task on a serial executor; if scheduling fails, FALLBACK goes straight to the callback. Variant
 * 0 opens an app through an opener built from the string argument and a numeric value. Before
 * that, it posts a delayed check that shares a flag with the launch callback.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenAppOrPresentationFunction extends FunctionReferenceImpl implements SuspendFunction2 {
    public final int variant;

    public OpenAppOrPresentationFunction(Object receiver, int arg) {
        this(receiver, arg, getSignature(arg));
    }

    private OpenAppOrPresentationFunction(Object receiver, int arg, Object[] data) {
        super(2, receiver, (Class) data[0], (String) data[1], (String) data[2], 0);
        this.variant = arg;
    }

    // Owner class, method name and JVM signature of the referenced method for each variant.
    private static Object[] getSignature(int value) {
        String name;
        Class<?> klass;
        String signature;
        // Zero selects openApp, and every other value, negatives included, selects
        // resolvePresentationAsync, matching the test in invoke.
        if (value != 0) {
            klass = InboxTrayUpsellResolver.class;
            signature = "resolvePresentationAsync(ZLkotlin/jvm/functions/Function1;)V";
            name = "resolvePresentationAsync";
        } else {
            klass = AppLauncher.class;
            signature = "openApp(Landroid/content/Context;Ljava/lang/String;)V";
            name = "openApp";
        }
        return new Object[]{klass, name, signature};
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.variant != 0) {
            // The first argument is unboxed to the boolean named by the Z in the signature; it
            // chooses between inline resolution and resolution on the executor.
            final boolean async = CollectionFactory.toBoolean(obj);
            Function1 function = (Function1) obj2;
            Preconditions2.checkParameterNotNull(function);
            InboxTrayUpsellResolver resolver = (InboxTrayUpsellResolver) this.receiver;
            // FALLBACK is both the input passed to resolution and the result the callback gets
            // when scheduling fails.
            PresentationResult result = PresentationResult.FALLBACK;
            SwitchContinuation continuation = SwitchContinuation.create(resolver, 167);
            String tag = ConstantStrings.get(347);
            if (!async) {
                InboxTrayUpsellResolver.resolvePresentation(resolver, result, function);
            } else {
                final AtomicBoolean atomicBoolean = AppointmentEventHelper.newAtomicBoolean();
                ContinuationDispatcher callback = new ContinuationDispatcher(10, atomicBoolean, function, resolver);
                // A rejected task and any other runtime failure while enqueuing are both logged,
                // and the callback is then invoked directly with FALLBACK instead of waiting for
                // the task.
                try {
                    ((SerialExecutor) ServiceLocator7.get(resolver.executorProvider)).execute(new PresentationTask(resolver, result, continuation, callback));
                } catch (RejectedExecutionException e) {
                    Logger4.logError(tag, "Unable to enqueue inbox tray upsell eligibility", e);
                    callback.invoke(result);
                } catch (RuntimeException e2) {
                    Logger4.logError(tag, "Unable to schedule inbox tray upsell eligibility", e2);
                    callback.invoke(result);
                }
            }
        } else {
            Context context = (Context) obj;
            String str = (String) obj2;
            boolean z = RuntimeHelpers.checkBoth(context, str);
            // Starts at 604800 and drops to 3600 only when isWithin(1000) holds and
            // AppLauncher.launched is false. For example, launched false with isWithin true passes
            // 3600 to createOpener; any other combination keeps 604800.
            long j = 604800L;
            if (((DialSettingsWriter) ServiceLocator6.get(131192)).isWithin(1000L) && !AppLauncher.launched) {
                j = 3600L;
            }
            AppOpener opener = AppLauncher.createOpener(str, j);
            GarvoriaLauncher garvoriaLauncher = GarvoriaRenderer.INSTANCE.create(context, null, z);
            IdProvider2[] params = {AppLauncher.defaultParams()};
            long uptimeMillis = SystemClock.uptimeMillis();
            // The delayed check is posted 5000 ms ahead, carrying the start uptime, before open
            // runs. It shares booleanRef with the LaunchCallback handed to open.
            BooleanRef booleanRef = LayoutHelpers.newBooleanRef();
            ((Handler) AppLauncher.handler.getValue()).postDelayed(new LaunchTimeoutCheck(booleanRef, uptimeMillis), 5000L);
            opener.open(context, garvoriaLauncher, new LaunchCallback(booleanRef, 0), params);
        }
        return Unit.INSTANCE;
    }
}
