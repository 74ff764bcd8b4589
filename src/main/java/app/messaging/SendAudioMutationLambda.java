/*
 * Builds the payload for a send_audio mutation. The constructor captures the thread, the file
 * path, the duration, the waveform CSV, the sampling frequency, the context and read-only
 * metadata. It fixes the MIME type to audio/mpeg and leaves the replied-to id null. invoke
 * receives a client message id, an E2EE key and an ephemeral setting. It resolves the dispatch
 * mode from the thread and context, and reads the sender's user id from the context's session. It
 * then serializes E2EE extras and fills a new MessagingSendAudioMutationData. Each call builds a
 * new data object from the same captured fields.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;
import com.facebook.xapp.messaging.modularsync.mutation.sendaudio.data.MessagingSendAudioMutationData;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SendAudioMutationLambda extends LambdaBase implements Function3 {
   public final SendTextContext $context;
   public final String $fileMimeType;
   public final String $filePath;
   public final String $repliedToMessageId;
   public final String $readonlyMetadataDataclass;
   public final String $waveformAmplitudesCsv;
   public final Integer $samplingFrequencyHz;
   public final long $durationMs;
   public final ThreadKey $threadKey;

   /**
    * Callers pass no MIME type or reply target, because both are set to constants below.
    */
   public SendAudioMutationLambda(ThreadKey threadKey, SendTextContext context, Integer samplingFrequencyHz, String filePath, String waveformAmplitudesCsv, String readonlyMetadataDataclass, long durationMs) {
      super(3);
      this.$threadKey = threadKey;
      this.$filePath = filePath;
      // Every audio payload built here reports audio/mpeg, whatever the file at filePath holds.
      this.$fileMimeType = "audio/mpeg";
      this.$durationMs = durationMs;
      this.$waveformAmplitudesCsv = waveformAmplitudesCsv;
      this.$samplingFrequencyHz = samplingFrequencyHz;
      this.$context = context;
      // Replies are not expressed through this lambda, so repliedToMessageId is always null in the
      // payload.
      this.$repliedToMessageId = null;
      this.$readonlyMetadataDataclass = readonlyMetadataDataclass;
   }

   @Override
   public Object invoke(Object rawClientMessageId, Object rawE2eeKey, Object rawEphemeralSetting) {
      String clientMessageId = (String)rawClientMessageId;
      String e2eeKey = (String)rawE2eeKey;
      MessagingEphemeralSetting ephemeralSetting = (MessagingEphemeralSetting)rawEphemeralSetting;
      // loads the class's static descriptor table
      LazyValue4[] descriptors = MessagingSendAudioMutationData.DESCRIPTORS;
      // The thread key goes into the payload as its toString form.
      String threadKeyString = this.$threadKey.toString();
      String filePath = this.$filePath;
      String fileMimeType = this.$fileMimeType;
      long durationMs = this.$durationMs;
      String waveformAmplitudesCsv = this.$waveformAmplitudesCsv;
      Integer samplingFrequencyHz = this.$samplingFrequencyHz;
      SendTextContext context = this.$context;
      // The sender's id comes from the context viewed as ContextHolder9, whose session must be an
      // FbUserSessionImpl, or the casts fail.
      String userId = ((FbUserSessionImpl)((ContextHolder9)context).session).userId;
      String repliedToMessageId = this.$repliedToMessageId;
      String readonlyMetadataDataclass = this.$readonlyMetadataDataclass;
      // The dispatch mode is resolved here from the thread and context under the send_audio label,
      // not supplied by the caller.
      E2EEMutationDispatchMode dispatchMode = SendTextContext.resolveDispatchMode(this.$threadKey, context, "send_audio");
      // The extras combine the resolved mode, the caller's ephemeral setting and the E2EE key,
      // with the last two slots null. They are serialized with Json.Default under
      // e2eeMutationExtras.
      Map extras = ExtrasSerialization.create(
         E2EEMutationExtras.class,
         new E2EEMutationExtras(dispatchMode, ephemeralSetting, e2eeKey, null, null),
         "e2eeMutationExtras",
         Json.Default
      );
      MessagingSendAudioMutationData data = new MessagingSendAudioMutationData();
      data.clientMessageId = clientMessageId;
      data.threadKey = threadKeyString;
      data.filePath = filePath;
      data.fileMimeType = fileMimeType;
      data.durationMs = durationMs;
      data.waveformAmplitudesCsv = waveformAmplitudesCsv;
      data.samplingFrequencyHz = samplingFrequencyHz;
      data.userId = userId;
      data.repliedToMessageId = repliedToMessageId;
      data.readonlyMetadataDataclass = readonlyMetadataDataclass;
      data.extras = extras;
      // The fixed string send_audio marks the payload's kind and matches the label given to
      // resolveDispatchMode.
      data.mutationType = "send_audio";
      // store fence so the field writes above are published
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return data;
   }
}
