/*
 * Bundles seven two-argument Kotlin method references in one class and picks the target by the
 * variant given at construction. The constructor asks getSignature for the owner class, name and
 * JVM signature of that variant and hands them, with the bound receiver, to FunctionReferenceImpl.
 * invoke switches on the same variant to cast the arguments and run the target. Variant 0 injects
 * a browser script and holds payment scripts until a key pair exists, variants 1 to 4 forward card
 * success callbacks, 5 forwards a suspending download, and any other value applies mutations to a
 * mailbox item.
 */
package app.messaging;

import com.facebook.messaging.hatchkit.MuseSignUpArtwork$Companion;
import com.fbpay.w3c.CardDetails;

import java.security.KeyPair;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallbackAdapterFunction extends FunctionReferenceImpl implements SuspendFunction2 {
    /**
     * Fixed at construction. Values 0 to 5 pick explicit cases; any other value, negatives
     * included, falls to the mailbox default in both getSignature and invoke.
     */
    public final int variant;

    public CallbackAdapterFunction(Object receiver, int arg) {
        // Java requires the super call to come first, so the metadata array is computed as an
        // argument here and unpacked by the private constructor.
        this(receiver, arg, getSignature(arg));
    }

    private CallbackAdapterFunction(Object receiver, int arg, Object[] data) {
        super(2, receiver, (Class) data[0], (String) data[1], (String) data[2], 0);
        this.variant = arg;
    }

    // Owner class, method name and JVM signature of the referenced method for each variant.
    private static Object[] getSignature(int value) {
        String name;
        Class<?> klass;
        String signature;
        switch (value) {
            // Variants 1 and 2 share one target, and 3 and 4 share another; 1 and 2 take a boxed
            // Long time, while 3 and 4 take a primitive long.
            case 0:
                klass = AutofillInjector.class;
                signature = "inject(Lcom/facebook/browser/lite/webview/BrowserLiteWebView;Lcom/facebook/browser/iabjs/runtime/IABJSExpression;)V";
                name = "inject";
                break;
            case 1:
                klass = CardSuccessHandler.class;
                signature = "onSuccess(Lcom/fbpay/w3c/CardDetails;Ljava/lang/Long;)V";
                name = "onSuccess";
                break;
            case 2:
                klass = CardSuccessHandler.class;
                signature = "onSuccess(Lcom/fbpay/w3c/CardDetails;Ljava/lang/Long;)V";
                name = "onSuccess";
                break;
            case 3:
                klass = CardSuccessHandlerWithTime.class;
                signature = "onSuccess(Lcom/fbpay/w3c/CardDetails;J)V";
                name = "onSuccess";
                break;
            case 4:
                klass = CardSuccessHandlerWithTime.class;
                signature = "onSuccess(Lcom/fbpay/w3c/CardDetails;J)V";
                name = "onSuccess";
                break;
            case 5:
                klass = MuseSignUpArtwork$Companion.class;
                signature = "download(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                name = "download";
                break;
            default:
                klass = MailboxItemMutator.class;
                signature = "applyMutationsToMailboxItem(Lcom/facebook/xapp/messaging/modularsync/mailboxitem/models/fragment/FbnMDCoreMailboxItem;Ljava/util/List;)Lcom/facebook/xapp/messaging/modularsync/mailboxitem/models/fragment/FbnMDCoreMailboxItem;";
                name = "applyMutationsToMailboxItem";
                break;
        }
        return new Object[]{klass, name, signature};
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str2;
        switch (this.variant) {
            case 0:
                BrowserController browserController = (BrowserController) obj;
                InjectedScript script = (InjectedScript) obj2;
                boolean z = RuntimeHelpers.checkBoth(browserController, script);
                AutofillInjector autofillInjector = (AutofillInjector) this.receiver;
                // A destroyed controller gets nothing injected, but the call still returns Unit.
                if (!browserController.destroyed) {
                    if (browserController.getFeatures().capabilities.supportsIsolatedWorld()) {
                        String scriptSource = script.getScriptSource();
                        // Only scripts that contain the payment key placeholder need the key pair;
                        // all other scripts go straight to injectWithoutKey tagged
                        // not_payment_script.
                        if (!StringUtils.contains(scriptSource, "%%PAYMENT_KEY_VALUE%%", false)) {
                            str2 = "not_payment_script";
                            AutofillInjector.injectWithoutKey(script, autofillInjector, browserController, str2, null);
                        } else {
                            // If a key pair has already been generated, the script is injected at
                            // once; otherwise it waits in pendingScripts, keyed by its controller.
                            KeyPair keyPair = autofillInjector.paymentKeyPair;
                            if (keyPair != null) {
                                AutofillInjector.injectWithKey(script, autofillInjector, browserController, keyPair);
                            } else {
                                autofillInjector.pendingScripts.put(browserController, script);
                                // While keygenStarted is set, later payment scripts only join
                                // pendingScripts, so only one KeygenTask is submitted.
                                if (!autofillInjector.keygenStarted) {
                                    autofillInjector.keygenStarted = z;
                                    try {
                                        autofillInjector.executor.execute(new KeygenTask(autofillInjector));
                                    } catch (RuntimeException e) {
                                        Logger4.reportError("AutofillAllFramesInjector", e, "Failed to submit the payment autofill keygen");
                                        autofillInjector.keygenStarted = false;
                                        AutofillInjector.flushPending(autofillInjector);
                                    }
                                }
                            }
                        }
                    } else {
                        // Without isolated world support no key is used, and the injection is
                        // tagged no_isolated_world.
                        str2 = "no_isolated_world";
                        AutofillInjector.injectWithoutKey(script, autofillInjector, browserController, str2, null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CardDetails details1 = (CardDetails) obj;
                Long requestTime1 = (Long) obj2;
                // The handler comes from MessagingUtils.getReceiver, called with the details and
                // this reference, not from this.receiver; the boxed time is passed on as it is, so
                // it may be null.
                CardSuccessHandler.onSuccess((CardSuccessHandler) MessagingUtils.getReceiver(details1, this), details1, requestTime1);
                return Unit.INSTANCE;
            case 2:
                CardDetails details2 = (CardDetails) obj;
                Long requestTime2 = (Long) obj2;
                CardSuccessHandler.onSuccess((CardSuccessHandler) MessagingUtils.getReceiver(details2, this), details2, requestTime2);
                return Unit.INSTANCE;
            case 3:
                CardDetails details3 = (CardDetails) obj;
                // The second argument is converted to a primitive long to match the J in the
                // signature.
                long requestTime3 = CollectionFactory.toLong(obj2);
                CardSuccessHandlerWithTime.onSuccess((CardSuccessHandlerWithTime) MessagingUtils.getReceiver(details3, this), details3, requestTime3);
                return Unit.INSTANCE;
            case 4:
                CardDetails details4 = (CardDetails) obj;
                long requestTime4 = CollectionFactory.toLong(obj2);
                CardSuccessHandlerWithTime.onSuccess((CardSuccessHandlerWithTime) MessagingUtils.getReceiver(details4, this), details4, requestTime4);
                return Unit.INSTANCE;
            case 5:
                String str3 = (String) obj;
                SuspendContinuation continuation = (SuspendContinuation) obj2;
                // Returns download's own result instead of Unit, because a suspending call reports
                // either its value or its suspension through that return.
                return ((MuseSignUpArtwork$Companion) this.receiver).download(str3, continuation);
            default:
                ThreadEntry4 threadEntry4 = (ThreadEntry4) obj;
                List mutations = (List) obj2;
                Preconditions2.checkNotNull(threadEntry4);
                Preconditions2.checkParameterNotNull(mutations);
                MailboxItemMutator mailboxItemMutator = (MailboxItemMutator) this.receiver;
                ThreadView threadView = MailboxItems.threadViewOf(threadEntry4);
                // If the entry has no thread view, or no mutation applier is present, the original
                // entry is returned unchanged.
                if (threadView != null) {
                    ThreadMutationApplier applier = (ThreadMutationApplier) mailboxItemMutator.mutationApplier.orNull();
                    if (applier != null) {
                        // The applier gets a sync handle looked up on every call, the thread view
                        // and the mutation list; its checked result is wrapped in a new
                        // SnapshotKeyHolder.
                        ThreadView applyMutations = applier.applyMutations((SyncHandle) ServiceLocator7.get(mailboxItemMutator.syncHandle), threadView, mutations);
                        Preconditions2.checkNotNull(applyMutations);
                        return new SnapshotKeyHolder(applyMutations);
                    }
                }
                return threadEntry4;
        }
    }
}
