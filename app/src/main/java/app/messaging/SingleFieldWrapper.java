/*
 * Wrapper that holds one field delegate, set once at construction.
 */
package app.messaging;

public final class SingleFieldWrapper extends WrapperBase {
   public final FieldDelegate delegate;

   public SingleFieldWrapper(FieldDelegate delegate) {
      super();
      this.delegate = delegate;
   }
}
