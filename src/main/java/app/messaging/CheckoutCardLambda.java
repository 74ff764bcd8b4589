/*
 * Runs one of three tasks as a three-argument callback, chosen by taskType, with the four captured
 * objects cast differently for each task. Task 0 starts a card checkout: it logs the request,
 * matches the credential id against the captured card list, and either runs the checkout invoker
 * directly or first sends the security code as E2EE data. It reports a CheckoutError when the id
 * or a context is missing. Task 1 handles a picker selection by cancelling an animation, notifying
 * the picker and scrolling the carousel; any other taskType builds a rich response component and
 * returns it.
 */
package app.messaging;

import android.content.Context;

import com.fbpay.w3c.CardDetails;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CheckoutCardLambda extends LambdaBase implements Function3 {
    public final Object dependency3;
    public final Object dependency2;
    public final int taskType;
    public final Object dependency1;
    public final Object owner;

    /**
     * Arguments arrive in a different order from the fields: dependency1 is the second argument
     * and owner the third.
     */
    public CheckoutCardLambda(int taskType, Object dependency1, Object owner, Object dependency2, Object dependency3) {
        super(3);
        this.taskType = taskType;
        this.owner = owner;
        this.dependency2 = dependency2;
        this.dependency1 = dependency1;
        this.dependency3 = dependency3;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (this.taskType) {
            case 0: {
                String credentialId = (String) first;
                String securityCode = (String) second;
                ActionOptions options = (ActionOptions) third;
                Preconditions2.checkNotNullArg(options);
                AutofillService2 service = (AutofillService2) this.owner;
                CheckoutData checkoutData = (CheckoutData) this.dependency2;
                BindingContext bindingContext = (BindingContext) this.dependency1;
                List cards = (List) this.dependency3;
                Preconditions2.checkNotNull(service);
                Integer primaryMode = LazyMode.MODE_PRIMARY;
                Integer noneMode = LazyMode.MODE_NONE;
                // The request is logged as checkout before any card lookup, even when the
                // credential id turns out to be missing.
                AutofillService2.logEvent(service, EventFieldsBuilder.buildFields(service, primaryMode, noneMode, noneMode),
                        "src_request_type", "checkout");
                FlagHolder flagHolder = LayoutHelpers.newZeroState();
                MultiTaskFunction3 resultCallback = new MultiTaskFunction3(7, service, options, flagHolder);
                // Both error paths below go through this dispatcher, which also holds the result
                // callback.
                ContinuationDispatcher errorCallback = new ContinuationDispatcher(bindingContext, service, resultCallback, 6);
                String errorCode;
                String errorMessage;
                if (credentialId != null) {
                    // A linear search for the first card whose A0J equals the credential id; with
                    // no match the loop ends with match set to null.
                    Iterator iterator = cards.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!credentialId.equals(((CardDetails) match).A0J));

                    CardDetails card = (CardDetails) match;
                    String cardLabel;
                    String cardNetwork;
                    // An unmatched id is not treated as an error: the invoker is built with a null
                    // label and network.
                    if (card != null) {
                        cardLabel = card.cardLabel;
                        cardNetwork = card.cardNetwork;
                    } else {
                        cardLabel = null;
                        cardNetwork = null;
                    }

                    SrcCheckoutInvoker invoker = new SrcCheckoutInvoker(bindingContext, service, options, checkoutData, credentialId,
                            cardLabel, cardNetwork, securityCode, resultCallback, errorCallback);
                    // Without a security code the invoker runs at once with null.
                    if (securityCode == null) {
                        invoker.invoke(null);
                        break;
                    }

                    Context context = service.context;
                    if (context != null) {
                        // With a code, only the csc field is sent as E2EE data, and the observer
                        // is given both the error dispatcher and the invoker.
                        MessageSender4.send(MessageRequestFactory2.create(context, "SEND_E2EE_DATA", MapFactory.of("csc", securityCode),
                                Collections.singleton("csc")), new LiveDataObserver(errorCallback, invoker, 1));
                        break;
                    }

                    // Reached only when a security code exists but the service has no context.
                    errorCode = "CHECKOUT_PTT_GENERATION_FAILED";
                    errorMessage = "No context available to generate a PTT";
                } else {
                    errorCode = "CREDENTIAL_ID_MISSING";
                    errorMessage = "Missing credential ID";
                }

                // Shared error exit for a missing credential id or a missing context.
                errorCallback.invoke(new CheckoutError(errorCode, errorMessage));
                break;
            }
            case 1: {
                String selection = (String) first;
                ((Number) third).intValue();
                // sameValue compares the selection with second and is passed on to scrollTo.
                boolean sameValue = CollectionFactory.isSameValue(selection, second);
                ((AnimationHandle) this.owner).cancel();
                LogTools.log(selection);
                LogTools.log(second instanceof String ? (String) second : null);
                Function1 onSelect = ((PickerState) this.dependency3).onSelect;
                // The picker callback is optional and receives the selection as a one-element
                // list.
                if (onSelect != null) {
                    onSelect.invoke(Collections.singletonList(selection));
                }

                ((CarouselController) this.dependency1).scrollTo(second, sameValue);
                // The selection is recorded against dependency2 last, after the scroll.
                AlphaMath.recordSelection(this.dependency2, selection);
                break;
            }
            default: {
                ComponentScope scope = (ComponentScope) first;
                CharSequence text = (CharSequence) second;
                ComponentBox box = (ComponentBox) third;
                // All three arguments are checked before the component is built.
                ArgumentChecks.checkArgsNotNull(0, scope, text, box);
                RichResponseComponent component = (RichResponseComponent) this.dependency3;
                MutableStateHolder2 dispatcher = (MutableStateHolder2) this.owner;
                BooleanListener listener = (BooleanListener) this.dependency2;
                // The captured dependency1 box is applied to the given box first, and the built
                // component is returned instead of Unit.
                return RichResponseComponent.buildComponent(scope, dispatcher, ((ComponentBox) this.dependency1).apply(box), component,
                        text, listener, false);
            }
        }

        // Tasks 0 and 1 return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
