/*
 * Returns one Function1 whose behaviour is fixed by the integer variant given at construction,
 * using two captured objects whose types depend on that variant. invoke casts the argument and
 * both captured objects to what the chosen case expects, so pairing a variant with captures of the
 * wrong type fails with ClassCastException only when the function is called. Cases 2 to 6 copy
 * fields from a composer factory onto the argument and then ask it for an instance of the class
 * held in first. Cases 7 to 10 share a tail that adds a media section. Any variant outside 0 to 11
 * is handled by the default accessibility branch.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;

public final class BoundFunction1 extends LambdaBase implements Function1 {
   /**
    * Picks the branch in invoke; values 0 to 11 have their own cases and every other value reaches
    * the default branch.
    */
   public final int variant;
   /**
    * Meaning depends on variant: a Drawable in case 0, a ThreadEventDispatcher2 in case 1, a Class
    * token in cases 2 to 6, a PromptRequestBuilder in cases 7 to 10, and the object attached in
    * case 11.
    */
   public final Object first;
   /**
    * Meaning depends on variant: a ReplyPreviewHolder, a ThreadEventCommand, a composer factory, a
    * ThreadHeaderHost, a MutableStateHolder2 or, in the default case, a VisibilityConfig.
    */
   public final Object second;

   public BoundFunction1(Object first, Object second, int variant) {
      super(1);
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object arg) {
      // Assigned only by cases 7 to 10, which break out to the shared section-building code after
      // the switch; all other cases return directly.
      ThreadSectionBuilder builder;
      MediaStackType stackType;
      switch(this.variant) {
      case 0:
         {
            ActionRunner6 runner = (ActionRunner6)arg;
            Preconditions2.checkValue(runner, 0);
            // The keys array pairs the drawable with holder.content, the same two objects the
            // MultiFunction is built from.
            Object[] keys = new Object[2];
            Drawable drawable = (Drawable)this.first;
            keys[0] = drawable;
            ReplyPreviewHolder holder = (ReplyPreviewHolder)this.second;
            keys[1] = holder.content;
            runner.run(new MultiFunction(drawable, holder, 0), keys);
            return Unit.INSTANCE;
         }
      case 1:
         {
            // The command is handed to the dispatcher's executor rather than run here, so when it
            // runs depends on that executor and invoke may return first.
            boolean enabled = CollectionFactory.toBoolean(arg);
            Executor executor = ((ThreadEventDispatcher2)this.first).executor;
            ThreadEventCommand command = (ThreadEventCommand)this.second;
            executor.execute(new ThreadEventRunnable(command, enabled));
            return Unit.INSTANCE;
         }
      case 2:
         {
            ThreadLoader22 loader = (ThreadLoader22)arg;
            Preconditions2.checkNotNull(loader);
            // The loader gets the session, the fragment manager and the thread key from the
            // factory before load is called with the class in first. The cast further down
            // requires the factory to be a BaseXappComposerConfigurationFactory.
            XappComposerFactoryBase factory = (XappComposerFactoryBase)this.second;
            ImmutableSet knownKeys = BaseXappComposerConfigurationFactory.KNOWN_KEYS;
            FbUserSession session = factory.userSession;
            Preconditions2.checkNotNull(session);
            loader.userSession = session;
            FragmentManager fragmentManager = factory.fragmentManager;
            Preconditions2.checkNotNull(fragmentManager);
            loader.fragmentManager = fragmentManager;
            ThreadKey threadKey = ((BaseXappComposerConfigurationFactory)factory).threadKey;
            Preconditions2.checkNotNull(threadKey);
            loader.threadKey = threadKey;
            return loader.load((Class)this.first);
         }
      case 3:
         {
            ThreadObserver observer = (ThreadObserver)arg;
            Preconditions2.checkNotNull(observer);
            // Same wiring as case 2, but the observer is configured and the result comes from
            // observe.
            XappComposerFactoryBase factory = (XappComposerFactoryBase)this.second;
            ImmutableSet knownKeys = BaseXappComposerConfigurationFactory.KNOWN_KEYS;
            FbUserSession session = factory.userSession;
            Preconditions2.checkNotNull(session);
            observer.userSession = session;
            FragmentManager fragmentManager = factory.fragmentManager;
            Preconditions2.checkNotNull(fragmentManager);
            observer.fragmentManager = fragmentManager;
            ThreadKey threadKey = ((BaseXappComposerConfigurationFactory)factory).threadKey;
            Preconditions2.checkNotNull(threadKey);
            observer.threadKey = threadKey;
            return observer.observe((Class)this.first);
         }
      case 4:
         {
            SessionHolder32 holder = (SessionHolder32)arg;
            Preconditions2.checkNotNull(holder);
            // Cases 4, 5 and 6 copy only the user session; no fragment manager or thread key is
            // set before get is called.
            XappComposerFactoryBase factory = (XappComposerFactoryBase)this.second;
            ImmutableSet knownKeys = BaseXappComposerConfigurationFactory.KNOWN_KEYS;
            FbUserSession session = factory.userSession;
            Preconditions2.checkNotNull(session);
            holder.userSession = session;
            return holder.get((Class)this.first);
         }
      case 5:
         {
            SessionScope scope = (SessionScope)arg;
            Preconditions2.checkNotNull(scope);
            XappComposerFactoryBase factory = (XappComposerFactoryBase)this.second;
            ImmutableSet knownKeys = BaseXappComposerConfigurationFactory.KNOWN_KEYS;
            FbUserSession session = factory.userSession;
            Preconditions2.checkNotNull(session);
            scope.userSession = session;
            return scope.get((Class)this.first);
         }
      case 6:
         {
            SessionHolder5 holder = (SessionHolder5)arg;
            Preconditions2.checkNotNull(holder);
            XappComposerFactoryBase factory = (XappComposerFactoryBase)this.second;
            ImmutableSet knownKeys = BaseXappComposerConfigurationFactory.KNOWN_KEYS;
            FbUserSession session = factory.userSession;
            Preconditions2.checkNotNull(session);
            holder.userSession = session;
            return holder.get((Class)this.first);
         }
      case 7:
         // Cases 7 to 10 differ only in the MediaStackType passed to addSection.
         builder = (ThreadSectionBuilder)arg;
         Preconditions2.checkValue(builder, 0);
         stackType = MediaStackType.SINGLE_PHOTO_MESSAGE_REPLIED_TO;
         break;
      case 8:
         builder = (ThreadSectionBuilder)arg;
         Preconditions2.checkValue(builder, 0);
         stackType = MediaStackType.STANDARD_XMA_MESSAGE_REPLIED_TO;
         break;
      case 9:
         builder = (ThreadSectionBuilder)arg;
         Preconditions2.checkValue(builder, 0);
         stackType = MediaStackType.STANDARD_XMA_MESSAGE_REPLIED_TO_V2;
         break;
      case 10:
         builder = (ThreadSectionBuilder)arg;
         Preconditions2.checkValue(builder, 0);
         stackType = MediaStackType.VIDEO_MESSAGE_REPLIED_TO;
         break;
      case 11:
         // Case 11 attaches first and registers second; the argument is ignored.
         DrawableFactory.attach(this.first);
         MultiFunction2.register((MutableStateHolder2)this.second, 43);
         return Unit.INSTANCE;
      default:
         {
            // Announces the view only when it is an Android View, the predicate is present and it
            // returns true for the visibility id; 500L is the delay passed to announceAfterDelay.
            AnimationTarget target = (AnimationTarget)arg;
            Preconditions2.checkNotNull(target);
            VisibilityConfig config = (VisibilityConfig)this.second;
            Function1 predicate = config.predicate;
            Long visibilityId = config.visibilityId;
            Object view = target.view;
            if (view instanceof View && predicate != null && (Boolean)predicate.invoke(visibilityId)) {
               AccessibilityUtil.announceAfterDelay((View)view, 500L);
            }

            return Unit.INSTANCE;
         }
      }

      // Shared tail for cases 7 to 10. The host's cached state is used, or createState is called
      // when it is null. The section lists three prompts in a fixed order: reply photo, the
      // captured request, then placeholder.
      ThreadHeaderHost host = (ThreadHeaderHost)this.second;
      Object state = host.cachedState;
      PromptRequestBuilder replyPhoto = (PromptRequestBuilder)((ReplyPreviewFactories)(state == null ? host.createState() : state)).replyPhotoProvider.getValue();
      PromptRequestBuilder request = (PromptRequestBuilder)this.first;
      // cachedState is read again before the placeholder is fetched, so the state present at that
      // moment is used.
      Object currentState = host.cachedState;
      builder.addSection(stackType, Arrays.asList(new PromptRequestBuilder[]{replyPhoto, request, (PromptRequestBuilder)((ReplyPreviewFactories)(currentState == null ? host.createState() : currentState)).placeholderProvider.getValue()}));
      return Unit.INSTANCE;
   }
}
