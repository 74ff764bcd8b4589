/*
 * Renders a centered dialog section capped at three quarters of the screen height. It stacks a
 * title, a smaller centered message and a close button. The title and message come from string
 * resources and share the primary-on-media text color. The button's click is routed back to this
 * component through a callback handle.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;

import java.util.ArrayList;

public final class DialogComponent2 extends BaseComponent {
    public FbUserSession session;
    public DialogModel model;
    public NavThemeConfig listener;

    @Override
    public Component render(ComponentContext4 c) {
        // The height is truncated to an int; for example, a 2000 px tall display gives 1500 px,
        // and 1999 px gives 1499.
        int maxHeight = (int) (DisplayInfo.getDisplayMetrics().heightPixels * 0.75);
        
        Alignment3 crossAxis = Alignment3.CENTER;
        Alignment2 mainAxis = Alignment2.CENTER;
        
        // The section is given this exact height, and its children are centered along both axes
        // inside it.
        Modifier sectionModifier = ModifierFactory2.height(Modifier.Companion, SizeUtils.fromPixels(maxHeight));
        ArrayList sectionChildren = CollectionUtils2.newArrayList();
        ComponentContext2 lithoContext = c.baseContext;
        
        // Title text
        ButtonFactoryRow titleText = TypographyFactory.create(lithoContext, 0);
        titleText.setTextRes(2132026396);
        // One color role is resolved for the title and again for the message, so both texts match.
        BackgroundType textColor = BackgroundType.PRIMARY_TEXT_ON_MEDIA;
        titleText.setTextColor(LayoutFactory.resolveColor(textColor, lithoContext));
        titleText.setTextSizeSp(20.0F);
        StringResolver.addTextTo(titleText, sectionChildren);
        
        // Message text
        ButtonFactoryRow messageText = TypographyFactory.create(lithoContext, 0);
        messageText.setTextRes(2132026395);
        messageText.setTextColor(LayoutFactory.resolveColor(textColor, lithoContext));
        messageText.alignCenter();
        messageText.setMarginTop(12.0F);
        messageText.setMarginStart(8.0F);
        messageText.setMarginEnd(16.0F);
        messageText.setTextSizeSp(15.0F);
        StringResolver.addTextTo(messageText, sectionChildren);
        
        // Add FDS Button
        String buttonLabel = StringResources2.getString(c, 2132026394);
        Integer type = IntConstants.DEFAULT;
        Integer value = IntConstants.ALTERNATE;
        // The click handler is bound to this component with selector 142, so pressing the button
        // dispatches back here.
        CallbackFactory handler = CallbackFactory.create(this, 142);
        // The default constant is passed in two argument positions and the alternate constant in
        // another.
        FDSButton closeButton = new FDSButton(null, null, type, value, type, buttonLabel, handler, false, true);
        sectionChildren.add(closeButton);
        
        return new Section(sectionModifier, null, null, null, crossAxis, mainAxis, null, null, sectionChildren, false);
    }
}
