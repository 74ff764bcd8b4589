/*
 * Component wrapper that passes construction to ComponentBuilder4 and returns its stored delegate
 * on request.
 */
package app.messaging;

public final class XmaDelegateItem extends ComponentBuilder4 {
   public ThreadViewPhotoProgress delegate;
   public ComponentContext config;

   @Override
   public Component2 getDelegate() {
      // delegate is returned only after the inherited ensureInitialized call, so callers never
      // read it before that step.
      this.ensureInitialized();
      return this.delegate;
   }

   public XmaDelegateItem(Component2 component, ComponentContext context, int index) {
      super(component, context, index);
   }
}
