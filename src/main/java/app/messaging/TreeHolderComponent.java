/*
 * Hosts a ComponentTree whose props are pushed on every layout. The tree is memoized from the
 * context, and A0T is called on it with treeProps. The tree and the layout listener are then
 * captured in a TreeHolderState, and the child is built directly with an error code and the
 * context's start time.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;

import redex.$StoreFenceHelper;

public final class TreeHolderComponent extends Component4 {

   public final Component2 treeProps;
   public final UnitHolder treeState;
   public final SuspendFunction2 layoutListener;
   public final ComponentBox transition;


   public TreeHolderComponent(Component2 treeProps, ComponentBox transition, UnitHolder treeState, SuspendFunction2 layoutListener) {
      // Only treeProps is checked; the state, listener and transition may be null.
      Preconditions2.requireNonNull(treeProps);
      this.treeProps = treeProps;
      this.treeState = treeState;
      this.layoutListener = layoutListener;
      this.transition = transition;
   }

   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      context.beginSection(1956931849, 0);
      MutableStateHolder2 handle;

      try {
         handle = SpacingFactory.memoize(context, SwitchLambda4.newLambda(context, 22));
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      ((ComponentTree)handle.getValue()).A0T(this.treeProps);
      // The tree is read again from the holder after A0T, so the state captures the instance that
      // was just given the props.
      ComponentTree tree = (ComponentTree)handle.getValue();
      SuspendFunction2 listener = this.layoutListener;
      // The identity comparison of the tree and the listener becomes the flag passed to
      // createArgs.
      boolean isEquivalent = RuntimeHelpers.areSame(tree, listener);
      TreeHolderState state = new TreeHolderState();
      state.tree = tree;
      state.layoutListener = listener;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
      ErrorCodes error = ErrorCodes.ofCode(32);
      RenderSpecArgs args = CallModelFactory.createArgs(TextViewFactory.instance, isEquivalent);
      ActionLambda6 action2 = new ActionLambda6(handle, this, 21);
      long buildStart = context.startTime();
      ChildSpec child = new ChildSpec(args, error, action2, buildStart);
      return new LayoutResult(this.transition, state, child);
   }

}
