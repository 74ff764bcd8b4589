/*
 * Fetches a session's onboarded BFF list over GraphQL and maps the response into an OnboardedBffs
 * model, as a method that can suspend and later resume. fetchOnboardedBffs is a two-state machine
 * kept in a SocialProofContinuation. State 0 builds and sends the query, state 1 picks up the
 * response, and both then run the same mapping code. A success is rewrapped around the mapped
 * model, a ConsentFailure comes back as a new ConsentFailure, and any other result type throws.
 */
package com.facebook.oxygen.preloads.integration.install.fb4a.silverstone.viewmodel;

import app.messaging.BffConnection;
import app.messaging.BffNode;
import app.messaging.CollectionUtils2;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineQueryAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ConsentFailure;
import kotlin.coroutines.Continuation;
import app.messaging.EmptyVariables;
import app.messaging.ExtraProvider;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.IconListHolder2;
import app.messaging.LabelHolderProvider;
import app.messaging.ListCopier2;
import app.messaging.MessagingHelpers;
import app.messaging.MessagingHelpers2;
import app.messaging.OnboardedBff;
import app.messaging.OnboardedBffs;
import app.messaging.ResultUtils;
import app.messaging.AppointmentEventHelper;
import app.messaging.ThreadViewHelper;
import app.messaging.SocialProofContinuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import java.util.AbstractCollection;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class SilverstoneSocialProofRepository {

  public SilverstoneSocialProofRepository() {}

  /**
   * Returns COROUTINE_SUSPENDED while the query is in flight. When resumed through the
   * continuation, it returns a GraphQlSuccess holding OnboardedBffs (or null when data or the
   * connection is missing), or a ConsentFailure.
   */
  public final Object fetchOnboardedBffs(
      FbUserSession session,
      Continuation continuation,
      int profilePictureSize) {
    SocialProofContinuation frame;
    int frameLabel;
    // Resume with the caller's frame when it is ours and marked for resumption.
    if (continuation instanceof SocialProofContinuation
        && (frame = (SocialProofContinuation) continuation).typeTag == 2
        && ((frameLabel = frame.label) & 0x80000000) != 0) {
      // The high bit marks a resume, and subtracting Integer.MIN_VALUE clears it. For example
      // 0x80000001 becomes label 1, so the switch jumps to the post-await state.
      frame.label = frameLabel - Integer.MIN_VALUE;
    } else {
      // A new frame starts at label 0 and wraps the caller's continuation so the awaiter can call
      // back into this method.
      frame = new SocialProofContinuation(this, continuation, 2);
    }

    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (frame.label) {
      case 0:
        // A failure already stored in the frame's result is rethrown before any request is built.
        ResultUtils.throwOnFailure(result);
        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
        params.setInteger("profile_picture_size", MessagingHelpers2.boxInt(profilePictureSize));
        GraphQlRequestFactory requestFactory = new GraphQlRequestFactory(IconListHolder2.class, "SilverstoneOnboardedBFFsFbQuery", null, "fbandroid", EmptyVariables.INSTANCE, 1470574942, 0, 3935592039L, 3935592039L, false, true);
        GraphQlRequest request = ThreadViewHelper.buildQueryResult(params, requestFactory);
        GraphQlExecutor executor = AppointmentEventHelper.executorFor(session);
        // The frame is cleared and moved to label 1 before awaiting, so a resume after suspension
        // lands in case 1 instead of sending the query again.
        frame.key = null;
        frame.value = null;
        frame.size = profilePictureSize;
        frame.label = 1;
        result = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request, frame);
        // If the awaiter suspended, the marker goes straight back to the caller; the mapping below
        // runs only on resume or when the result was ready at once.
        if (result == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultUtils.throwOnFailure(result);
        break;
      default:
        // Any label other than 0 or 1 means the frame was resumed in a state this method never
        // sets.
        throw CoroutineErrors.throwIllegalState();
    }

    GraphQlResult queryResult = (GraphQlResult) result;
    if (queryResult instanceof GraphQlSuccess) {
      ExtraProvider data = (ExtraProvider) MessagingHelpers.getSessionValue(queryResult);
      BffConnection connection;
      OnboardedBffs bffs;
      // A missing data object or connection gives a success holding null rather than an error.
      if (data != null && (connection = data.getExtra()) != null) {
        int totalCount = connection.getTotalCount();
        AbstractCollection nodes = connection.getItems();
        ArrayList items = ListCopier2.copyOf(nodes);

        // Each node becomes an OnboardedBff with its id, its name and the label provider's text,
        // or a null label when the node has no provider.
        for (BffNode node : (AbstractCollection<BffNode>) nodes) {
          String id = node.getId();
          String name = node.getName();
          LabelHolderProvider labelProvider = node.getLabelProvider();
          String label;
          if (labelProvider != null) {
            label = labelProvider.getLabelText();
          } else {
            label = null;
          }

          OnboardedBff bff = new OnboardedBff();
          bff.id = id;
          bff.name = name;
          bff.label = label;
          // This volatile write after the field stores orders them before the object is added to
          // the list, under the Java memory model.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          items.add(bff);
        }

        bffs = new OnboardedBffs();
        bffs.totalCount = totalCount;
        bffs.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
        bffs = null;
      }

      queryResult = new GraphQlSuccess(bffs);
    } else if (!(queryResult instanceof ConsentFailure)) {
      throw CoroutineErrors.throwUnexpected();
    }

    if (queryResult instanceof GraphQlSuccess) {
      return queryResult;
    }
    if (!(queryResult instanceof ConsentFailure)) {
      throw CoroutineErrors.throwUnexpected();
    }
    // A ConsentFailure from the query is not passed through; a fresh one carrying the default
    // boolean is returned instead.
    Boolean defaultValue = CollectionUtils2.defaultBoolean();
    return new ConsentFailure(defaultValue);
  }

  /**
   * The int argument is ignored, so this builds the same stateless repository as the no-argument
   * constructor.
   */
  public SilverstoneSocialProofRepository(int i) {}
}
