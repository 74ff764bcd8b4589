/*
 * Wraps an optional trailing component in a list container. A modifier function is applied to the
 * bounds box only when modifier is set; with no trailing component, the list is empty.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class OptionalSlotComponent extends BaseComponent {
   public int flags;
   public Component2 trailingComponent;
   public Function4 modifier;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      // The modifier function is created in a section on every render, even when modifier is null.
      // The catch closes the section before rethrowing.
      c.startSection(620735942, 0);
      Function1 modifierFunction;
      try {
         modifierFunction = ModifierLambdas.create(c, this, 19);
      } catch (Throwable e) {
         c.endSection();
         throw e;
      }
      ComponentBox box = DrawableFactory.getBounds();
      if (this.modifier != null) {
         box = BackgroundBuilder.applyModifier(box, modifierFunction);
      }

      ArrayList children = CollectionFactory.newArrayList();
      Component2 trailing = this.trailingComponent;
      // A null trailingComponent adds nothing, so the container gets zero children.
      if (trailing != null) {
         children.add(trailing);
      }

      return UiFactory.createListComponentFlagged(box, children, false);
   }
}
