/*
 * Hosts a ComponentTree. The tree is memoized from the context and paired with treeProps in a
 * StateHolder3 that becomes the layout state. The memoized holder itself, not just its value, goes
 * to the child action, so that step reaches the same tree instance.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;

import redex.$StoreFenceHelper;

public final class ComponentTreeComponent extends Component4 {

   public Component2 treeProps;
   public ComponentBox transition;
   public UnitHolder treeState;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      context.beginSection(-461478630, 0);
      MutableStateHolder2 treeHolder;

      try {
         treeHolder = SpacingFactory.memoize(context, SwitchLambda4.newLambda(context, 80));
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      ComponentTree tree = (ComponentTree)treeHolder.getValue();
      Component2 props = this.treeProps;
      // The identity comparison of the tree and the props becomes the flag passed to createArgs.
      boolean isEquivalent = RuntimeHelpers.areSame(tree, props);
      StateHolder3 state = new StateHolder3();
      state.tree = tree;
      state.component = props;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
      RenderSpecArgs args = CallModelFactory.createArgs(ComponentTreeViewFactory.instance, isEquivalent);
      ChildSpec child = ExecutorHolder4.createChild(context, args, new ActionLambda6(treeHolder, this, 46));
      return new LayoutResult(this.transition, state, child);
   }

}
