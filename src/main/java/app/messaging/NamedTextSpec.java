/*
 * Renders a NamedTextModel's name as a truncated text component. Its size, color and alignment
 * come from the params, and it ends with an ellipsis when the text runs past its space.
 */
package app.messaging;

import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;

public final class NamedTextSpec implements NameSpec {
  public NamedTextSpec() {}

  @Override
  public Class getModelType() {
    return NamedTextModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, NameComponent model, NameSpecParams params) {
    NamedTextModel typedModel = (NamedTextModel) model;
    // The enabled check becomes the single-line value, 1 when enabled and 0 otherwise; it runs
    // before the null checks.
    int singleLine = RuntimeHelpers.isEnabledFor(session, context) ? 1 : 0;

    Preconditions2.checkNotNull(typedModel);
    Preconditions2.checkNotNullAt(params, 3);
    // params.textSize is converted through DimenUtils, then stored directly on the component as
    // textSizePx.
    int textSize = DimenUtils.convertDimen(context.context, params.textSize);

    TruncatedTextBuilder truncatedTextBuilder = TruncatedTextComponent.create(context);
    truncatedTextBuilder.setSession(session);
    truncatedTextBuilder.setText(typedModel.name);
    TruncatedTextComponent t = truncatedTextBuilder.component;
    t.textSizePx = textSize;
    truncatedTextBuilder.initialized.set(3);
    truncatedTextBuilder.setTextColor(params.textColor);
    t.alignment = params.alignment;
    t.singleLine = singleLine;
    t.truncateAt = TextUtils.TruncateAt.END;

    TruncatedTextComponent c = truncatedTextBuilder.build();
    Preconditions2.checkNotNullReturn(c);
    return c;
  }

  public NamedTextSpec(int i) {}
}
