/*
 * Mutable holder for composer text, its LithoView, color scheme and Context; both constructors
 * leave every field null, and the int constructor ignores its argument.
 */
package app.messaging;

import android.content.Context;

import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ComposeViewState {
   public String text;
   public LithoView litho;
   public MigColorScheme colorScheme;
   public Context context;

   public ComposeViewState() {
   }

   public ComposeViewState(int ignored) {
   }
}
