/*
 * Ignores its argument and returns a start-aligned TextComponentModel built from the captured
 * view's string resource, the two margins and a fixed leading value.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.LithoView;

import kotlin.jvm.functions.Function1;

// Builds a start-aligned text model from a string resource of the view's resources.
public final class TextStartFactory extends LambdaBase implements Function1 {
  public final int resId;             // string resource id
  public final long startMargin;
  public final long endMargin;
  public final Object view;           // view whose resources supply the text
  public final int mode;

  public TextStartFactory(LithoView view, int resId, int mode, long startMargin, long endMargin) {
    super(1);
    this.mode = mode;
    this.view = view;
    this.resId = resId;
    this.startMargin = startMargin;
    this.endMargin = endMargin;
  }

  @Override
  public Object invoke(Object received) {
    int mode = this.mode;
    CharSequence text = ViewHelpers3.getViewResources((View) view).getText(resId);
    Preconditions2.checkExpressionNotNull(text);
    Integer start = LazyMode.ORDINAL_12;
    // Mode only selects the trailing value: 0 gives LazyMode.ORDINAL_0, and any other mode gives
    // LazyMode.ORDINAL_1.
    Integer trailing = mode != 0 ? LazyMode.ORDINAL_1 : LazyMode.ORDINAL_0;
    // The first constructor argument is always null, and both margins pass through unchanged.
    return new TextComponentModel(null, TextAlignment.TEXT_START, text, start, trailing, startMargin, endMargin);
  }
}
