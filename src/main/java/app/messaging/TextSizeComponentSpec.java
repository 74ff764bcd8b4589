/*
 * Renders a TextValue3 as text whose line limit follows the system font scale: one line normally,
 * unlimited at large scales. The color comes from the model when it has one, otherwise from the
 * params. Size, spacing and selectability come from the params, and the font style follows the
 * layout direction.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;

public final class TextSizeComponentSpec implements MatchSpec {
  public TextSizeComponentSpec() {}

  @Override
  public Class getModelType() {
    return TextValue3.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    TextValue3 textValue = (TextValue3) model;

    Preconditions2.checkNotNullAt(context, 1);
    Preconditions2.checkNotNullAt(textValue, 2);
    Preconditions2.checkNotNullAt(params, 3);

    Context context1 = context.context;
    Configuration config = context1.getResources().getConfiguration();
    Preconditions2.checkNotNullReturn(config);

    // Large font scales get unlimited lines instead of a single line
    int maxLines = config.fontScale >= 1.5f ? Integer.MAX_VALUE : 1;
    TextComponentBuilder builder = TextComponentConfig.create(context);
    TextComponentConfig config2 = builder.config;
    config2.hasFixedWidth = false;
    CharSequence text = textValue.text;
    config2.text = text;

    builder.setTextSize(params.textSize);

    Number number = textValue.textColor;
    int textColor;
    // A null textColor falls back to params.textColor; a set value is narrowed with intValue.
    if (number != null) {
      textColor = number.intValue();
    } else {
      textColor = params.textColor;
    }

    TextComponentConfig c = builder.config;
    c.textColor = textColor;

    TextComponentConfig config3 = builder.config;
    config3.lineSpacing = params.lineSpacing;
    config3.isSelectable = params.isSelectable;
    // The two cases set different fields: maxLines in the unbounded case, singleLine in the
    // one-line case, which leaves maxLines at its default.
    if (maxLines > 1) {
      c.maxLines = maxLines;
    } else {
      config3.singleLine = true;
    }
    config3.ellipsize = TextUtils.TruncateAt.END;
    ClickableSpanProvider style = TextStyles2.getTextAlignment(context1);
    builder.config.fontStyle = style;

    builder.finish();
    TextComponentConfig d = builder.config;

    Preconditions2.checkNotNullReturn(d);
    return d;
  }

  public TextSizeComponentSpec(int i) {}
}
