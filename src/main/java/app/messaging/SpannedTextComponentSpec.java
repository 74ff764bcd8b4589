/*
 * Renders a SpannedTextModel as one text component made of the title, a bullet separator and the
 * subtitle. Only the subtitle is a clickable span, drawn in an emphasized body typeface and the
 * scheme's secondary text color. The whole text sits in a box with start and end padding and a
 * click handler that holds an edge-touch state sized from the context resources.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SpannedTextComponentSpec implements MatchSpec {
  public SpannedTextComponentSpec() {}

  @Override
  public Class getModelType() {
    return SpannedTextModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    SpannedTextModel model2 = (SpannedTextModel) model;
    Preconditions2.checkContextNotNull(context);
    Preconditions2.checkNotNull(model2);
    Preconditions2.checkNotNullAt(params, 3);

    MigColorScheme colorScheme = model2.colorScheme;
    CharSequence text = model2.text;
    // The title gets a space, bullet, space separator; for example, title "Chat" and subtitle
    // "Reply" give "Chat • Reply".
    SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" \u2022 ");
    Preconditions2.checkNotNullReturn(builder);
    CharSequence subtitle = model2.subtitle;
    TextStyle2 textStyle = TextStyle2.BODY_2_EMPHASIZED;
    // The model must carry a color scheme, since it is read here with no check.
    int secondaryColor = colorScheme.getSecondaryTextColor();
    Function0 onClick = model2.onClick;
    // Subtitle and onClick are both required, and they are checked before the span text is built.
    Preconditions2.checkTextNotNull(subtitle);
    Preconditions2.checkNotNullAt(onClick, 8);
    SpannableStringBuilder builder2 = new SpannableStringBuilder(builder);
    // The span starts where the subtitle begins, after the separator, so the title and the bullet
    // stay unclickable.
    int insertionStart = builder2.length();
    builder2.append(subtitle);

    // The appended subtitle becomes a clickable span styled as a button
    Typeface typeface = TextSizeSpec.forStyle(textStyle).getTypeface(context.context);
    StyledClickSpan span = new StyledClickSpan(null, "android.widget.Button");
    span.typeface = typeface;
    span.color = secondaryColor;
    span.onClick = onClick;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text appended at the span's end would join
    // the span.
    builder2.setSpan(span, insertionStart, builder2.length(), 33);

    // The same value 8 sets both the edge inset and the start padding, while the end padding uses
    // -8.
    long touchSlop1 = Clock4.durationOf(8);
    int touchSlop = Dimension2.resolve(context.resources, touchSlop1);
    EdgeTouchState edgeTouch = new EdgeTouchState();
    edgeTouch.edgeInset = touchSlop;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    TextStyle2 bodyStyle = TextStyle2.BODY_2;
    TextColor secondaryColor2 = TextColor.SECONDARY;
    boolean isSelectable = params.isSelectable;
    ClickableSpanProvider fontStyle = Typography.DEFAULT;
    VerticalAlignment topAlignment = VerticalAlignment.TOP;
    ComponentBox box = BackgroundBuilder.withOnClick(
        BoxUtils.paddingEnd(BoxUtils.paddingStart(ComponentBox.DEFAULT, Dimension2.fromRaw(touchSlop1)), Dimension2.fromRaw(Clock4.durationOf(-8))),
        new ClickHandler(edgeTouch, 28));
    // The built span text is passed as the text; two of the trailing flags are fixed true here,
    // where ButtonTextComponentSpec passes false and its enabled check.
    TextComponent5 component = new TextComponent5(
        Layout.Alignment.ALIGN_NORMAL,
        TextUtils.TruncateAt.END,
        fontStyle,
        null,
        box,
        null,
        topAlignment,
        secondaryColor2,
        null,
        bodyStyle,
        colorScheme,
        null,
        null,
        builder2,
        null,
        null,
        1.0f,
        0.0f,
        Float.MAX_VALUE,
        3,
        0,
        -1,
        isSelectable,
        true,
        true,
        false,
        false,
        false,
        false);
    return component;
  }

  public SpannedTextComponentSpec(int i) {}
}
