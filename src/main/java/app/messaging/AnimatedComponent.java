/*
 * Lays out an animated child with an empty size. createLayout reads only the transition box
 * itself. It hands this component to the child's callback, so the animation listener, session,
 * config, drawable holders and animated flag are reached through that callback rather than here.
 */
package app.messaging;

import android.animation.Animator;

import com.facebook.auth.usersession.FbUserSession;

public final class AnimatedComponent extends Component4 {

   public Animator.AnimatorListener animationListener;
   public FbUserSession userSession;
   public ComponentBox transition;
   public AnimationConfig animationConfig;
   public BackgroundHolder backgroundDrawable;
   public ForegroundHolder foregroundDrawable;
   public boolean isAnimated;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      EmptySize size = EmptySize.instance;
      // A new event source is built from the context on each layout call. It fills the slot of the
      // render arguments where other components pass a view factory.
      EventSource3 eventSource = new EventSource3(context);
      SimpleRenderSpecArgs args = new SimpleRenderSpecArgs(DefaultScheduler.instance, eventSource, 3, false);
      CallbackTask callback2 = new CallbackTask(this, 0);
      ChildSpec child = ExecutorHolder4.createChild(context, args, callback2);
      return new LayoutResult(this.transition, size, child);
   }

}
