/*
 * Renders a TextModel through a TextComponentBuilder. Size, color, line spacing, selectability and
 * gravity come from the params, the line limit comes from the model, and long text ends with an
 * ellipsis.
 */
package app.messaging;

import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;

public final class TextComponentSpec implements MatchSpec {
  public TextComponentSpec() {}

  @Override
  public Class getModelType() {
    return TextModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    TextModel textModel = (TextModel) model;
    MessagingHelpers2.requireLeading(context, textModel, params);

    CharSequence text = textModel.text;
    TextComponentBuilder builder = TextComponentConfig.create(context);
    builder.config.text = text;
    builder.setTextSize(params.textSize);

    int textColor = params.textColor;
    TextComponentConfig config = builder.config;
    config.textColor = textColor;
    config.lineSpacing = params.lineSpacing;
    config.isSelectable = params.isSelectable;
    // The line limit comes from the model, not from the params.
    config.maxLines = textModel.maxLines;
    config.ellipsize = TextUtils.TruncateAt.END;
    config.gravity = params.gravity;

    // getTextAlignment picks Typography.startFontStyle for right-to-left contexts and endFontStyle
    // otherwise.
    ClickableSpanProvider style = TextStyles2.getTextAlignment(context.context);
    builder.config.fontStyle = style;

    // finish runs before the config is read back and returned as the component.
    builder.finish();
    TextComponentConfig component = builder.config;

    Preconditions2.checkNotNullReturn(component);
    return component;
  }

  public TextComponentSpec(int i) {}
}
