/*
 * Adapts several unrelated three-argument callbacks to one Kotlin Function3, and the kind value
 * fixed at construction selects the behaviour. Each branch casts its three arguments to the types
 * it expects and checks them. It then either performs a side effect and returns Unit, or returns a
 * value built from the arguments. Kinds 4 and 5 share one branch, and an unknown kind returns
 * null.
 */
package app.messaging;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.facebook.rendercore.text.RCTextView;
import com.meta.foa.linklauncher.FoaLinkLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionHandlerFunction extends LambdaBase implements Function3 {
    /**
     * Selects the branch of invoke; the field is final, so a given instance keeps the same
     * behaviour for its whole life.
     */
    public final int kind;

    public ActionHandlerFunction(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                ActionRouter router = (ActionRouter) first;
                StoreContext context = (StoreContext) second;
                SynchronizedCache cache = (SynchronizedCache) third;
                RuntimeHelpers.checkNotNull3(router, context, cache);
                // The looked-up state is marked handled on every call.
                ActionState lookup = ActionLookup.lookup(context, router, cache);
                lookup.handled = true;
                // The callback runs only when the state has not started yet. Setting started
                // before invoking the dispatcher means any later call for a state that has already
                // started skips the callback.
                if (!lookup.started) {
                    lookup.started = true;
                    Function1 function1 = lookup.callback;
                    CallbackDispatcher t = DrawableFactory.createCallbackDispatcher(lookup, 48);
                    ((DispatchLambda9) function1).invoke(t);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionRouter router = (ActionRouter) first;
                SynchronizedCache cache = (SynchronizedCache) third;
                // The second argument is passed on untyped into the dispatcher, so here it is only
                // checked for null.
                RuntimeHelpers.checkNotNull3(router, second, cache);
                router.dispatch(ActionType.CLICK, cache, null, ActionDispatcher2.of(new TextActionLambda("followup_pill", 1), second, 28));
                return Unit.INSTANCE;
            }
            case 2: {
                RCTextView textView = (RCTextView) second;
                TextParams params = (TextParams) third;
                RuntimeHelpers.checkNotNull3(first, textView, params);
                // The text is set on the view first; then a handler is created for that same view
                // and returned inside a wrapper.
                textView.A0C(params.text);
                ActionHandler4 handler = ActionHandler4.createHandler(textView, 118);
                return new FlowWrapper2(handler);
            }
            case 3: {
                Context context = (Context) first;
                TitleProvider provider = (TitleProvider) second;
                String url = (String) third;
                RuntimeHelpers.checkNotNull3(context, provider, url);
                // The url goes to the shared default launcher together with two fixed IntConstants
                // values, and the launcher's result is returned unchanged.
                return FoaLinkLauncher.DEFAULT_LAUNCHER.launch(context, provider, IntConstants.OTHER_VALUE, IntConstants.NO_VALUE, url);
            }
            case 4:
            case 5: {
                String key = (String) first;
                String value = (String) second;
                Long timestamp = (Long) third;
                // Both kinds fetch the same resolver from the service locator and return its
                // result for the timestamp, key and value. The arguments are not null-checked
                // here.
                return ((MediaUrlResolver2) ServiceLocator3.getService(19)).resolveUrl(timestamp, key, value);
            }
            case 6: {
                View view = (View) first;
                // The key code arrives boxed and is converted to an int before it is compared.
                int keyCode = CollectionFactory.toInt(second);
                KeyEvent event = (KeyEvent) third;
                Preconditions2.checkNotNull(view);
                Preconditions2.checkArgumentNotNull(event);
                // Enter, space, numpad enter or D-pad center released.
                if (event.getAction() == 1 && (keyCode == 66 || keyCode == 62 || keyCode == 160 || keyCode == 23)) {
                    view.performClick();
                    // True reports the event as consumed; every other action or key code falls
                    // through to false.
                    return true;
                }
                return false;
            }
            default:
                return null;
        }
    }
}
