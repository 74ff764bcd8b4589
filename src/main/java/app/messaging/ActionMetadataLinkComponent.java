/*
 * Builds a one-line, link-coloured, emphasized text button whose label comes from the action
 * metadata of the configured message. The item's alignEnd flag aligns it to the start or end of
 * its parent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.model.mustache.MustacheActionMetadata;

import kotlin.jvm.functions.Function0;

/**
 * Render a text link for accessing additional info for an action.
 */
public final class ActionMetadataLinkComponent extends BaseComponent {
  public FbUserSession userSession;
  public Function0 onClick;
  public BottomSheetConfig2 item;
  public ActionSource textStyle;

  @Override
  public Component2 render(ComponentContext3 c) {
    Preconditions2.checkParameter(c, 0);
    ButtonAccessibilityBuilder button = DrawableFactory.newButtonBuilder(c);

    ResultWrapper.applyActionSource(textStyle, button);
    BottomSheetConfig2 config = item;
    // item and its messageInfo are dereferenced without a check, so both must be set before
    // render; only actionMetadata may be null, which leaves the button with null text.
    MustacheActionMetadata metadata = config.messageInfo.actionMetadata;
    button.text(metadata != null ? metadata.linkText : null);
    button.clickHandler(IndexedLambda.create(this, 26));
    button.textColor(TextColor.LINK);
    button.wrapContent();
    button.textStyle(TextStyle2.BODY_2_EMPHASIZED);
    button.maxLines(1);
    ResultWrapper.applySize(button, SizeEnum.XSMALL);
    BorderPosition position;
    int marginRes;
    // Both branches put the margin on the END edge; only the margin resource and the self and text
    // alignment differ.
    if (config.alignEnd) {
      button.alignSelfEnd();
      button.setAlignment(TextAlignment.TEXT_END);
      position = BorderPosition.END;
      marginRes = 2132410377;
    } else {
      button.alignSelfStart();
      button.setAlignment(TextAlignment.TEXT_START);
      position = BorderPosition.END;
      marginRes = 2132410623;
    }
    button.marginRes(position, marginRes);
    return button.build();
  }
}
