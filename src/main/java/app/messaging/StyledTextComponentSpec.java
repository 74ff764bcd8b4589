/*
 * Builds a centered column with an optional row of profile pictures above a text component. The
 * text uses the model's text with body styling and a color scheme from RuntimeHelpers, not from
 * the model. The enabled check is passed in the slot where the other specs pass
 * params.isSelectable, and again as the enabled flag. Pictures appear only when the model has at
 * least one URL.
 */
package app.messaging;

import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Component that renders TextAndPicUrlsModel.
 */
public final class StyledTextComponentSpec implements MatchSpec {
  public StyledTextComponentSpec() {}

  @Override
  public Class getModelType() {
    return TextAndPicUrlsModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    TextAndPicUrlsModel model2 = (TextAndPicUrlsModel) model;
    // Kept as an int, 1 or 0, because it is also used as the alpha of the image tint below.
    int enabledForLayout = RuntimeHelpers.isEnabledForLayout(session, context) ? 1 : 0;

    Preconditions2.checkNotNullAt(model2, 2);
    Preconditions2.checkParamsNotNull(params);

    MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();

    CharSequence text = model2.text;
    TextStyle2 bodyStyle = TextStyle2.BODY_2;
    TextColor secondaryColor = TextColor.SECONDARY;
    ClickableSpanProvider fontStyle = Typography.DEFAULT;
    VerticalAlignment topAlignment = VerticalAlignment.TOP;
    // The box is null, so unlike the button spec this text gets no click handler or size.
    TextComponent5 textNode = new TextComponent5(
        Layout.Alignment.ALIGN_NORMAL,
        TextUtils.TruncateAt.END,
        fontStyle,
        null,
        null,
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
        Integer.MAX_VALUE,
        0,
        -1,
        enabledForLayout != 0,
        false,
        enabledForLayout != 0,
        false,
        false,
        false,
        false);

    ImageSource4 imageSource = null;
    ImageComponent rowListNode = null;

    List profilePicUrls = model2.profilePicUrls;
    // profilePicUrls must be non-null; an empty list skips the image and leaves only the text.
    if (!profilePicUrls.isEmpty()) {
      imageSource = ImageSourceFactory.create(profilePicUrls);
      ImageComponentBuilder imageNode = ImageComponent.create(context);
      imageNode.setSession(session);

      imageNode.setMarginTop(0.0f);
      imageNode.setImageSource(imageSource);
      imageNode.setColorScheme(colorScheme);
      // Pictures are 16 dp with spacing 2 and an extra-small end margin.
      imageNode.setSpacing(2);
      imageNode.setSizeDp(16.0f);

      imageNode.setEdgeMargin(BorderPosition.END, SizeEnum.XSMALL.toDimension());
      imageNode.applyDefaults();
      imageNode.setCropped(false);
      imageNode.setVisible(false);
      ImageComponent component = imageNode.component;
      component.scaleEnabled = false;
      // The tint is black with alpha 1 when enabled and 0 otherwise, on the 0 to 255 scale;
      // enabled gives argb(1, 0, 0, 0).
      component.tint = Color.argb(enabledForLayout, 0, 0, 0);
      rowListNode = imageNode.build();
    }

    Alignment3 centerAlignment = Alignment3.CENTER;
    BaseStyle baseStyle = ComponentBox.DEFAULT;
    ArrayList childNodes = CollectionFactory.newArrayList();
    // The image is added first and the text second, so the pictures come before the text in the
    // column.
    if (rowListNode != null) {
      childNodes.add(rowListNode);
    }
    childNodes.add(textNode);

    return new ColumnComponent(baseStyle, null, null, null, null, centerAlignment, null, null, null, childNodes, false);
  }

  public StyledTextComponentSpec(int i) {}
}
