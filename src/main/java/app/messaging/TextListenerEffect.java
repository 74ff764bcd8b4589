/*
 * Wires text and focus callbacks into an EditText. A context built by ActionContextFactory from
 * the text view and both Function1 callbacks is wrapped in a LayoutChangeRunnable, added as a
 * layout-change listener, and invoked once right away. A SwitchingTextWatcher is then added as a
 * text watcher, and the text view, watcher and listener go into a second context returned in the
 * MountResult.
 */
package app.messaging;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class TextListenerEffect implements ViewAction {
   public final Function1 onTextChanged;
   public final Function1 onFocusChanged;

   public TextListenerEffect(Function1 textChangedCallback, Function1 focusChangedCallback) {
      this.onTextChanged = textChangedCallback;
      this.onFocusChanged = focusChangedCallback;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      Preconditions2.requireNonNull(context);
      View updatedView = (View)stateProvider;
      Preconditions2.requireValidState(context);
       Preconditions2.requireNonNull(updatedView);
       // EditText extends TextView, so the cast to TextView below cannot fail.
       boolean isEditText = updatedView instanceof EditText;
      SwitchingTextWatcher switchingWatcher = null;
      TextView editText;
      LayoutChangeRunnable contextualListener;
      // Only EditText content is wired. Any other view returns a context built from the null text
      // view, watcher and listener.
      if (isEditText) {
         editText = (TextView)updatedView;
         ActionContextFactory actionContext=ActionContextFactory.createActionContext(editText,onTextChanged,onFocusChanged,165);
         contextualListener=new LayoutChangeRunnable(actionContext,12);
         editText.addOnLayoutChangeListener(contextualListener);
         // The context is invoked once here, besides being wrapped by the layout listener, so it
         // runs at mount and not only on a later layout change.
         actionContext.invoke();
         switchingWatcher=new SwitchingTextWatcher(editText,9);
         editText.addTextChangedListener(switchingWatcher);
      } else {
         contextualListener = null;
         editText = null;
      }

      return new MountResult(ActionContextFactory.createActionContext(editText, switchingWatcher, contextualListener, 164));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
