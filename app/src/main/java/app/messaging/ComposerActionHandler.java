/*
 * Interface for composer actions, each described by a name and an ActionSpec, tested with
 * canHandle and run through execute or onAction with a Context, an ActionContext and untyped
 * Object arguments.
 */
package app.messaging;

import android.content.Context;

public interface ComposerActionHandler {
   void cleanup(Object first, Object second, Object third, Object fourth);

   Object execute(Context context, ActionContext actionContext, Object first, Object second, Object third);

   String getName();

   ActionSpec getSpec();

   boolean canHandle(Object first, Object second, Object third, Object fourth);

   void onAction(Context context, ActionContext actionContext, Object first, Object second, Object third, Object fourth);
}
