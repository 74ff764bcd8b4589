/*
 * Renders an XMA attachment as a component and forwards clicks on its action. createComponent
 * stores the thread key and the touch listener of the latest render. onActionClicked later uses
 * them, so a click uses whatever the last render stored. The action listener is set separately
 * through setActionListener, and each click is passed to the XmaActionHandler built in the
 * constructor.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;

public final class XmaActionRenderer extends ComponentRenderer implements XmaActionListener, XmaClickHandler {
   public final XmaActionHandler actionHandler;
   /**
    * Stays null until setActionListener is called; it is passed to the handler as is.
    */
   public XmaActionCallback actionListener;
   public ViewTouchListener2 clickHandler;
   public ThreadKey threadKey;

   public XmaActionRenderer(Context context) {
      super(context);
      ServiceLocator5.getService(66093);
      this.actionHandler = new XmaActionHandler(context);
   }

   @Override
   public Component2 createComponent(FbUserSession session, RenderContext renderContext, ActionSource actionSource,
         PageInfo pageInfo, BottomSheetConfig2 config, ViewTouchListener2 touchListener) {
      ParameterChecks.checkNotNull(session, config, pageInfo);
      XmaSupportChecker supportChecker = (XmaSupportChecker)ServiceLocator6.getService(65669);
      ThreadViewColorSchemeProvider schemeProvider = (ThreadViewColorSchemeProvider)ServiceLocator5.getService(82815);
      Message message = config.message;
      // Overwritten on each render, so the thread key and click handler always belong to the most
      // recently rendered message.
      this.threadKey = message.threadKey;
      ThreadViewColorScheme scheme = schemeProvider.getColorScheme(actionSource);
      this.clickHandler = touchListener;
      // The support checker's verdict for this message is passed into the component.
      boolean canRender = supportChecker.canRender(message);
      BaseStyle style = ComponentBox.defaultStyle;
      return new XmaComponent(session, style, pageInfo, message, this, scheme, canRender);
   }

   @Override
   public void onActionClicked(View view, FbUserSession session, PageInfo pageInfo, Message message) {
      Preconditions2.checkSessionNotNull(session);
      Preconditions2.checkAttachmentNotNull(pageInfo);
      ViewTouchListener2 listener = this.clickHandler;
      // With a click handler set, a CTA event labeled "xma_action_cta_clicked" is first reported
      // through onLongTouch. The click is then handled whether or not that handler exists.
      if (listener != null) {
         listener.onLongTouch(view, new CtaEvent(null, null, "xma_action_cta_clicked"));
      }

      this.actionHandler.handleClick(view, this.actionListener, session, pageInfo, message, this.threadKey);
   }

   @Override
   public void setActionListener(XmaActionCallback actionListener) {
      this.actionListener = actionListener;
   }
}
