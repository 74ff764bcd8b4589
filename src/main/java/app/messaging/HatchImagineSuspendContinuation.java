/*
 * Resumes one of five suspend calls on a stored receiver. invokeSuspend switches on kind, and each
 * case uses storeResultAndGetReceiver to save the resumed value, set the sign bit of labelBits and
 * return the receiver, which is then cast and called with this continuation. resetState clears
 * savedArg4 to savedArg8, stores the given flags in resultFlags and sets labelBits to 1.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.metaai.imagine.service.ImagineEditCanvasNetworkService;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;

/** Continuation shared by several suspend calls; {@code kind} selects the call to resume. */
public final class HatchImagineSuspendContinuation extends ContinuationImpl {
  public final int kind;
  public final Object receiver;

  /**
   * Its sign bit is set on every resume, and resetState overwrites the field with 1.
   */
  public int labelBits;
  public int resultFlags;
  public Object savedArg2;
  public Object savedArg3;
  public Object savedArg4;
  public Object savedArg5;
  public Object savedArg6;
  public Object savedArg7;
  public Object savedArg8;
  public Object storedResult;

  public HatchImagineSuspendContinuation(Object receiver, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    this.receiver = receiver;
  }

  /** Stores the resumed result, sets the sign bit of the label and returns the receiver. */
  public static Object storeResultAndGetReceiver(Object result, HatchImagineSuspendContinuation store) {
    store.storedResult = result;
    store.labelBits |= Integer.MIN_VALUE;
    // Returning the receiver lets each case store and cast in one expression, so the store always
    // happens before the call begins.
    return store.receiver;
  }

  public static void resetState(HatchImagineSuspendContinuation store, int labelFlags) {
    // savedArg2, savedArg3 and storedResult keep their values.
    store.savedArg4 = null;
    store.savedArg5 = null;
    store.savedArg6 = null;
    store.savedArg7 = null;
    store.savedArg8 = null;
    store.resultFlags = labelFlags;
    store.labelBits = 1;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Despite its name, this local holds kind rather than a state label. Kinds 0 to 3 have their
    // own cases, and every other value goes to subscribeToTopic.
    int label = this.kind;

    switch (label) {
      case 0:
        // Every argument except the continuation is null, so the resumed call reads its state only
        // from this object.
        return HatchConversationRepository.fetchConversation(null, (HatchConversationRepository) storeResultAndGetReceiver(result, this), null, this, null, null);
      case 1:
        return ((ImagineEditCanvasNetworkService) storeResultAndGetReceiver(result, this)).submitEdit(null, null, null, this);
      case 2:
        return ((ImagineNetworkService) storeResultAndGetReceiver(result, this)).generateImage(null, null, null, this);
      case 3:
        return ((TopicSubscriptionsNetworkService) storeResultAndGetReceiver(result, this)).editSubscription(null, null, null, null, this);
      default:
        return ((TopicSubscriptionsNetworkService) storeResultAndGetReceiver(result, this)).subscribeToTopic(null, null, null, this);
    }
  }
}
