/*
 * Lays out a square node of side size, with an empty-view child whose lambda captures this
 * component and a content hash of the keys array.
 */
package app.messaging;

import java.util.Arrays;

public final class KeyedComponent extends NodeComponent {
   public final int size;
   public final boolean enabled;
   public final int[] keys;
   public final ComponentBox box;

   public KeyedComponent(ComponentBox box, int[] keys, int size) {
      this.size = size;
      this.enabled = true;
      this.keys = keys;
      this.box = box;
   }

   @Override
   public LayoutResult buildLayout(LayoutContext context) {
      NullChecks.checkParameter(context, 0);
      int[] keyArray = keys;
      // Arrays.hashCode works on the contents, so two arrays with equal elements give the same
      // hash; a null array gives null rather than a number.
      Integer keysHash = keyArray != null ? Integer.valueOf(Arrays.hashCode(keyArray)) : null;
      int side = size;
      FixedSize fixedSize = new FixedSize(side, side);
      ChildSpec child = NodeFactory.create(context, SpecBuilders.wrap(EmptyViewFactory.INSTANCE, false), PairLambdas.of(this, keysHash, 31));
      ComponentBox componentBox = box;
      return new LayoutResult(componentBox, fixedSize, child);
   }
}
