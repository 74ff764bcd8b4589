/*
 * Handles one emission in one of two modes chosen by kind. Kind 0 passes a pinned-message state,
 * together with the session, thread key and holder, to the bottom sheet's update routine. Any
 * other kind reads a GraphQL result, turns its stream payload into meme items, remembers the last
 * non-empty list, and emits the list to a downstream sink. A null payload makes it re-emit the
 * remembered list instead. Any throwable is rethrown unchanged through sneakyThrow, so checked
 * exceptions can leave emit.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.pinnedmessages.bottomsheet.MsysPinnedMessagesListBottomSheet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Handles emission of a pinned message state by refreshing the bottom sheet, or of a magic meme
 * stream payload by turning it into meme items.
 */
public final class PinnedMessagesCollector implements FlowSink {
  public final int kind;
  /**
   * The fields are reused by mode. For kind 0 they hold the bottom sheet, thread key, user session
   * and pinned holder. Otherwise sheet is a box for a payload flag, holder a box for the last meme
   * list, userSession the downstream sink, and callback a callback run when new memes arrive.
   */
  public final Object sheet;
  public final Object holder;
  public final Object userSession;
  public final Object callback;

  public PinnedMessagesCollector(int kind, Object userSession, Object holder, Object sheet, Object callback) {
    this.kind = kind;
    this.sheet = sheet;
    this.holder = holder;
    this.userSession = userSession;
    this.callback = callback;
  }

  @Override
  public Object emit(Object obj, SuspendContinuation continuation) {
    try {
      if (this.kind != 0) {
        GraphResult graphResult = (GraphResult) obj;
        // Only a data result goes on. A consent failure rethrows its stored error, and any other
        // result type throws an unexpected-result error.
        if (!(graphResult instanceof DataResult)) {
          if (graphResult instanceof ConsentFailure) {
            throw (Throwable) ((ConsentFailure) graphResult).error;
          }
          throw CoroutineErrors.unexpectedResult();
        }
        GraphQlResult graphQlResult = (GraphQlResult) ((DataResult) graphResult).data;
        FbGraphQLModels$MutableFlattenableModel payload = null;
        if (graphQlResult != null) {
          FbGraphQLModels$MutableFlattenableModel root = (FbGraphQLModels$MutableFlattenableModel) graphQlResult.getResult();
          if (root != null) {
            payload = CoroutineErrors.getTypedModel(root, MemeStreamPayload.class, -528124489, 381844271);
          }
        }
        Object emitResult;
        // With no payload, the previous meme list is sent again; if no list has been stored yet,
        // nothing is emitted.
        if (payload == null) {
          Logger4.warn("MemeSupplier", "MAGIC_MEME stream emission with null payload, re-emitting last memes");
          ObjectBox lastMemes = (ObjectBox) this.holder;
          if (Preconditions2.isEmptyValue(lastMemes.element)) {
            return Unit.INSTANCE;
          }
          emitResult = ((FlowSink) this.userSession).emit(lastMemes.element, continuation);
        } else {
          ((ObjectBox) this.sheet).element = payload.getBooleanValue(-1867169789);
          FbGraphQLModels$MutableFlattenableModel streamResult = CoroutineErrors.getTypedModel(payload, MemeStreamResult.class, -340323263, -1290540995);
          FbGraphQLModels$MutableFlattenableModel streamData;
          FbGraphQLModels$MutableFlattenableModel streamContent;
          List edges;
          // If any level between the payload and its edge list is missing, the edge list is empty
          // and the loop builds no memes.
          if (streamResult != null
              && (streamData = (FbGraphQLModels$MutableFlattenableModel) streamResult.getCachedNullableConcreteReinterpret(-927141042,
                  841959765, MemeStreamData.class, 563753638)) != null
              && (streamContent = CoroutineErrors.getTypedModel(streamData, MemeStreamContent.class, -413102376, -1750356826))
                  != null) {
            edges = streamContent.getModelList(-1259926597, MemeEdge.class);
          } else {
            edges = EmptyList2.INSTANCE;
          }
          ArrayList memes = CollectionFactory.newArrayList();
          Iterator it = edges.iterator();
          while (it.hasNext()) {
            FbGraphQLModels$MutableFlattenableModel node = (FbGraphQLModels$MutableFlattenableModel) AlphaMath.nextModel(it).getChildModel(MemeNode.class, -1650544724);
            // Edges without a node, an image or a URI are skipped without logging.
            if (node != null) {
              FbGraphQLModels$MutableFlattenableModel image = (FbGraphQLModels$MutableFlattenableModel) node.getNestedModel(MemeImage.class, 881782163);
              if (image != null) {
                String uri = image.getUri();
                if (uri != null) {
                  // The response id is tried from a second field and then generated from a table
                  // string and System.nanoTime(), so every kept meme has an id. The meme id is
                  // that id prefixed with "meme_".
                  String responseId = image.getCachedNullableString(1847552473);
                  if (responseId == null) {
                    responseId = image.getCachedNullableString(37109963);
                    if (responseId == null) {
                      // Fall back to a time-based id when the response carries none.
                      long nanoTime = System.nanoTime();
                      responseId = StringConcat.concatLong(StringTable11.get(869), nanoTime);
                    }
                  }
                  // A zero width or height is only logged; the meme is still added with that zero
                  // value.
                  if (AlphaMath.getWidth(image) == 0 || image.getIntValue(-1221029593) == 0) {
                    Logger4.warn("MemeSupplier",
                        StringConcat.concat("Meme missing dimensions: responseId=", responseId));
                  }
                  String memeId = StringConcat.concat("meme_", responseId);
                  String sourceKey = image.getCachedNullableString(1422449722);
                  int width = AlphaMath.getWidth(image);
                  int height = image.getIntValue(-1221029593);
                  MemeItem memeItem = new MemeItem(memeId);
                  memeItem.id = memeId;
                  memeItem.uri = uri;
                  memeItem.sourceKey = sourceKey;
                  memeItem.width = width;
                  memeItem.height = height;
                  memeItem.isSelected = false;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  memes.add(memeItem);
                }
              }
            }
          }
          // The callback runs and the list is remembered only when the list is non-empty, but the
          // list is emitted downstream even when it is empty.
          if (!memes.isEmpty()) {
            DrawableFactory.runCallback(this.callback);
            ((ObjectBox) this.holder).element = memes;
          }
          emitResult = ((FlowSink) this.userSession).emit(memes, continuation);
        }
        if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return emitResult;
        }
      } else {
        PinnedState pinnedState = (PinnedState) obj;
        MsysPinnedMessagesListBottomSheet bottomSheet = (MsysPinnedMessagesListBottomSheet) this.sheet;
        ThreadKey threadKey = (ThreadKey) this.holder;
        MsysPinnedMessagesListBottomSheet.onPinnedState((FbUserSession) this.userSession, threadKey, bottomSheet, pinnedState, (PinnedHolder) this.callback);
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the throwable leaves unchanged. The method never returns
    // normally, and its return type only lets callers write throw.
    throw (T) thrown;
  }
}
