/*
 * Applies a flag and a string to its argument in one of three ways. Variant 0 adds the string to a
 * set or removes it, 1 sets up a presenter's table and then its enabled state and text, and the
 * default, only when the flag is set, prepares the presenter's input and stores the text under the
 * redaction property.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class; type picks the body that runs.
public final class TextEvaluateLambda extends LambdaBase implements Function1 {
   public final int type;
   public final boolean enabled;
   public final String text;

   public TextEvaluateLambda(boolean enabled, String text, int type) {
      super(1);
      this.type = type;
      this.enabled = enabled;
      this.text = text;
   }

   @Override
   public Object invoke(Object arg) {
      switch(this.type) {
         case 0: {
            java.util.Set set = (java.util.Set)arg;
            NullChecks.checkNotNull(set);
            boolean add = this.enabled;
            String value = this.text;
            // The enabled flag chooses between plus and removeFromSet, and whatever that helper
            // returns is the result.
            if (add) {
               return SetHelpers.plus(value, set);
            }

            return SetHelpers.removeFromSet(value, set);
         }
         case 1: {
            AvatarPresenter presenter = (AvatarPresenter)arg;
            NullChecks.checkNotNullParameter(presenter, 0);
            DatabaseQueries.setupTable(presenter, 0);
            DatabaseQueries.setEnabled(presenter, this.enabled);
            DatabaseQueries.setText(presenter, this.text);
            break;
         }
         default: {
            AvatarPresenter presenter = (AvatarPresenter)arg;
            NullChecks.checkNotNull(presenter);
            // When disabled, the presenter is left untouched apart from the null check.
            if (this.enabled) {
               DatabaseQueries.prepareInput(presenter);
               String value = this.text;
               presenter.putProperty(PropertyKeys.redaction, value);
            }
            break;
         }
      }

      // Variants 1 and 2 return Unit; variant 0 returns from inside its case.
      return Unit.INSTANCE;
   }
}
