/*
 * Loads the Zari install screen info and sends its acknowledgement over GraphQL, with each network
 * method written as a suspend-and-resume state machine. fetchInstallScreenInfo and
 * acknowledgeInstallScreen each keep their state in their own continuation type, told apart by a
 * type tag (18 and 15). Each sends its request in state 0 and maps the response in state 1. The
 * info query's payment details become a ValueObjectG whose context holds up to two sections, which
 * buildSection assembles from label/value pairs. Both methods rewrap a success around the mapped
 * value, return a fresh ConsentFailure for a consent failure, and throw for any other result type.
 */
package com.facebook.oxygen.preloads.integration.install.fb4a.silverstone.viewmodel;

import app.messaging.MessagingUtils;
import app.messaging.MessagingHelpers;
import app.messaging.SharedUtils;
import app.messaging.ConsentFailure;
import app.messaging.EmptyMessage115;
import app.messaging.EmptyMessage116;
import app.messaging.Wrapper6;
import app.messaging.LegalSheetEntry;
import app.messaging.LegalSheetText;
import app.messaging.ValueObjectG;
import app.messaging.ObjectPairStringAltData;
import app.messaging.PaymentStatusEnum;
import app.messaging.GraphQlResult;
import app.messaging.FeatureLoadContinuation;
import app.messaging.RepositoryCallContinuation2;
import app.messaging.NoVariables;
import app.messaging.Note3;
import app.messaging.PaymentDetailsHolderData;
import app.messaging.BadgeItemData;
import app.messaging.PrimarySectionItem;
import app.messaging.SecondarySectionItem;
import app.messaging.PrimarySectionData;
import app.messaging.SecondarySectionData;
import app.messaging.Context3;
import app.messaging.PaymentDetailsData;
import app.messaging.CollectionUtils2;
import app.messaging.ResultUtils;
import app.messaging.Pair2;
import app.messaging.CoroutineErrors;
import app.messaging.ProviderFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.ListCopier2;
import app.messaging.GraphQlExecutor;
import kotlin.coroutines.Continuation;
import app.messaging.ThreadViewHelper;
import app.messaging.AppointmentEventHelper;
import app.messaging.CoroutineQueryAwaiter;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphQlTree;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Repository for the Zari Silverstone surfaces (FB4A). Hosts:
 *
 * <ul>
 *   <li>{@link #fetchInstallScreenInfo} — install screen info for an install session.
 *   <li>{@link #acknowledgeInstallScreen} — the install screen acknowledgement mutation.
 *   <li>A helper for converting label/value pairs into a Silverstone {@link LegalSheetText}
 *       section, skipping null/empty label/value pairs.
 * </ul>
 */
public final class SilverstoneZariRepository {

  public SilverstoneZariRepository() {}

  /**
   * Builds a section from a title, an optional subtitle and label/value pairs. Returns null when
   * the title is empty or no pair has both a label and a value.
   */
  public static final LegalSheetText buildSection(String title, String subtitle, List pairs) {
    // A null or empty title returns null without reading pairs, so pairs is only iterated, and
    // must be non-null, once a title is present.
    if (title != null && title.length() > 0) {
      ArrayList entries = CollectionUtils2.newArrayList();
      Iterator iterator = pairs.iterator();
      while (iterator.hasNext()) {
        // Each element is taken as a Pair2 whose first is the label and whose second is the value,
        // both cast to String.
        Pair2 pair = CoroutineErrors.nextPair(iterator);
        String label = (String) pair.first;
        String value = (String) pair.second;
        // Entries keep input order. For example, ("Price","Free"), ("Size","") and (null,"x")
        // yield a single Price entry.
        if (label != null && label.length() != 0 && value != null && value.length() != 0) {
          LegalSheetEntry entry = new LegalSheetEntry();
          entry.label = label;
          entry.value = value;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          entries.add(entry);
        }
      }
      // A title with no usable pairs still yields null, so callers get either a section with at
      // least one entry or nothing.
      if (!entries.isEmpty()) {
        // An empty subtitle is stored as null, so the section never holds an empty subtitle
        // string.
        String shownSubtitle = subtitle == null || subtitle.length() <= 0 ? null : subtitle;
        LegalSheetText section = new LegalSheetText();
        section.title = title;
        section.subtitle = shownSubtitle;
        section.entries = entries;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return section;
      }
    }
    return null;
  }

  /**
   * Fetches the Zari install screen info for the given install session from the
   * `SilverstoneZariInstallScreenInfoFbQuery` document.
   */
  public final Object fetchInstallScreenInfo(
      FbUserSession session,
      String installSessionId,
      Continuation continuation) {
    // Returns COROUTINE_SUSPENDED while waiting, then a GraphQlSuccess holding a ValueObjectG, or
    // a ConsentFailure. The ValueObjectG is null when the data or the payment details are missing.
    // The install session id and the fixed platform android are sent as query variables.
    RepositoryCallContinuation2 frame;
    int frameLabel;
    // Resume with the caller's frame when it is ours and marked for resumption.
    if (continuation instanceof RepositoryCallContinuation2
        && (frame = (RepositoryCallContinuation2) continuation).kind == 18
        && ((frameLabel = frame.label) & 0x80000000) != 0) {
      // Clears the resume bit the same way as in the other methods, so 0x80000001 resumes at label
      // 1.
      frame.label = frameLabel - Integer.MIN_VALUE;
    } else {
      frame = new RepositoryCallContinuation2(this, continuation, 18);
    }

    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (frame.label) {
      case 0:
        ResultUtils.throwOnFailure(result);
        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
        params.setString("os_platform", "android");
        params.setString("install_session_id", installSessionId);
        GraphQlRequestFactory requestFactory = new GraphQlRequestFactory(Wrapper6.class,
            "SilverstoneZariInstallScreenInfoFbQuery",
            null,
            "fbandroid",
            NoVariables.INSTANCE,
            595144553,
            0,
            457798753L,
            457798753L,
            false,
            true);
        GraphQlRequest request = ThreadViewHelper.buildQueryResult(params, requestFactory);
        GraphQlExecutor executor = AppointmentEventHelper.executorFor(session);
        // Label 1 is set before awaiting so a resume skips the request building and goes straight
        // to the response handling.
        RepositoryCallContinuation2.setLabel(frame, 1);
        result = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request, frame);
        if (result == suspended) {
          return suspended;
        }
        break;
      case 1:
        // On resume the response arrives in frame.result, and a stored failure is rethrown rather
        // than mapped.
        ResultUtils.throwOnFailure(result);
        break;
      default:
        throw CoroutineErrors.throwIllegalState();
    }

    GraphQlResult queryResult = (GraphQlResult) result;
    if (queryResult instanceof GraphQlSuccess) {
      PaymentDetailsHolderData data = (PaymentDetailsHolderData) MessagingHelpers.getSessionValue(queryResult);
      PaymentDetailsData details;
      ValueObjectG screenInfo;
      if (data != null && (details = data.getPaymentDetails()) != null) {
        PaymentStatusEnum status = details.getStatus();
        // A missing status becomes UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the result's kind is never
        // null.
        if (status == null) {
          status = PaymentStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }

        Note3 note = details.getNote();
        LegalSheetText primarySection = null;
        ObjectPairStringAltData context = null;
        String noteText;
        // Note text is kept only when non-empty; a null note, null text or empty text all leave
        // noteText null.
        if (note == null || (noteText = note.getText()) == null || noteText.length() <= 0) {
          noteText = null;
        }

        BadgeItemData badge = details.getBadge();
        String badgeText;
        // Prefer the badge text, falling back to its id.
        if (badge == null || (badgeText = badge.getText()) == null || badgeText.length() <= 0) {
          // The badge is read again here, and an empty id also becomes null. For example, text ""
          // with id "b1" gives "b1", while text "" with id "" gives null.
          BadgeItemData fallbackBadge = details.getBadge();
          if (fallbackBadge != null) {
            badgeText = fallbackBadge.getId();
            if (badgeText == null || badgeText.length() <= 0) {
              badgeText = null;
            }
          } else {
            badgeText = null;
          }
        }

        Context3 contextData = details.getContext();
        // The context is built only when both first and second texts are non-empty; otherwise ref
        // stays null, whatever sections the data holds.
        if (contextData != null) {
          String firstText = contextData.getFirstText();
          LegalSheetText secondarySection = null;
          if (firstText != null && firstText.length() > 0) {
            String secondText = contextData.getSecondText();
            if (secondText != null && secondText.length() > 0) {
              // Each section is optional: a missing section, or one that buildSection rejects,
              // leaves that field null while the context is still created.
              PrimarySectionData primaryData = contextData.getPrimarySection();
              if (primaryData != null) {
                String title = primaryData.getTitle();
                String subtitle = primaryData.getSubtitle();
                AbstractCollection items = primaryData.getItems();
                ArrayList pairs = ListCopier2.copyOf(items);
                for (PrimarySectionItem item : (AbstractCollection<PrimarySectionItem>) items) {
                  // Each item's label and value are handed to ProviderFactory.addEntry along with
                  // pairs, and that list is then passed to buildSection for filtering.
                  ProviderFactory.addEntry(item.getLabel(), item.getValue(), pairs);
                }
                primarySection = buildSection(title, subtitle, pairs);
              }

              SecondarySectionData secondaryData = contextData.getSecondarySection();
              if (secondaryData != null) {
                String title = secondaryData.getTitle();
                String subtitle = secondaryData.getSubtitle();
                AbstractCollection items = secondaryData.getItems();
                ArrayList pairs = ListCopier2.copyOf(items);
                for (SecondarySectionItem item : (AbstractCollection<SecondarySectionItem>) items) {
                  ProviderFactory.addEntry(item.getLabel(), item.getValue(), pairs);
                }
                secondarySection = buildSection(title, subtitle, pairs);
              }

              context = new ObjectPairStringAltData();
              context.first = firstText;
              context.second = secondText;
              context.primary = primarySection;
              context.secondary = secondarySection;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
          }
        }

        screenInfo = new ValueObjectG();
        // The generic fields map as follows: kind holds the status, second the note text, first
        // the badge text and ref the context, so readers must use this same mapping.
        screenInfo.kind = status;
        screenInfo.second = noteText;
        screenInfo.first = badgeText;
        screenInfo.ref = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
        screenInfo = null;
      }

      // Only the payload changes; the success wraps the mapped screen info, or null.
      queryResult = new GraphQlSuccess(screenInfo);
    } else if (!(queryResult instanceof ConsentFailure)) {
      throw CoroutineErrors.throwUnexpected();
    }

    if (queryResult instanceof GraphQlSuccess) {
      return queryResult;
    }
    if (!(queryResult instanceof ConsentFailure)) {
      throw CoroutineErrors.throwUnexpected();
    }
    Boolean defaultValue = CollectionUtils2.defaultBoolean();
    // A consent failure is replaced by a new ConsentFailure carrying the default boolean instead
    // of being passed through.
    return new ConsentFailure(defaultValue);
  }

  /**
   * Runs the `SilverstoneZariAcknowledgeFbMutation`. On success the result carries the flag read
   * from the response's acknowledgement tree, or false when that tree is missing.
   */
  public final Object acknowledgeInstallScreen(
      FbUserSession session,
      Continuation continuation) {
    // The mutation is sent with an empty parameter set. The state machine matches
    // fetchInstallScreenInfo but uses a FeatureLoadContinuation tagged 15.
    FeatureLoadContinuation frame;
    int frameLabel;
    // Resume with the caller's frame when it is ours and marked for resumption.
    if (continuation instanceof FeatureLoadContinuation
        && (frame = (FeatureLoadContinuation) continuation).kind == 15
        && ((frameLabel = frame.label) & 0x80000000) != 0) {
      frame.label = frameLabel - Integer.MIN_VALUE;
    } else {
      frame = new FeatureLoadContinuation(this, continuation, 15);
    }

    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (frame.label) {
      case 0:
        ResultUtils.throwOnFailure(result);
        GraphQlRequest request = GraphQlRequestFactory.createRequest(
            ThreadViewHelper.newQueryParamSet(),
            new GraphQlRequestDescriptor(
                EmptyMessage116.class,
                "SilverstoneZariAcknowledgeFbMutation",
                null,
                null,
                "fbandroid",
                336738017,
                0,
                2186895859L,
                2186895859L,
                false,
                true));
        GraphQlExecutor executor = AppointmentEventHelper.executorFor(session);
        // Moving to label 1 before awaiting ensures a resume does not send the mutation a second
        // time.
        FeatureLoadContinuation.resetLocals(frame, 1);
        result = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request, frame);
        if (result == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultUtils.throwOnFailure(result);
        break;
      default:
        throw CoroutineErrors.throwIllegalState();
    }

    GraphQlResult queryResult = (GraphQlResult) result;
    if (queryResult instanceof GraphQlSuccess) {
      GraphQlTree tree = MessagingUtils.getCachedValue(queryResult);
      TreeJNI acknowledgement;
      boolean success;
      if (tree != null
          && (acknowledgement = tree.getCachedNullableTree(-66887039, EmptyMessage115.class, 644951856)) != null) {
        success = SharedUtils.readSuccess(acknowledgement);
      } else {
        success = false;
      }
      // The flag is boxed so the success carries a Boolean payload, matching the Boolean used in
      // the consent-failure path.
      Boolean boxedSuccess = success;
      queryResult = new GraphQlSuccess(boxedSuccess);
    } else if (!(queryResult instanceof ConsentFailure)) {
      throw CoroutineErrors.throwUnexpected();
    }

    if (queryResult instanceof GraphQlSuccess) {
      return queryResult;
    }
    if (!(queryResult instanceof ConsentFailure)) {
      throw CoroutineErrors.throwUnexpected();
    }
    Boolean defaultValue = CollectionUtils2.defaultBoolean();
    // As in the query, a consent failure becomes a new ConsentFailure with the default boolean.
    return new ConsentFailure(defaultValue);
  }

  /**
   * The int argument is ignored, so this builds the same stateless repository as the no-argument
   * constructor.
   */
  public SilverstoneZariRepository(int i) {}
}
