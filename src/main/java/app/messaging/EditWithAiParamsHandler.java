/*
 * Completes an edit-with-AI request once E2EE parameters arrive. The callback rebuilds the
 * captured prompt parameters around the received EditWithAiE2eeParams and forwards them to
 * PromptSender.send, together with the captured session, thread key, launcher, event, context and
 * session id. Prompt, negative prompt, style, edit flag, width and height are copied unchanged
 * from the captured PromptType.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.aibot.imagine.EditWithAiE2eeParams;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchEditWithAiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditWithAiParamsHandler extends LambdaBase implements Function1 {
   public final PromptType $mediaEditParams;
   public final ComposerContext2 $c;
   public final FbUserSession $fbUserSession;
   public final ThreadKey $threadKey;
   public final ImaginePromptStarter $aiImagineLauncher;
   public final LaunchEditWithAiEvent $event;
   public final String $sessionId;

   public EditWithAiParamsHandler(FbUserSession fbUserSession, ThreadKey threadKey, ImaginePromptStarter aiImagineLauncher, PromptType mediaEditParams, LaunchEditWithAiEvent event, ComposerContext2 context, String sessionId) {
      super(1);
      this.$mediaEditParams = mediaEditParams;
      this.$c = context;
      this.$fbUserSession = fbUserSession;
      this.$threadKey = threadKey;
      this.$aiImagineLauncher = aiImagineLauncher;
      this.$event = event;
      this.$sessionId = sessionId;
   }

   public final Object invoke(Object value) {
      // A value of any other type throws ClassCastException here, before any prompt data is read.
      EditWithAiE2eeParams params = (EditWithAiE2eeParams) value;
      Preconditions2.checkNotNull(params);
      PromptType mediaEditParams = this.$mediaEditParams;
      String prompt = mediaEditParams.prompt;
      String negativePrompt = mediaEditParams.negativePrompt;
      String styleName = mediaEditParams.styleName;
      boolean isEdit = mediaEditParams.isEdit;
      Integer width = mediaEditParams.width;
      Integer height = mediaEditParams.height;
      Preconditions2.checkNotNull(prompt);
      Preconditions2.checkNotNullValue(negativePrompt);
      // The received E2EE params are placed with the copied fields into a fresh PromptType; the
      // captured PromptType is only read from.
      PromptType updatedParams = new PromptType(params, width, height, prompt, negativePrompt, styleName, isEdit);
      ComposerContext2 context = this.$c;
      // All other send arguments come straight from the constructor, so the E2EE params are the
      // only per-call input.
      PromptSender.send(this.$fbUserSession, this.$threadKey, this.$aiImagineLauncher, updatedParams, this.$event, context, this.$sessionId);
      return Unit.INSTANCE;
   }
}
