/*
 * Implements one Kotlin Function1 whose invoke behaviour is picked by an integer tag fixed at
 * construction. Each case casts the captured object to the type it expects, then forwards to a
 * callback, handler, listener or builder reached through it. Most cases return Unit.INSTANCE,
 * while some return a boolean, a built component model, a list or the captured value itself. The
 * static helpers build an instance and hand it to a BackgroundBuilder or a MutableStateHolder2,
 * and cases 69 and 70 create tag-67 instances themselves. Callers must pair each tag with a
 * captured object of the matching type, or that case's cast throws ClassCastException.
 */
package app.messaging;

import android.graphics.Canvas;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.encoding.Encoder;

// One Function1 shared by many small callbacks; switchingField selects the behaviour.
public final class SwitchFunction4 extends LambdaBase implements Function1 {
   /**
    * Target of the callback; its runtime type must match what the chosen case casts it to, and it
    * may be null only where a case null-checks it (15, 16 and 40).
    */
   public final Object captured;
   /**
    * Fixed at construction, so one instance always runs the same case; unlisted values, 46 and 47
    * among them, fall into the default branch.
    */
   public final int switchingField;

   @NeverInline
   public SwitchFunction4(Object target, int indexedField) {
      // The 1 handed to LambdaBase matches the single parameter that invoke takes.
      super(1);
      this.switchingField = indexedField;
      this.captured = target;
   }

   /**
    * Wraps the tagged callback and lets BackgroundBuilder attach it to the box, returning whatever
    * applyTo returns.
    */
   public static ComponentBox wrapWith(ComponentBox box, Object target, int index) {
      Function1 impl = new SwitchFunction4(target, index);
      return BackgroundBuilder.applyTo(box, impl);
   }

   public static SwitchFunction4 create(Object target, int index) {
      return new SwitchFunction4(target, index);
   }

   /**
    * Builds the tagged callback and registers it with the holder, the same step cases 69 and 70
    * perform with tag 67.
    */
   public static void attach(MutableStateHolder2 holder, Object object, int index) {
      holder.register(create(object, index));
   }

   @Override
   public final Object invoke(Object arg) {
      Function0 callback;
      // Each case reads only captured and arg, so invoke keeps no state between calls except the
      // static lastImpression used by case 8.
      switch(switchingField) {
      case 0: {
         // Cases 0, 1, 32, 33, 35 and 36 all null-check arg and forward it to the EventHandler6
         // stored in a field of the captured holder.
         Preconditions2.checkNotNull(arg);
         EventHandler6 handler = ((ArcadeHolder) this.captured).handler;
         handler.handle(arg);
         return Unit.INSTANCE;
      }
      case 1: {
         Preconditions2.checkNotNull(arg);
         EventHandler6 handler = ((ArcadeHolder2) this.captured).handler;
         handler.handle(arg);
         return Unit.INSTANCE;
      }
      case 2: {
         Preconditions2.checkNotNull(arg);
         // Here captured is the handler itself rather than a holder of one.
         EventHandler6 handler = (EventHandler6)this.captured;
         handler.handle(arg);
         return Unit.INSTANCE;
      }
      case 3: {
         // The raw arg is turned into a ClickEvent so the listener gets the clicked view instead
         // of the wrapper.
         ClickEvent event = DrawableFactory.toClickEvent(arg);
         View.OnClickListener listener = ((ClickListenerHolder) this.captured).listener;
         // A null listener makes the click a silent no-op rather than an error.
         if (listener != null) {
            listener.onClick(event.getView());
         }

         return Unit.INSTANCE;
      }
      case 4: {
         ClickEvent event = DrawableFactory.toClickEvent(arg);
         View.OnClickListener listener = ((ClickListenerHolder) this.captured).onClick;
         if (listener != null) {
            listener.onClick(event.getView());
         }

         return Unit.INSTANCE;
      }
      case 5: {
         // Unlike cases 3 and 4, arg is cast directly, so a non-ClickEvent argument throws
         // ClassCastException here.
         ClickEvent event = (ClickEvent)arg;
         ClickConfig config = (ClickConfig)this.captured;
         ArrayList cache = ClickConfig.cache;
         View.OnClickListener listener = config.listener;
         if (listener != null) {
            listener.onClick(event.getView());
         }

         return Unit.INSTANCE;
      }
      // Cases 6 and 7 run the same code, so either tag gives the same behaviour for a
      // CallbackHolder.
      case 6:
         callback = ((CallbackHolder) this.captured).callback;
         if (callback != null) {
            callback.invoke();
         }

         return Unit.INSTANCE;
      case 7:
         callback = ((CallbackHolder) this.captured).callback;
         if (callback != null) {
            callback.invoke();
         }

         return Unit.INSTANCE;
      case 8: {
         ImpressionTracker tracker = (ImpressionTracker)this.captured;
         long now = System.currentTimeMillis();
         AtomicLong lastImpression = ImpressionTracker.lastImpression;
         // Throttles impression logging to once per 60000 ms: with lastImpression at 100000 and
         // now at 130000 the gap is 30000 and nothing is logged; at 160000 the gap is 60000, so
         // the time is stored and one impression is logged.
         if (now - lastImpression.get() >= 60000L) {
            // The timestamp is static, so the one-minute window is shared by every
            // ImpressionTracker, not kept per tracker.
            lastImpression.set(now);
            ImpressionTracker.log(ImpressionType.IMPRESSION, tracker);
         }

         return Unit.INSTANCE;
      }
      case 9: {
         ImpressionTracker tracker = (ImpressionTracker)this.captured;
         // The click is logged before the optional callback runs, so it is recorded even when no
         // callback is set.
         ImpressionTracker.log(ImpressionType.CLICK, tracker);
         callback = tracker.callback;
         if (callback != null) {
            callback.invoke();
         }

         return Unit.INSTANCE;
      }
      case 10: {
         ContextHolder3 holder = (ContextHolder3)this.captured;
         CallerContext context = ContextHolder3.context;
         callback = holder.callback;
         if (callback != null) {
            callback.invoke();
         }

         return Unit.INSTANCE;
      }
      case 11: {
         // Cases 11 to 14 each call one action on the optional NoteActions; 13 and 14 both call
         // onTertiary.
         NoteActions notes = ((NoteActionsHolder) this.captured).notes;
         if (notes != null) {
            notes.onPrimary();
         }

         return Unit.INSTANCE;
      }
      case 12: {
         NoteActions notes = ((NoteActionsHolder) this.captured).notes;
         if (notes != null) {
            notes.onSecondary();
         }

         return Unit.INSTANCE;
      }
      case 13: {
         NoteActions notes = ((NoteActionsHolder) this.captured).notes;
         if (notes != null) {
            notes.onTertiary();
         }

         return Unit.INSTANCE;
      }
      case 14: {
         NoteActions notes = ((NoteActionsHolder) this.captured).notes;
         if (notes != null) {
            notes.onTertiary();
         }

         return Unit.INSTANCE;
      }
      case 15: {
         // Cases 15 and 16 tolerate a null captured handler and then do nothing, though arg itself
         // must still pass the null check.
         Preconditions2.checkNotNull(arg);
         EventHandler6 handler = (EventHandler6)this.captured;
         if (handler != null) {
            handler.handle(arg);
         }

         return Unit.INSTANCE;
      }
      case 16: {
         Preconditions2.checkNotNull(arg);
         EventHandler6 handler = (EventHandler6)this.captured;
         if (handler != null) {
            handler.handle(arg);
         }

         return Unit.INSTANCE;
      }
      // No null check here, so a null captured Runnable throws NullPointerException.
      case 17:
         ((Runnable) this.captured).run();
         return Unit.INSTANCE;
      case 18: {
         OnboardingState state = (OnboardingState)this.captured;
         // The dismiss event is logged only while the onboarding state is not yet dismissed;
         // nothing here sets the flag.
         if (!state.dismissed) {
            OnboardingState.logEvent(OnboardingView.MAIN_ONBOARDING_VIEW, state, "dismiss");
         }
         return Unit.INSTANCE;
      }
      case 19: {
         TouchEvent event = (TouchEvent)arg;
         Preconditions2.checkNotNull(event);
         // Returns the listener's onTouch result, so the boxed Boolean tells the caller whether
         // the touch was consumed.
         return ((TouchHolder) this.captured).listener.onTouch(event.getView(), event.getMotionEvent());
      }
      case 20: {
         CallbackHolder2 holder = (CallbackHolder2)this.captured;
         CallerContext context = CallbackHolder2.context;
         callback = holder.callback;
         // Unlike case 10, the callback is not null-checked, so it must be set before this case
         // runs; cases 24 and 26 to 31 have the same requirement.
         callback.invoke();

         return Unit.INSTANCE;
      }
      case 21:
         ((ResetHolder) this.captured).value.set((Object)null);
         return Unit.INSTANCE;
      case 22: {
         CharSequence text = (CharSequence)this.captured;
         Integer unlimited = LazyMode.NO_LIMIT;
         // Builds a centred text model from the captured text, with LazyMode.NO_LIMIT and
         // LazyMode.ZERO filling the two numeric parameters.
         return new TextComponentModel(TextAlignment.CENTER, text, unlimited, LazyMode.ZERO);
      }
      case 23: {
         Preconditions2.checkIndex(arg, 0);
         Integer one = LazyMode.ONE;
         CharSequence text = (CharSequence)this.captured;
         // Only the primary-text style, the captured label and LazyMode.ONE are given; every other
         // spec is null, and the remaining number and flag are passed through unchanged.
         return new ButtonComponentSpec((BadgeSpec)null, (PdlReferenceSpec)null, BackgroundType.PRIMARY_TEXT, (ButtonSize)null, (DisabledAttrsConfig)null, new TextContent3(text, (ButtonIconSpec)null), (ShapeSpec)null, (ComponentWrapperSpec)null, (AccessibilitySpec)null, (ActionsConfig)null, (AutoCompleteConfig)null, (AutofillConfig)null, one, 8387838, false);
      }
      case 24:
         callback = ((LabelModel) this.captured).callback;
         callback.invoke();

         return Unit.INSTANCE;
      case 25:
         // Same centred text model as case 22, but with LazyMode.ZERO in both numeric positions.
         return new TextComponentModel(TextAlignment.CENTER, (CharSequence)this.captured, LazyMode.ZERO, LazyMode.ZERO);
      case 26: {
         CallbackHolder3 holder = (CallbackHolder3)this.captured;
         CallerContext tracer = CallbackHolder3.context;
         callback = holder.callback;
         callback.invoke();

         return Unit.INSTANCE;
      }
      case 27:
         callback = ((CallbackHolder4) this.captured).callback;
         callback.invoke();

         return Unit.INSTANCE;
      case 28:
         // Cases 28 to 31 each fire a different callback of the same ButtonSet, so four instances
         // with one target cover its four buttons.
         callback = ((ButtonSet) this.captured).onStart;
         callback.invoke();

         return Unit.INSTANCE;
      case 29:
         callback = ((ButtonSet) this.captured).onEnd;
         callback.invoke();

         return Unit.INSTANCE;
      case 30:
         callback = ((ButtonSet) this.captured).onCancel;
         callback.invoke();

         return Unit.INSTANCE;
      case 31:
         callback = ((ButtonSet) this.captured).onDone;
         callback.invoke();

         return Unit.INSTANCE;
      case 32: {
         Preconditions2.checkNotNull(arg);
         EventHandler6 handler = ((ArcadeHolder3) this.captured).args;
         handler.handle(arg);
         return Unit.INSTANCE;
      }
      case 33: {
         Preconditions2.checkNotNull(arg);
         EventHandler6 handler = ((ArcadeHolder4) this.captured).args;
         handler.handle(arg);
         return Unit.INSTANCE;
      }
      case 34:
         callback = ((CallbackHolder5) this.captured).callback;
         callback.invoke();

         return Unit.INSTANCE;
      case 35: {
         Preconditions2.checkNotNull(arg);
         EventHandler6 handler = ((ArcadeHolder5) this.captured).args;
         handler.handle(arg);
         return Unit.INSTANCE;
      }
      case 36: {
         Preconditions2.checkNotNull(arg);
         EventHandler6 handler = ((ArcadeHolder6) this.captured).args;
         handler.handle(arg);
         return Unit.INSTANCE;
      }
      case 37:
         ((ActionHolder6) this.captured).args.reset();
         return Unit.INSTANCE;
      case 38:
         // Cases 38 and 39 both report the captured view's current enabled state as a boxed
         // Boolean, read at call time.
         return ((EnabledHolder) this.captured).view.isEnabled();
      case 39:
         return ((EnabledHolder) this.captured).view.isEnabled();
      case 40: {
         TouchEvent event = (TouchEvent)arg;
         Preconditions2.checkNotNull(event);
         MotionEvent motionEvent = event.getMotionEvent();
         TouchInterceptor interceptor = (TouchInterceptor) this.captured;
         // A null interceptor means the touch is not handled, so false is returned.
         if (interceptor != null) {
            View view = event.getView();
            return interceptor.onTouch(view, motionEvent);
         }

         return false;
      }
      case 41: {
         Function0 onStart = ((StickerPromptComponent) this.captured).onStart;
         if (onStart != null) {
            onStart.invoke();
         }

         return Unit.INSTANCE;
      }
      case 42: {
         TouchEvent event = (TouchEvent)arg;
         Preconditions2.checkIndex(event, 0);
         // An action-masked value of 0 is MotionEvent.ACTION_DOWN, so the callback fires once at
         // the start of a gesture, and false is returned either way so the event keeps
         // propagating.
         if (event.getMotionEvent().getActionMasked() == 0) {
            Function0 actionCallback = (Function0)this.captured;
            actionCallback.invoke();
         }

         return false;
      }
      case 43: {
         LambdaSetter setter = (LambdaSetter)arg;
         Preconditions2.checkNotNull(setter);
         // Copies the captured Handler into the setter passed as the argument, mutating arg rather
         // than captured.
         setter.handler = (Handler)this.captured;
         return Unit.INSTANCE;
      }
      case 44:
         callback = ((ActionHolder4) this.captured).presenter.callback;
         callback.invoke();

         return Unit.INSTANCE;
      case 45:
         // Returns the holder's current value at each call, not a copy taken at construction.
         return ((BoolHolder) this.captured).value;
      case 48:
         // Cases 48 and 66 both pass arg to DrawableFactory.consumeEvent; case 66 then also
         // returns the captured holder's value.
         DrawableFactory.consumeEvent(arg);
         return Unit.INSTANCE;
      case 49:
         callback = (Function0)this.captured;
         callback.invoke();

         return Unit.INSTANCE;
      case 50:
         callback = ((CallbackHolder6) this.captured).callback;
         callback.invoke();

         return Unit.INSTANCE;
      case 51: {
         // Cases 51 and 52 show or hide the pending retry indicator; when none is pending they do
         // nothing.
         RetryIndicator indicator = ((ComposerStateHolder) this.captured).state.pendingRetry;
         if (indicator != null) {
            indicator.setVisible(true);
         }

         return Unit.INSTANCE;
      }
      case 52: {
         RetryIndicator indicator = ((ComposerStateHolder) this.captured).state.pendingRetry;
         if (indicator != null) {
            indicator.setVisible(false);
         }

         return Unit.INSTANCE;
      }
      case 53:
         // Cases 53 to 55 differ only in the integer constant passed to formatCachedRange, with a
         // count taken from arg through CollectionFactory.sizeOf.
         return UiFactory.formatCachedRange((ComponentContext3)this.captured, CollectionFactory.sizeOf(arg), 2132019138);
      case 54:
         return UiFactory.formatCachedRange((ComponentContext3)this.captured, CollectionFactory.sizeOf(arg), 2132019139);
      case 55:
         return UiFactory.formatCachedRange((ComponentContext3)this.captured, CollectionFactory.sizeOf(arg), 2132019163);
      case 56: {
         String name = ResultWrapper.asString(arg);
         Function1 consumer = ((ConsumerHolder2) this.captured).consumer;
         // Enum valueOf matches the exact constant name, so an unknown name throws
         // IllegalArgumentException before the consumer is called.
         ActionKind kind = ActionKind.valueOf(name);
         consumer.invoke(kind);
         return Unit.INSTANCE;
      }
      case 57: {
         Canvas canvas = (Canvas)arg;
         Preconditions2.checkNotNull(canvas);
         ((Layout) this.captured).draw(canvas);
         return Unit.INSTANCE;
      }
      case 58: {
         ClickEvent event = DrawableFactory.toClickEvent(arg);
         ((ConsumerHolder) this.captured).consumer.invoke(event.getView());
         return Unit.INSTANCE;
      }
      case 59: {
         HasEventDispatcher dispatcher = (HasEventDispatcher)arg;
         Preconditions2.checkNotNull(dispatcher);
         Function1 listener = ((ConsumerHolder) this.captured).listener;
         // Returns true only when a listener exists and has been given the event; false tells the
         // caller nothing handled it.
         if (listener != null) {
            Object eventDispatcher = dispatcher.getEvent();
            listener.invoke(eventDispatcher);
            return true;
         }

         return false;
      }
      case 60: {
         ActionRunner6 runner = ViewHelpers3.checkViewHolder(arg);
         // Binds the component's scale type, with CENTER_CROP given as the default, before
         // dispatching its drawable under tag 9.
         DrawableComponent component = (DrawableComponent)this.captured;
         ImageView.ScaleType scaleType = component.scaleType;
         ImageViewScaleTypeSetter setter = ImageViewScaleTypeSetter.INSTANCE;
         ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER_CROP;
         runner.bindScale(scaleType, defaultScaleType, setter);
         Object drawable = component.drawable;
         BindingLambda.dispatchLambda(runner, component, new Object[]{drawable}, 9);
         return Unit.INSTANCE;
      }
      case 61: {
         Preconditions2.checkNotNull(arg);
         MutableStateHolder2 holder = (MutableStateHolder2)this.captured;
         // The non-null arg is dispatched into the captured state holder.
         holder.dispatch(arg);
         return Unit.INSTANCE;
      }
      case 62: {
         IdeaCard card = (IdeaCard)arg;
         Preconditions2.checkNotNull(card);
         ((Function1) this.captured).invoke(card.item);
         return Unit.INSTANCE;
      }
      case 63: {
         List items = (List)arg;
         Preconditions2.checkNotNull(items);
         List others = (List)this.captured;
         // Both lists are handed to ListOps.intersect, with the argument first and the captured
         // list second.
         return ListOps.intersect(items, others);
      }
      case 64: {
         List items = (List)arg;
         Preconditions2.checkNotNull(items);
         java.util.Set keys = (java.util.Set)this.captured;
         ArrayList result = CollectionFactory.newArrayList();

         for (Object item : items) {
            // Each item is cast to ItemHolder and its node key checked against the captured set,
            // so the result keeps the input order of the items kept.
            ComponentFactory2.addIfInSet(((ItemHolder)item).node.key, item, result, keys);
         }

         return result;
      }
      case 65: {
         List items = (List)arg;
         Preconditions2.checkNotNull(items);
         Guard guard = (Guard)this.captured;
         // Filters by the guard's key, wraps the filtered list in IterationGuard, then rebuilds a
         // list from it with the same key.
         List filtered = IterationGuard.guard(ListOps.filter(items, guard.key));
         return ListUtils.rebuild(guard.key, filtered);
      }
      case 66:
         DrawableFactory.consumeEvent(arg);
         return ((ValueHolder) this.captured).value;
      case 67:
         // Returns the captured object whatever arg is, which makes a tag-67 instance a constant
         // function.
         return this.captured;
      case 68:
         callback = ((PromptPieceComponent) this.captured).onAction;
         callback.invoke();

         return Unit.INSTANCE;
      case 69: {
         MutableStateHolder2 holder = (MutableStateHolder2)this.captured;
         Preconditions2.checkNotNull(holder);
         // Wraps the incoming value in a tag-67 instance, so the holder receives a function that
         // always yields that value; case 70 does the same.
         Function1 constant = create(arg, 67);
         holder.register(constant);
         return Unit.INSTANCE;
      }
      case 70: {
         MutableStateHolder2 holder = (MutableStateHolder2)this.captured;
         Preconditions2.checkNotNull(holder);
         Function1 constant = create(arg, 67);
         holder.register(constant);
         return Unit.INSTANCE;
      }
      case 71: {
         // The argument is converted to a float and paired with 7 in a new ScoreSorter registered
         // on the holder.
         float value = CoroutineUtils.toFloat(arg);
         MutableStateHolder2 holder = (MutableStateHolder2) this.captured;
         ScoreSorter sorter = new ScoreSorter(value, 7);
         holder.register(sorter);
         return Unit.INSTANCE;
      }
      case 72: {
         ActionRunner6 runner = ViewHelpers3.checkViewHolder(arg);
         RawIndexer indexer = (RawIndexer)this.captured;
         // The three binding steps run in a fixed order, each inside its own named scope.
         try {
            BindingScopes.enter(runner, "pressFeedback");
            BindingLambda.dispatchLambda(runner, indexer, new Object[]{indexer.startColor, indexer.endColor}, 10);
         } finally {
            // Clearing pending in finally leaves the runner clean for the next scope even when a
            // dispatch throws.
            runner.pending = null;
         }

         try {
            BindingScopes.enter(runner, "onTap");
            BindingLambda.dispatchLambda(runner, indexer, new Object[]{indexer.onClick}, 11);
         } finally {
            runner.pending = null;
         }

         try {
            BindingScopes.enter(runner, "recoverCancelledTaps");
            BindingLambda.dispatchLambda(runner, indexer, new Object[]{indexer.clickable}, 12);
         } finally {
            runner.pending = null;
         }

         return Unit.INSTANCE;
      }
      case 73: {
         ActionRunner6 runner = ViewHelpers3.checkViewHolder(arg);
         Transformer transformer = (Transformer)this.captured;
         try {
            // Same three-scope sequence as case 72 for a Transformer, using dispatch tags 13 to 15
            // instead of 10 to 12.
            BindingScopes.enter(runner, "pressFeedback");
            BindingLambda.dispatchLambda(runner, transformer, new Object[]{transformer.startColor, transformer.endColor}, 13);
         } finally {
            runner.pending = null;
         }

         try {
            BindingScopes.enter(runner, "onTap");
            BindingLambda.dispatchLambda(runner, transformer, new Object[]{transformer.onClick}, 14);
         } finally {
            runner.pending = null;
         }

         try {
            BindingScopes.enter(runner, "recoverCancelledTaps");
            BindingLambda.dispatchLambda(runner, transformer, new Object[]{transformer.clickable}, 15);
         } finally {
            runner.pending = null;
         }

         return Unit.INSTANCE;
      }
      case 74: {
         ActionRunner6 runner = ViewHelpers3.checkViewHolder(arg);
         Encoder encoder = (Encoder)this.captured;
         Object maskType = encoder.maskType;
         Object gradientType = encoder.gradientType;
         // The third argument slot is passed as null alongside the encoder's mask and gradient
         // types.
         BindingLambda.dispatchLambda(runner, encoder, new Object[]{maskType, gradientType, null}, 16);
         return Unit.INSTANCE;
      }
      case 75: {
         TouchEvent wrapper = (TouchEvent)arg;
         Preconditions2.checkIndex(wrapper, 0);
         // Uses getAction rather than getActionMasked, so the dismiss callback fires only when the
         // raw action value is 0, the down event; false is always returned.
         if (wrapper.getMotionEvent().getAction() == 0) {
            callback = ((VoiceCardLayout) this.captured).dismissCallback;
            callback.invoke();
         }

         return false;
      }
      case 76:
         // Looks up the snapshot item at the position derived from arg and returns its content.
         return ((MountSnapshot) this.captured).getItem(CollectionFactory.sizeOf(arg)).content;
      case 77: {
         ArgsHolder holder = (ArgsHolder)arg;
         Preconditions2.checkNotNull(holder);
         Object service = ((ServiceHolder) this.captured).lookup(holder.key);
         if (service != null) {
            // The user name is fetched only when the lookup finds a service; otherwise null is
            // returned.
            return AudienceStoreAccessor.getAudienceUserName(service, holder.node.mId);
         }

         return null;
      }
      default:
         // The default branch also catches any tag without its own case, so a mismatched tag
         // surfaces as a ClassCastException here unless captured happens to be a CallbackHolder7.
         callback = ((CallbackHolder7) this.captured).callback;
         callback.invoke();

         return Unit.INSTANCE;
      }
   }
}
