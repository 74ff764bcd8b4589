/*
 * Packs several one-argument callbacks into a single Function1. The kind field selects the body,
 * target is cast to what that body needs, and key is its string argument. The bodies build a hint
 * card, turn a voice clip result into composer events, report MEK decryption outcomes, or register
 * call properties and models on a subscription builder inside trace sections. Others store a
 * counter, filter entries by category and owner key, or build a change-thread-image mutation.
 * Every throwable is rethrown unchecked.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.business.agent.plugins.conversationalonboarding.orcatv.BusinessAgentConversationalOnboardingHintCardImplementation;
import com.facebook.messaging.notify.minos.plugins.mekpushdatahandler.MessengerMinosMekPushDataHandlerImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.state.gen.State;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.DismissExpressionTrayEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.text.event.ConsumeComposerDraftEvent;
import com.facebook.xapp.messaging.composer.text.event.RestoreComposerDraftEvent;
import com.facebook.xapp.messaging.modularsync.mutation.extras.sdk.SdkMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeThreadImageMutationData;
import com.facebook.xapp.messaging.threadview.model.audio.micdrop.MicdropForwardMetadata;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchFunction1 extends LambdaBase implements Function1 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int kind;
   public final Object target;
   public final String key;

   /**
    * Fixed to kind 1, the voice clip body, with no key; that body then passes a null key as the
    * second MessageSentEvent argument.
    */
   @NeverInline
   public SwitchFunction1(ComposerContext2 composer) {
      super(1);
      this.kind = 1;
      this.target = composer;
      this.key = null;
   }

   /**
    * General constructor; kind picks the body, and target and key are stored as given.
    */
   @NeverInline
   public SwitchFunction1(String key, Object target, int kind) {
      super(1);
      this.kind = kind;
      this.key = key;
      this.target = target;
   }

   /**
    * Kind 8 reaches the default branch, which reads target as the thread id, so here that id is
    * null.
    */
   public SwitchFunction1(String key) {
      super(1);
      this.kind = 8;
      this.target = null;
      this.key = key;
   }

   @Override
   public Object invoke(Object input) {
      // The outer catch routes every throwable, checked or not, through sneakyThrow.
      try {
         Throwable e;
         int i;
         KeyedEntry entry;
         boolean z;
         switch (kind) {
            case 0: {
               // Kind 0 gets the hint card factory from the locator and wires a callback that
               // carries the input, the implementation and key.
               Preconditions2.requireNonNull(input);
               HintCardFactory factory = (HintCardFactory) ServiceLocator.getInstance(82594);
               BusinessAgentConversationalOnboardingHintCardImplementation implementation =
                     (BusinessAgentConversationalOnboardingHintCardImplementation) target;
               Context context = implementation.A00;
               MigColorScheme scheme = implementation.A05;
               String s = key;
               return factory.create(context, new HintCardCallback(input, implementation, s, 1), scheme);
            }
            case 1: {
               VoiceClipResult result = (VoiceClipResult) input;
               Preconditions2.checkNotNullAt(result, 0);
               ComposerContext2 composer = (ComposerContext2) target;
               String s = key;
               Preconditions2.checkNotNullAt(composer, 0);
               // Kind 1 returns false when the composer is not active; otherwise it dispatches
               // events for the clip result and returns true.
               if (ComposerEvents.isActive(composer)) {
                  Object event;
                  // A ready clip becomes a send. The builder gets duration, size, empty mention
                  // and quote lists, the waveform, the forward metadata when present, and an
                  // audio/mp4 attachment at the clip's file path.
                  if (result instanceof VoiceClipReady) {
                     VoiceClipReady ready = (VoiceClipReady) result;
                     VoiceClip clip = ready.clip;
                     MessageBuilder builder = new MessageBuilder();
                     builder.durationMs = ResultWrapper.box(clip.durationMs);
                     builder.sizeBytes = clip.sizeBytes;
                     builder.mentions = EmptyLists.create();
                     builder.quotedItems = EmptyLists.create();
                     builder.putAttribute(WaveformKey.INSTANCE, clip.waveform);
                     MicdropForwardMetadata metadata = clip.forwardMetadata;
                     if (metadata != null) {
                        builder.putAttribute(ForwardMetadataKey.INSTANCE, metadata);
                     }
                     AttachmentKey attachmentKey = AttachmentKey.INSTANCE;
                     String path = ready.filePath;
                     Preconditions2.checkNotNullAt(path, 0);
                     AudioAttachment attachment = new AudioAttachment();
                     attachment.path = path;
                     attachment.mimeType = "audio/mp4";
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     builder.putAttribute(attachmentKey, attachment);
                     String draftKey = ready.draftKey;
                     DraftCallback callback = new DraftCallback(result, 45);
                     Preconditions2.checkNotNullAt(draftKey, 0);
                     // A consume event for the clip's draft key is dispatched first; the send
                     // event is built here and dispatched after the branch.
                     ConsumeComposerDraftEvent consumeEvent = new ConsumeComposerDraftEvent();
                     consumeEvent.draft = draftKey;
                     consumeEvent.callback = callback;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     ComposerEvents.dispatch(composer, consumeEvent);
                     event = SendMessageEvent.A00(null, builder, "unknown", null, true);
                  } else if (result instanceof VoiceClipSent) {
                     SentMessage message = ((VoiceClipSent) result).message;
                     Preconditions2.checkNotNullAt(message, 0);
                     ComposerEvents.dispatch(composer, new MessageSentEvent(message, s));
                     event = DismissExpressionTrayEvent.INSTANCE;
                  } else {
                     // Any other result type fails as an unmatched when branch.
                     if (!(result instanceof VoiceClipDiscarded)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                     }
                     String draftText = ((VoiceClipDiscarded) result).draftText;
                     // A discarded clip without draft text dispatches nothing but still returns
                     // true; with text, the draft is restored.
                     if (draftText == null) {
                        z = true;
                        return z;
                     }
                     RestoreComposerDraftEvent restoreEvent = new RestoreComposerDraftEvent();
                     event = restoreEvent;
                     restoreEvent.draft = draftText;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  }
                  // The event chosen above is dispatched here, so the ready branch dispatches two
                  // events in all and the others one.
                  ComposerEvents.dispatch(composer, (ComposerEvent) event);
                  z = true;
                  return z;
               }
               boolean inactive = false;
               return inactive;
            }
            case 2: {
               // Kind 2: result code 0 reports success for key. Any other code is logged and
               // reported as a failure; for example, code 3 reports "MEK decryption failed with
               // result code: 3".
               int resultCode = Primitives.toInt(input);
               // The tag is used only for the error log.
               String tag = StringTable13.getStringByIndex(912);
               if (resultCode == 0) {
                  MessengerMinosMekPushDataHandlerImpl.A00((MessengerMinosMekPushDataHandlerImpl) target)
                        .reportSuccess(key, LazyMode.ONE);
                  return Unit.INSTANCE;
               }
               Logger4.logError(tag, Strings2.concatStringInt("Failed to decrypt and persist MEK. Result code: ", resultCode));
               MessengerMinosMekPushDataHandlerImpl.A00((MessengerMinosMekPushDataHandlerImpl) target)
                     .reportFailure(key, Strings2.concatStringInt("MEK decryption failed with result code: ", resultCode));
               return Unit.INSTANCE;
            }
            case 3: {
               SubscriptionBuilder builder = (SubscriptionBuilder) input;
               Preconditions2.requireNonNull(builder);
               // Kind 3 selects two call properties in turn. Each one gets a handler bound to key
               // and target with its own variant, plus an observer stored in the builder's
               // selected property map.
               PrimaryCallProperty firstProperty = PrimaryCallProperty.INSTANCE;
               Object owner = target;
               String s = key;
               PropertyHandler firstHandler = new PropertyHandler(s, owner, 2);
               Tracer.beginSection("SubscriptionInitializerV3.selectProperty", 340577134);
               i = 749769821;
               TypedRegistry models;
               SelectionMap properties;
               // On a throw, the trace section is ended with its own id before rethrowing, which
               // keeps begin and end paired.
               try {
                  PropertyObserver observer = new PropertyObserver(firstHandler, 6);
                  models = builder.modelTypes;
                  // The property is added under the CallModel entry of the model types before its
                  // observer goes into the map.
                  ResultWrapper.addSelection(AnimationUtils2.lookup(models, CallModel.class), firstProperty);
                  properties = builder.selectedProperties;
                  Checks.checkNotNull(firstProperty);
                  properties.put(firstProperty, observer);
               } catch (Throwable e1) {
                  e = e1;
                  Tracer.endSection(i);
                  throw e;
               }
               Tracer.endSection(-1468849867);
               // The second property reuses the models and properties read during the first
               // selection.
               SecondaryCallProperty secondProperty = SecondaryCallProperty.INSTANCE;
               PropertyHandler secondHandler = new PropertyHandler(s, owner, 3);
               Tracer.beginSection("SubscriptionInitializerV3.selectProperty", 345016423);
               i = 35511166;
               try {
                  PropertyObserver observer = new PropertyObserver(secondHandler, 7);
                  ResultWrapper.addSelection(AnimationUtils2.lookup(models, CallModel.class), secondProperty);
                  Checks.checkNotNull(secondProperty);
                  properties.put(secondProperty, observer);
               } catch (Throwable e1) {
                  e = e1;
                  Tracer.endSection(i);
                  throw e;
               }
               Tracer.endSection(281063705);
               return Unit.INSTANCE;
            }
            case 4: {
               // Kind 4 stores the int under key in the shared static counter map, then notifies
               // the owner.
               int value = Primitives.toInt(input);
               ConcurrentHashMap map = CounterStore.VALUES;
               Primitives.putInt(key, map, value);
               CounterStore.notifyChanged((CounterOwner) target);
               return Unit.INSTANCE;
            }
            case 5: {
               // Kind 5 registers CallModel and then State as selected models with null values,
               // each inside nested trace sections that are ended on both normal and failing
               // paths.
               SubscriptionBuilder builder = (SubscriptionBuilder) input;
               Preconditions2.requireNonNull(builder);
               Tracer.beginSection("SubscriptionInitializerV3.selectModel", 1366039271);
               i = 637874545;
               SelectionMap models;
               try {
                  Tracer.beginSection("SubscriptionInitializerV3.selectModel", -597601749);
                  try {
                     models = builder.selectedModels;
                     models.put(CallModel.class, null);
                  } catch (Throwable e1) {
                     Tracer.endSection(2027650030);
                     throw e1;
                  }
                  Tracer.endSection(1900476325);
               } catch (Throwable e1) {
                  e = e1;
                  Tracer.endSection(i);
                  throw e;
               }
               Tracer.endSection(-117531368);
               Tracer.beginSection("SubscriptionInitializerV3.selectModel", -1559163582);
               i = 2110894940;
               try {
                  Tracer.beginSection("SubscriptionInitializerV3.selectModel", 682989382);
                  try {
                     models.put(State.class, null);
                  } catch (Throwable e1) {
                     Tracer.endSection(-1020108529);
                     throw e1;
                  }
                  Tracer.endSection(-1191039206);
               } catch (Throwable e1) {
                  e = e1;
                  Tracer.endSection(i);
                  throw e;
               }
               Tracer.endSection(-494588107);
               VideoCallController controller = (VideoCallController) target;
               String s = key;
               // The callback is installed only after both models are selected.
               builder.setCallback(new CallModelListener(controller, s));
               return Unit.INSTANCE;
            }
            case 6: {
               // Kinds 6 and 7 return false when the entry's category is not in the target set; a
               // match breaks out to the owner key check after the switch.
               entry = (KeyedEntry) input;
               Preconditions2.requireNonNull(entry);
               if (((java.util.Set) target).contains(entry.category)) {
                  break;
               }
               boolean matches = false;
               return matches;
            }
            case 7: {
               entry = (KeyedEntry) input;
               Preconditions2.requireNonNull(entry);
               if (((java.util.Set) target).contains(entry.category)) {
                  break;
               }
               boolean matches = false;
               return matches;
            }
            default: {
               // The default kind builds a change-thread-image mutation with the input as image
               // URI, target as thread id, and key wrapped as SDK mutation extras.
               String imageUri = ResultWrapper.asString(input);
               FieldDescriptor[] descriptors = MessagingChangeThreadImageMutationData.A04;
               Long threadId = (Long) target;
               String extras = key;
               Map map = Maps2.mapOf("sdkMutationExtras", AnimationUtils2.wrap(new SdkMutationExtras(extras)));
               Preconditions2.checkNotNullExpression(map);
               MessagingChangeThreadImageMutationData data = new MessagingChangeThreadImageMutationData();
               data.A01 = imageUri;
               data.A00 = threadId;
               data.A03 = map;
               data.A02 = MutationIds.of(9);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return data;
            }
         }
         // Reached only from kinds 6 and 7, so an entry passes only when both its category and its
         // owner key match.
         if (Preconditions2.areEqual(entry.ownerKey, key)) {
            z = true;
            return z;
         }
         z = false;
         return z;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Casting to the inferred unchecked type lets any throwable escape without a throws clause;
    * this method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
