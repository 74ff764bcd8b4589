/*
 * Shows an image attachment through a GIF player view. createLayout requires attachmentData and
 * copies it into an AttachmentImageComponent, which serves as the layout state. It passes this
 * component to the child lambda, so the message and both handlers are read from there.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.model.messages.Message;

import redex.$StoreFenceHelper;

public final class ImageAttachmentComponent extends Component4 {

   public FbUserSession userSession;
   public ComponentBox transition;
   public ImageAttachmentData attachmentData;
   public Message message;
   public MessageHandler messageHandler;
   public ActionHandler2 actionHandler;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      ImageAttachmentData data = this.attachmentData;
      // Layout fails right here when no attachment data has been set.
      Preconditions2.checkNotNull(data, 0);
      AttachmentImageComponent stateHolder = new AttachmentImageComponent();
      stateHolder.attachmentData = data;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
      RenderSpecArgs args = CallModelFactory.createArgs(GifPlayerFactory.instance, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ComponentLambdas.create(this, 122));
      return new LayoutResult(this.transition, stateHolder, child);
   }

}
