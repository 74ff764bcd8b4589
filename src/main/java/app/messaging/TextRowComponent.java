/*
 * Lays out a row with a title and subtitle at a zero size pair. The strings are not read here;
 * they reach the child through the action that receives this component.
 */
package app.messaging;

public final class TextRowComponent extends Component4 {

   public ComponentBox transition;
   public String title;
   public String subtitle;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      SizePair size = new SizePair(0L, 0L);
      RenderSpecArgs args = CallModelFactory.createArgs(ConfigThree.instance, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ComponentActions.create(this, 8));
      return new LayoutResult(this.transition, size, child);
   }

}
