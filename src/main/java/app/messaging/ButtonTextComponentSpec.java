/*
 * Turns a ButtonTextModel into a single text component laid out as a tappable button. The model's
 * text and color scheme feed the text component directly. The layout box is given a size, the
 * Button role, the model's label as content description, and a click handler that holds the model.
 * All other styling is fixed body text in the secondary color.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ButtonTextComponentSpec implements MatchSpec {
  public ButtonTextComponentSpec() {}

  @Override
  public Class getModelType() {
    return ButtonTextModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    ButtonTextModel model2 = (ButtonTextModel) model;
    // Computed before the null checks; the result goes into one of the trailing boolean flags of
    // the text component.
    boolean enabledForLayout = RuntimeHelpers.isEnabledForLayout(session, context);

    Preconditions2.checkNotNullAt(model2, 2);
    Preconditions2.checkParamsNotNull(params);

    CharSequence text = model2.text;
    TextStyle2 bodyStyle = TextStyle2.BODY_2;
    TextColor secondaryColor = TextColor.SECONDARY;
    MigColorScheme colorScheme = model2.colorScheme;
    boolean isSelectable = params.isSelectable;
    ClickableSpanProvider fontStyle = Typography.DEFAULT;
    VerticalAlignment topAlignment = VerticalAlignment.TOP;

    // Built innermost first: a height, a width derived from 44, the Button role, the label as
    // content description, and last the click handler holding the model.
    ComponentBox box = BackgroundBuilder.withOnClickLayout(
        LayoutSize.contentDescription(
            LayoutSize.role(
                BoxUtils.width(
                    BoxBuilder.withHeight(ComponentBox.DEFAULT, Dimension2.fromRaw(Clock4.currentMillis())),
                    Clock4.durationOf(44)),
                "android.widget.Button"),
            model2.label),
        new ClickHandler(model2, 27));

    // Only the text, box, color scheme, selectability and enabled flag change from call to call;
    // every other argument is a constant.
    return new TextComponent5(
        Layout.Alignment.ALIGN_NORMAL,
        TextUtils.TruncateAt.END,
        fontStyle,
        null,
        box,
        null,
        topAlignment,
        secondaryColor,
        null,
        bodyStyle,
        colorScheme,
        null,
        null,
        text,
        null,
        null,
        1.0f,
        0.0f,
        Float.MAX_VALUE,
        2,
        0,
        -1,
        isSelectable,
        false,
        enabledForLayout,
        false,
        false,
        false,
        false);
  }

  public ButtonTextComponentSpec(int i) {}
}
