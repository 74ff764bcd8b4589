/*
 * Litho section that wraps one child and puts a MigColorScheme into the scope its subtree
 * receives. populateProps starts from the parent scope and adds the scheme keyed by its class.
 * buildSpec emits the child as the only section child. makeCopy and isEquivalentTo keep the two
 * props consistent across copies and comparisons.
 */
package app.messaging;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class MigColorSchemeWrapperSection extends Component3 {
   @com.facebook.litho.annotations.Comparable(type = 15)
   @Prop(resType = ResType.NONE)
   public Component3 child;
   @com.facebook.litho.annotations.Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public MigColorScheme colorScheme;

   public MigColorSchemeWrapperSection() {
      super("MigColorSchemeWrapperSection");
   }

   @Override
   public ComponentScope3 populateProps(ComponentScope3 parentScope) {
      // colorScheme must be set before this runs; it is stored under the MigColorScheme class key.
      ComponentScope3 scope = ComponentScope3.copyOf(parentScope);
      MigColorScheme colorScheme = this.colorScheme;
      Preconditions2.checkNotNullParameter(colorScheme, 1);
      scope.put(MigColorScheme.class, colorScheme);
      return scope;
   }

   @Override
   public SectionChildren buildSpec(ComponentContext7 context) {
      Component3 child = this.child;
      // child is required; a null child fails the parameter check before any children are built.
      Preconditions2.checkNotNullParameter(child, 1);
      EmptyState2 builder = new EmptyState2();
      builder.addChild(child);
      return builder.tree;
   }

   @Override
   public Component3 makeCopy(boolean deep) {
      // After the superclass copy, the child is replaced with the result of child.copy()
      // regardless of deep. A null child stays null.
      MigColorSchemeWrapperSection copy = (MigColorSchemeWrapperSection) super.makeCopy(deep);
      Component3 childCopy;
      if (copy.child != null) {
         childCopy = copy.child.copy();
      } else {
         childCopy = null;
      }

      copy.child = childCopy;
      return copy;
   }

   @Override
   public boolean isEquivalentTo(Component3 other) {
      // The same instance is equivalent at once; null or a different class never is.
      if (this != other) {
         if (other != null && this.getClass() == other.getClass()) {
            MigColorSchemeWrapperSection otherSection = (MigColorSchemeWrapperSection) other;
            MigColorScheme colorScheme = this.colorScheme;
            MigColorScheme otherColorScheme = otherSection.colorScheme;
            // Two null schemes match; otherwise equals decides.
            if (colorScheme != null) {
               if (!colorScheme.equals(otherColorScheme)) {
                  return false;
               }
            } else if (otherColorScheme != null) {
               return false;
            }

            Component3 child = this.child;
            Component3 otherChild = otherSection.child;
            if (child != null) {
               // Children are compared with isSameSection rather than equals, and two null
               // children also match.
               if (!child.isSameSection(otherChild)) {
                  return false;
               }
            } else if (otherChild != null) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
