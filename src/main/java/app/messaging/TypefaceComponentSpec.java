/*
 * Renders a TypefaceModel as a TypefaceComponent built with a TypefaceSource over the model's font
 * files. It uses the default typeface, normal alignment and layout-start text alignment. Size and
 * color come from the params.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.auth.usersession.FbUserSession;

public final class TypefaceComponentSpec implements MatchSpec {
  public TypefaceComponentSpec() {}

  @Override
  public Class getModelType() {
    return TypefaceModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    TypefaceModel typefaceModel = (TypefaceModel) model;
    // The enabled check is passed on as an int, 1 or 0, not as a boolean.
    int enabledForLayout = RuntimeHelpers.isEnabledForLayout(session, context) ? 1 : 0;

    Preconditions2.checkNotNull(typefaceModel);
    Preconditions2.checkParamsNotNull(params);
    Typeface typeface = Typeface.DEFAULT;
    Preconditions2.checkNotNullValue(typeface);
    Layout.Alignment normalAlignment = Layout.Alignment.ALIGN_NORMAL;
    TextAlignment layoutStart = TextAlignment.LAYOUT_START;
    TypefaceSource typefaceSource = new TypefaceSource(typefaceModel.fontFiles, null);
    float textSize = params.textSize;
    int textColor = params.textColor;

    // The font style follows the layout direction, using the start style for right-to-left
    // contexts.
    ClickableSpanProvider textAlignment = TextStyles2.getTextAlignment(context.context);
    return new TypefaceComponent(
        typeface, null, null, normalAlignment, textAlignment, session, layoutStart, typefaceSource, textSize, textColor, enabledForLayout, false, false);
  }

  public TypefaceComponentSpec(int i) {}
}
