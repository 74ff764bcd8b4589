/*
 * Implements many small one-argument functions in one Kotlin Function1, choosing the behaviour by
 * an integer code fixed when the object is built. invoke switches on that code: many codes return
 * a fixed value (Unit, an empty list, a default value or null), others null-check the argument and
 * read one of its fields, and the rest format strings, change views or editor options, build style
 * objects, register broadcast receivers, or subscribe to call-state properties inside trace
 * sections. create is a plain factory, and register builds an instance and passes it to a
 * dispatcher in one step. Apart from the static TouchState fields written by codes 74 and 75,
 * invoke keeps no state between calls.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;

import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.search.lists.model.MessageSearchMessageModel;
import com.facebook.orca.sheul.R;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.state.gen.State;
import com.facebook.ui.emoji.model.EmojiSet;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.user.model.UserIdentifier;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance stands for exactly one function, chosen by type; the same class serves every code,
 * so a caller must pass the code that matches the argument type that branch casts to, or the cast
 * fails with ClassCastException.
 */
public final class DispatchFunction7 extends LambdaBase implements Function1 {

  /**
   * Selects the switch branch in invoke; it is final, so an instance never changes behaviour after
   * construction.
   */
  public final int type;

  public DispatchFunction7(int type) {
      // Passes 1 to LambdaBase, the one-argument arity that matches Function1.invoke.
      super(1);
      this.type = type;
  }

  /**
   * Gives the same result as the constructor; it exists so callers can build an instance through a
   * static call.
   */
  public static DispatchFunction7 create(int type) {
      return new DispatchFunction7(type);
  }

  /**
   * Builds the function for the given code and hands it straight to the dispatcher, so the caller
   * never holds the instance itself.
   */
  @NeverInline
  public static void register(MutableStateHolder2 dispatcher, int type) {
      dispatcher.dispatch(create(type));
  }

  @Override
  public Object invoke(Object o) {
    // Codes with no case of their own fall out of the switch and return null at the end of the
    // method.
    switch (this.type) {
      case 0: {
        ValueHolder8 holder = (ValueHolder8) o;
        // The null check runs before the field read, so a null argument fails here and not with a
        // bare NullPointerException on the field.
        Preconditions2.checkNotNull(holder);
        return holder.primary;
      }
      case 1: {
        ValueHolder8 holder = (ValueHolder8) o;
        Preconditions2.checkNotNull(holder);
        return holder.secondary;
      }
      case 2:
        return Unit.INSTANCE;
      case 3: {
        ViewParent parent = (ViewParent) o;
        Preconditions2.checkNotNull(parent);
        // Climbs one level, returning the parent of the given parent; at the top of the hierarchy
        // this can be null.
        return parent.getParent();
      }
      case 4: {
        EditorInfo info = (EditorInfo) o;
        Preconditions2.checkNotNull(info);
        // Clears only the IME_FLAG_NO_ENTER_ACTION bit, so the keyboard may show its enter action
        // again while the other option bits stay as they were; for example, imeOptions of
        // IME_FLAG_NO_ENTER_ACTION | IME_ACTION_DONE becomes just IME_ACTION_DONE.
        info.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return Unit.INSTANCE;
      }
      case 5:
        return CollectionUtils2.defaultValue();
      case 6:
        return CollectionUtils2.defaultValue();
      case 7: {
        ExecutorContext executorContext = LayoutHelpers.getExecutorContext(o);
        ExecutorHolder executorHolder = ThreadMailboxFeature.executorHolder;
        // Gets a MailboxApi from the service locator in the executor context derived from the
        // argument, then wraps it in a new ThreadMailboxFeature, so each call gives a fresh
        // feature object.
        MailboxApi mailboxApi = (MailboxApi) ServiceLocator.getService(executorContext, 131518);
        return new ThreadMailboxFeature(mailboxApi);
      }
      case 8: {
        Map.Entry entry = (Map.Entry) o;
        Preconditions2.checkNotNull(entry);
        // Answers true only when the state held as the entry's value has a non-null value field;
        // this suits use as a filter over map entries.
        return ((EntryState) entry.getValue()).value != null;
      }
      case 9: {
        NameIdPair pair = (NameIdPair) o;
        Preconditions2.checkNotNull(pair);
        // Joins name and id with a colon, so a name of "alpha" and an id of "42" give "alpha:42".
        return StringUtils2.concatThreeStrings(pair.name, ":", pair.id);
      }
      case 10: {
        DwellEntry entry = (DwellEntry) o;
        Preconditions2.checkNotNull(entry);
        String s = entry.typeOrSection;
        long l = entry.dwellMs;
        int count = entry.count;
        // The builder starts as the type or section, a colon and the dwell time, and
        // TraceUtils.appendWithInt gets the "ms:" label and the count to finish the text; codes 10
        // and 11 build the same text.
        return TraceUtils.appendWithInt("ms:", CollectionUtils2.newStringBuilder(s).append(":").append(l), count);
      }
      case 11: {
        DwellEntry entry = (DwellEntry) o;
        Preconditions2.checkNotNull(entry);
        String s = entry.typeOrSection;
        long l = entry.dwellMs;
        int count = entry.count;
        return TraceUtils.appendWithInt("ms:", CollectionUtils2.newStringBuilder(s).append(":").append(l), count);
      }
      case 12:
        return CollectionUtils2.emptyList();
      case 13: {
        ThreadParticipant participant = (ThreadParticipant) o;
        Preconditions2.checkNotNullValue(participant);
        // Reads the display name through participantInfo, so the participant must carry
        // participant info.
        return participant.participantInfo.displayName;
      }
      case 14: {
        UserKey key = (UserKey) o;
        Preconditions2.checkNotNull(key);
        String s = key.id;
        // A user key with no id gives null rather than reaching the parser.
        if (s != null) {
          return LongParser.parseLong(s);
        }
        return null;
      }
      case 15:
      case 18: {
        long l = CollectionUtils2.asLong(o);
        // Maps a long to its sign: -5 gives -1, 0 gives 0 and 12 gives 1; codes 15 and 18 share
        // this branch.
        return BooleanUtils2.boxInt(l < 0L ? -1 : l == 0L ? 0 : 1);
      }
      case 16: {
        // A null argument is turned into the FAILED sentinel so a caller can tell a missing value
        // from one that was present; any other value passes through as it is.
        if (o == null) {
          return SentinelValues.FAILED;
        }
        return o;
      }
      case 17: {
        Pair2 d = (Pair2) o;
        Preconditions2.checkNotNull(d);
        return d.first;
      }
      case 19: {
        ComposerBinding2 binding = (ComposerBinding2) o;
        BindingChecks.checkBinding(binding);
        binding.getHost().setAction(AccessibilityActions.CLICK_ACTION);
        return Unit.INSTANCE;
      }
      case 20: {
        UserResult result = (UserResult) o;
        // A non-null result is copied into an ImmutableList, and null becomes an empty
        // ImmutableList, so the caller gets a list in both cases.
        if (result != null) {
          return ImmutableList.copyOf(result);
        }
        return ImmutableList.of();
      }
      case 21: {
        Preconditions2.checkNotNull(o);
        return Unit.INSTANCE;
      }
      case 22: {
        ThreadSummaryDataModel model = (ThreadSummaryDataModel) o;
        Preconditions2.checkNotNull(model);
        return model.summary;
      }
      case 23:
        return Unit.INSTANCE;
      case 24: {
        Throwable error = (Throwable) o;
        Preconditions2.checkNotNull(error);
        // Unwraps one level of cause; a throwable with no cause gives null.
        return error.getCause();
      }
      case 25:
        return CollectionUtils2.emptyList();
      case 26: {
        // Boxes the truthiness of the argument as reported by CollectionUtils2.isTruthy.
        return DrawableFactory.boxBoolean(CollectionUtils2.isTruthy(o));
      }
      case 27:
        return Unit.INSTANCE;
      case 28:
        return Unit.INSTANCE;
      case 29:
      case 30:
      case 31: {
        // Only the argument check runs here; codes 29 to 31 otherwise return Unit.
        DrawableFactory.requireArgument(o);
        return Unit.INSTANCE;
      }
      case 32: {
        // Codes 32 to 34 each read one of the three fields of the same SizeHolder2, in the order
        // first, second, third.
        SizeHolder2 size = (SizeHolder2) o;
        Preconditions2.checkNotNull(size);
        return size.first;
      }
      case 33: {
        SizeHolder2 size = (SizeHolder2) o;
        Preconditions2.checkNotNull(size);
        return size.second;
      }
      case 34: {
        SizeHolder2 size = (SizeHolder2) o;
        Preconditions2.checkNotNull(size);
        return size.third;
      }
      case 35:
      case 36:
      case 37:
      case 40:
        return null;
      case 38:
        return CollectionUtils2.emptyList();
      case 39:
      case 41:
        return CollectionUtils2.defaultValue();
      case 42:
      case 73:
      case 102:
      case 141:
        // Adds one to whatever CollectionUtils2.sizeOf gives for the argument, so 4 becomes 5;
        // four codes share this branch.
        return CollectionUtils2.sizeOf(o) + 1;
      case 43: {
        HighlightsFeedContent content = (HighlightsFeedContent) o;
        Preconditions2.checkNotNull(content);
        return content.items;
      }
      case 44: {
        MessageReactionCount count = (MessageReactionCount) o;
        Preconditions2.checkNotNull(count);
        Reaction reaction = count.reaction;
        int reactionCount = count.count;
        // The builder holds the reaction text followed by "x" and the count, so a count of 3 adds
        // "x3"; the " REACTED" marker is passed only when the current user reacted, and an empty
        // string otherwise.
        return CollectionUtils2.prefixWith(count.isReacted ? " REACTED" : "",
            BooleanUtils2.    reactionBuilder(reaction)
            .append("x").append(reactionCount));
      }
      case 45:
        return Unit.INSTANCE;
      case 46:
      case 47:
      case 48: {
        // After the argument check, codes 46 to 48 return the EmptyValue singleton, not Unit.
        DrawableFactory.requireArgument(o);
        return EmptyValue.INSTANCE;
      }
      case 49: {
        MessageRow row = (MessageRow) o;
        Preconditions2.checkNotNull(row);
        return row.content;
      }
      case 50: {
        // Formats the size as eight upper-case hex digits padded with zeros, so 255 gives
        // "000000FF"; wrapInArray supplies the varargs array that String.format needs.
        return String.format("%08X", ColorUtils2.wrapInArray(Integer.valueOf(CollectionUtils2.sizeOf(o))));
      }
      case 51:
        return CollectionUtils2.defaultValue();
      case 52:
        return CollectionUtils2.emptyList();
      case 53: {
        String s = (String) o;
        Preconditions2.checkNotNull(s);
        // Resolves a context object from the given name, which must not be null.
        return ContextUtil.contextFromName(s);
      }
      case 54:
        return Unit.INSTANCE;
      case 55:
        return CollectionUtils2.emptyList();
      case 56:
        return CollectionUtils2.defaultValue();
      case 57:
        return CollectionUtils2.emptyList();
      case 58:
        return CollectionUtils2.defaultValue();
      case 59:
        return CollectionUtils2.emptyList();
      case 60:
        return CollectionUtils2.defaultValue();
      case 61: {
        MediaResource resource = (MediaResource) o;
        Preconditions2.checkNotNull(resource);
        return resource.uri;
      }
      case 62:
        return Unit.INSTANCE;
      case 63:
        return Unit.INSTANCE;
      case 64: {
        ThumbnailTarget target = (ThumbnailTarget) o;
        Preconditions2.checkNotNull(target);
        // Builds a key from the thumbnail source URL, so the URL "u" gives "thumbnail_u".
        return StringUtils2.concatStrings("thumbnail_", target.source.url);
      }
      case 65: {
        // Builds a fresh "press" animation on each call, with the PRESS action and the shared
        // decelerate interpolator wrapped with the value 150.
        PressAnimation press = KeyBuilder.create("press");
        press.setActionType(ActionType2.PRESS);
        DecelerateInterpolator interpolator = InterpolatorHolder.DECELERATE;
        press.wrapper = new InterpolatorWrapper(interpolator, 150);
        return press;
      }
      case 66: {
        Pair2 d = (Pair2) o;
        Preconditions2.checkNotNull(d);
        // Returns the length of the pair's first element, which this branch treats as a String.
        return ((String) d.first).length();
      }
      case 67: {
        Pair2 d = (Pair2) o;
        Preconditions2.checkNotNull(d);
        return d.first;
      }
      case 68: {
        ComposerEvent2 event = IntegerBoxer.checkViewHolder(o);
        Object[] args = new Object[1];
        // Unit is stored as the single dispatch argument and also returned, so the event and the
        // caller see the same value.
        Unit unit = (Unit) (args[0] = Unit.INSTANCE);
        event.dispatch(new DispatchKey(2), args);
        return unit;
      }
      case 69: {
        DrawableFactory.requireArgument(o);
        return ProviderHelpers.getIntegerTwo();
      }
      case 70: {
        DrawableFactory.requireArgument(o);
        return AlphaMath.getDefaultValue();
      }
      case 71: {
        DrawableFactory.requireArgument(o);
        return MobileConfigProvider.getDefaultContext();
      }
      case 72: {
        DrawableFactory.requireArgument(o);
        return ProviderHelpers.getIntegerOne();
      }
      case 74:
      case 75: {
        MotionHolder motion = (MotionHolder) o;
        // The argument is checked with index 0 before the action is read.
        Preconditions2.checkIndexArg(motion, 0);
        int action = StringResolver.getMotionAction(motion);
        // One action value notifies the shared touch listener with the touch info, action 3 clears
        // the shared pressed flag, and any other value changes nothing; the branch answers FALSE
        // in every case.
        if (action != 0) {
          if (action == 3) {
            TouchState.isPressed = false;
          }
        } else {
          TouchState.listener.onTouch(motion.getTouchInfo());
        }
        return Boolean.FALSE;
      }
      case 76: {
        MontageCardHolder holder = (MontageCardHolder) o;
        Preconditions2.checkNotNull(holder);
        MontageCard card = holder.card;
        boolean pinned = card.isPinned;
        boolean muted = card.isMuted;
        Number status = card.status;
        // A status of 2 marks restrictions being reapplied, and a null status never does.
        boolean reapplyingRestrictions = status != null && status.intValue() == 2;
        // Splits muting into two exclusive flags: muted with status 2 gives (false, pinned, true),
        // muted with a null status gives (true, pinned, false), and not muted gives false for
        // both.
        boolean isMutedWithoutReapplyingRestrictions = muted && !reapplyingRestrictions;
        boolean showReapplyingRestrictionsMessage = muted && reapplyingRestrictions;
        return new CardState(isMutedWithoutReapplyingRestrictions, pinned, showReapplyingRestrictionsMessage);
      }
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84: {
        return Unit.INSTANCE;
      }
      case 85: {
        return CollectionUtils2.emptyList();
      }
      case 86: {
        Reference reference = (Reference) o;
        Preconditions2.checkNotNull(reference);
        // The referent can be null once the reference has been cleared, so the result is wrapped
        // as an optional, not returned bare.
        return CollectionUtils2.toOptional(reference.get());
      }
      case 87:
        Preconditions2.checkNotNull(o);
        return CollectionUtils2.emptyList();
      case 88: {
        OmnipickerItem item = (OmnipickerItem) o;
        Preconditions2.checkNotNull(item);
        // True only for a MessageRow whose type is MESSAGE_ROW; any other item kind gives false
        // without a cast.
        return Boolean.valueOf(item instanceof MessageRow && ((MessageRow) item).type == SectionType.MESSAGE_ROW);
      }
      case 89: {
        User user = (User) o;
        Preconditions2.checkNotNull(user);
        UserIdentifier id = user.identifier;
        // The identifier is checked after it is read, so a user with no identifier fails here.
        Preconditions2.checkNotNullResult(id);
        return id;
      }
      case 90: {
        User user = (User) o;
        Preconditions2.checkNotNull(user);
        return app.messaging.MessagingUtils.getDisplayName(user);
      }
      case 91: {
        MediaMessageItem item = (MediaMessageItem) o;
        // True only when the item is a photo that has both an image and a texture URL; a missing
        // piece leaves the flag false.
        boolean flag = false;
        if (item.isPhoto()) {
          if (item.getImage() != null) {
            String textureUrl = item.getTextureUrl();
            if (textureUrl != null) {
              flag = true;
            }
          }
        }
        return Boolean.valueOf(flag);
      }
      case 92:
      case 94: {
        MediaMessageItem item = (MediaMessageItem) o;
        // Codes 92 and 94 both report whether the item is a photo.
        return Boolean.valueOf(item.isPhoto());
      }
      case 93: {
        MediaMessageItem item = (MediaMessageItem) o;
        return item.getTextureUrl();
      }
      case 95: {
        MediaMessageItem item = (MediaMessageItem) o;
        return item.getThumbnail();
      }
      case 96: {
        return Unit.INSTANCE;
      }
      case 97: {
        MsgrQuicksnapAudience audience = (MsgrQuicksnapAudience) o;
        // Reads the audience field with no null check on the argument.
        return audience.audience;
      }
      case 98:
      case 99:
      case 100: {
        return Unit.INSTANCE;
      }
      case 101: {
        ViewHolderBase2 p = (ViewHolderBase2) o;
        Preconditions2.checkNotNull(p);
        Object obj = p.view;
        // Only a View held by the holder is animated; any other object is left alone and the
        // branch just returns Unit.
        if ((obj instanceof View)) {
          View view = (View) obj;
          if (view != null) {
            AnimationTiming timing = AnimationConstants.TIMING;
            // A detached view gets no animator, so nothing runs for a view that is not on screen.
            if (view.isAttachedToWindow()) {
              // Pivots are set to the view centre so the scale grows outward evenly; a 200 by 100
              // view pivots at (100, 50).
              view.setPivotX(view.getWidth() / 2.0F);
              view.setPivotY(view.getHeight() / 2.0F);
              // The value runs from 1.0 to 1.09 over 400 ms, repeats without end and reverses each
              // cycle, so it pulses up and down after a 150 ms start delay.
              ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.09f);
              animator.setDuration(400L);
              animator.setInterpolator(new AccelerateDecelerateInterpolator());
              animator.setRepeatCount(-1);
              animator.setRepeatMode(2);
              animator.setStartDelay(150L);
              AnimatorListeners.attach(animator, view, 13);
              // The animator is stored as a tag on the view so code holding only the view can
              // reach the running animator later.
              view.setTag(1307272061, animator);
              AnimatorStarter.start(animator);
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 103: {
        Preconditions2.checkNotNull(o);
        // The target is held only through a weak reference, so the receiver does not keep it
        // alive.
        WeakReference weakRef = CoroutineErrors.getWeakRef(o);
        // The holder is made before the listener so the listener can reach the registration
        // through it once registration is done.
        ObjectHolder holder = DrawableFactory.newObjectHolder();
        BroadcastListener listener = new BroadcastListener(holder, weakRef, 6);
        QpChainBuilder builder = QpChainBuilder.create(ApplicationContextHolder.getApplicationContext());
        builder.addReceiver(listener, "com.facebook.orca.ACTION_MULTIPLE_THREADS_REMOVED_FOR_UI");
        // One action is added through addReceiver and the second is added during registration, so
        // a single registration covers both broadcasts.
        QpChainResult registration = QpChainBuilder.register(builder, listener, "com.facebook.orca.ACTION_THREAD_FOLDER_UPDATED");
        // The registration is stored in the holder before start, so the listener can already see
        // it when the first broadcast arrives.
        holder.value = registration;
        registration.start();
        return Unit.INSTANCE;
      }
      case 104: {
        Summary3 summary = (Summary3) o;
        Preconditions2.checkNotNull(summary);
        return summary.text;
      }
      case 105:
        return CollectionUtils2.defaultValue();
      case 106:
        return CollectionUtils2.emptyList();
      case 107:
        return CollectionUtils2.defaultValue();
      case 108:
        return CollectionUtils2.emptyList();
      case 109: {
        return Unit.INSTANCE;
      }
      case 110:
        return CollectionUtils2.emptyList();
      case 111: {
        ThreadParticipant participant = (ThreadParticipant) o;
        Preconditions2.checkNotNull(participant);
        String names = ParticipantNames.getDisplayNames(participant);
        ThreadType2 threadType = ThreadType2.GROUP_PARTICIPANT;
        ParticipantInfo p1 = participant.participantInfo;
        String fn = p1.displayName;
        ParticipantIdentity identity = p1.identity;
        // Builds a group-participant entry from the user id, identity, the joined display names
        // and the participant's own display name; the remaining fields are left null and the
        // trailing number is 0.
        return ParticipantFactory2.create(participant.participantInfo.getUserId(), threadType, identity, names, fn, null, null, null, 0L);
      }
      case 112: {
        ResultHolder3 holder = (ResultHolder3) o;
        Preconditions2.checkNotNull(holder);
        return holder.result;
      }
      case 113: {
        View view = (View) o;
        // A null view is tolerated here and just skipped.
        if (view != null)
          view.setFocusable(false);
        return Unit.INSTANCE;
      }
      case 114: {
        MessageFactory factory = (MessageFactory) o;
        Preconditions2.checkNotNull(factory);
        // The thread key comes back only when the resolved variant is a StickerRowType with a
        // summary; every other case returns null.
        ItemDataProvider t = ItemTypeResolver.getVariant(factory);
        if (t instanceof StickerRowType) {
          ThreadSummary summary = ((StickerRowType) t).summary;
          if (summary != null) {
            return summary.threadKey;
          }
        }
        return null;
      }
      case 115: {
        return Unit.INSTANCE;
      }
      case 116: {
        return Unit.INSTANCE;
      }
      case 117: {
        ThreadSummary summary = (ThreadSummary) o;
        Preconditions2.checkNotNull(summary);
        // Passes the participant count and 3 to AtomicFlags.compareCount and returns whatever it
        // reports.
        return AtomicFlags.compareCount(summary.participants.size(), 3);
      }
      case 118: {
        // Prefixes the message text, so the text "hi" gives "message_hi".
        return StringUtils2.concatStrings("message_", ((MessageSearchMessageModel) o).text);
      }
      case 119: {
        return Unit.INSTANCE;
      }
      case 120: {
        return Unit.INSTANCE;
      }
      case 121: {
        return Unit.INSTANCE;
      }
      case 122: {
        return Unit.INSTANCE;
      }
      case 123: {
        return Unit.INSTANCE;
      }
      case 124: {
        return Unit.INSTANCE;
      }
      case 125: {
        return CollectionUtils2.emptyList();
      }
      case 126: {
        FieldHolderA p = (FieldHolderA) o;
        Preconditions2.checkNotNull(p);
        return ((SpecEntry) p.holder).spec;
      }
      case 127: {
        MediaResource resource = (MediaResource) o;
        Preconditions2.checkNotNull(resource);
        // Codes 127, 129 and 130 test the media type against FILE, PHOTO and VIDEO in turn.
        return CollectionUtils2.isEqual(resource.type, MediaType3.FILE);
      }
      case 128: {
        Preconditions2.checkNotNull(o);
        // True only when none of the three preview kinds is flagged on the argument; one flag is
        // enough to give false.
        return Boolean.valueOf(!AtomicFlags.hasFlag(o, PreviewKind.KIND_A)
            && !AtomicFlags.hasFlag(o, PreviewKind.KIND_B)
            && !AtomicFlags.hasFlag(o, PreviewKind.KIND_C));
      }
      case 129: {
        MediaResource resource = (MediaResource) o;
        Preconditions2.checkNotNull(resource);
        return CollectionUtils2.isEqual(resource.type, MediaType3.PHOTO);
      }
      case 130: {
        MediaResource resource = (MediaResource) o;
        Preconditions2.checkNotNull(resource);
        return CollectionUtils2.isEqual(resource.type, MediaType3.VIDEO);
      }
      case 131: {
        Context context = (Context) o;
        Preconditions2.checkNotNull(context);
        // Looks up a component for the context under a fixed id; code 132 does the same kind of
        // lookup through the service locator.
        return ComponentLocator2.getComponent(context, 147902);
      }
      case 132:
        return ServiceLocator.getService(LayoutHelpers.getExecutorContext(o), 147901);
      case 133: {
        Mapping m = (Mapping) o;
        Preconditions2.checkNotNull(m);
        return m.target;
      }
      case 134: {
        FieldHolderA p = (FieldHolderA) o;
        Preconditions2.checkNotNull(p);
        int h = p.holder.hashCode();
        // Boxes the hash code of the held object; a null holder field fails at hashCode.
        return CoroutineErrors.boxHash(h);
      }
      case 135:
        return CollectionUtils2.emptyList();
      case 136: {
        return Unit.INSTANCE;
      }
      case 137:
        return Unit.INSTANCE;
      case 138:
        return Unit.INSTANCE;
      case 139: {
        return Unit.INSTANCE;
      }
      case 140: {
        EmojiSet set = (EmojiSet) o;
        Preconditions2.checkNotNull(set);
        return set.getEmojis();
      }
      case 142: {
        SubscriptionEvent m = (SubscriptionEvent) o;
        Preconditions2.checkNotNull(m);
        PropertySelector1 selector = PropertySelector1.INSTANCE;
        TraceSection.begin("SubscriptionInitializerV3.selectProperty", -1468849419);
        try {
          TraceSection.begin("SubscriptionInitializerV3.selectProperty", 2057205858);
          try {
            // Codes 142 to 145 differ only in the selector and in the state class the event state
            // must have: State for 142 and 143, CallModel for 144 and 145.
            PropertySubscriptions.subscribe(m, AnimationUtils2.requireInstance(m.state, State.class), selector, null);
          } catch (Throwable e) {
            TraceSection.end(25000223);
            throw e;
          }
          TraceSection.end(1620220025);
        } catch (Throwable e) {
          TraceSection.end(1235612080);
          throw e;
        }
        // On success the inner section ends first and the outer one last, in reverse order of
        // begin.
        TraceSection.end(-919972863);
        return Unit.INSTANCE;
      }
      case 143: {
        SubscriptionEvent m = (SubscriptionEvent) o;
        Preconditions2.checkNotNull(m);
        PropertySelector2 selector = PropertySelector2.INSTANCE;
        TraceSection.begin("SubscriptionInitializerV3.selectProperty", 1700066710);
        try {
          TraceSection.begin("SubscriptionInitializerV3.selectProperty", -1515276624);
          try {
            PropertySubscriptions.subscribe(m, AnimationUtils2.requireInstance(m.state, State.class), selector, null);
          } catch (Throwable e) {
            TraceSection.end(605420656);
            throw e;
          }
          TraceSection.end(-2142870348);
        } catch (Throwable e) {
          TraceSection.end(488702233);
          throw e;
        }
        TraceSection.end(-647768832);
        return Unit.INSTANCE;
      }
      case 144: {
        SubscriptionEvent m = (SubscriptionEvent) o;
        Preconditions2.checkNotNull(m);
        PropertySelector3 selector = PropertySelector3.INSTANCE;
        TraceSection.begin("SubscriptionInitializerV3.selectProperty", 2139259710);
        try {
          TraceSection.begin("SubscriptionInitializerV3.selectProperty", -780763996);
          try {
            PropertySubscriptions.subscribe(m, AnimationUtils2.requireInstance(m.state, CallModel.class), selector, null);
          } catch (Throwable e) {
            TraceSection.end(-2077760318);
            throw e;
          }
          TraceSection.end(-1982401839);
        } catch (Throwable e) {
          TraceSection.end(776217255);
          throw e;
        }
        TraceSection.end(953137000);
        return Unit.INSTANCE;
      }
      case 145: {
        SubscriptionEvent m = (SubscriptionEvent) o;
        Preconditions2.checkNotNull(m);
        PropertySelector4 selector = PropertySelector4.INSTANCE;
        TraceSection.begin("SubscriptionInitializerV3.selectProperty", -1455656415);
        try {
          TraceSection.begin("SubscriptionInitializerV3.selectProperty", 1947771470);
          try {
            PropertySubscriptions.subscribe(m, AnimationUtils2.requireInstance(m.state, CallModel.class), selector, null);
          } catch (Throwable e) {
            TraceSection.end(2005465211);
            throw e;
          }
          TraceSection.end(-1152715074);
        } catch (Throwable e) {
          TraceSection.end(-803286807);
          throw e;
        }
        TraceSection.end(-1521771642);
        return Unit.INSTANCE;
      }
      case 146:
        return Unit.INSTANCE;
      case 147:
        return Unit.INSTANCE;
      case 148: {
        Context context = (Context) o;
        Preconditions2.checkNotNull(context);
        StyleConfig2 config = new StyleConfig2();
        // Each drawable is null-checked before it is stored, so a missing resource fails while the
        // config is being built, not later when it is drawn.
        Drawable normal = context.getDrawable(R.drawable.msgr_ctm_action_none_background_normal);
        Preconditions2.checkNotNullValue(normal);
        config.normalDrawable = normal;
        Drawable pressed = context.getDrawable(R.drawable.msgr_ctm_action_none_background_pressed);
        Preconditions2.checkNotNullValue(pressed);
        config.pressedDrawable = pressed;
        Drawable focused = context.getDrawable(R.drawable.msgr_ctm_action_none_background_focused);
        Preconditions2.checkNotNullValue(focused);
        config.focusedDrawable = focused;
        Drawable disabled = context.getDrawable(R.drawable.msgr_ctm_action_none_background_focused);
        Preconditions2.checkNotNullValue(disabled);
        config.disabledDrawable = disabled;
        // The four sizes are read as pixel offsets, so they are whole pixels for the current
        // screen density.
        config.paddingStart = context.getResources().getDimensionPixelOffset(com.google.android.material.R.dimen.material_emphasis_medium);
        config.radius = context.getResources().getDimensionPixelOffset(com.google.android.material.R.dimen.m3_snackbar_background_corner_radius);
        config.strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.msgr_ctm_large_margin);
        config.insetSize = context.getResources().getDimensionPixelOffset(com.google.android.material.R.dimen.material_text_view_margin_top);
        // Both paints use flag 1, ANTI_ALIAS_FLAG, and get their colours from the
        // theme-independent colour resources of the context.
        Paint paint = new Paint(1);
        paint.setColor(context.getColor(R.color.msgr_black_a20));
        config.strokePaint = paint;
        Paint filled = new Paint(1);
        filled.setColor(context.getColor(R.color.msgr_white_a60));
        config.fillPaint = filled;
        // Fresh rectangles are made on each call so configs never share mutable bounds.
        config.bounds = new RectF();
        config.innerBounds = new RectF();
        return config;
      }
      case 149:
        return CollectionUtils2.emptyList();
      case 150: {
        MediaResource resource = (MediaResource) o;
        Preconditions2.checkNotNull(resource);
        return resource.uri;
      }
      case 151: {
        Reaction reaction = (Reaction) o;
        Preconditions2.checkNotNull(reaction);
        return reaction.name;
      }
      case 152: {
        Reaction reaction = (Reaction) o;
        Preconditions2.checkNotNull(reaction);
        // True when the reaction type equals the DEFAULT constant.
        return CollectionUtils2.isEqual(reaction.type, IntConstants.DEFAULT);
      }
      case 153: {
        TypeHolder2 z = (TypeHolder2) o;
        Preconditions2.checkNotNull(z);
        return z.value;
      }
      case 154: {
        ReactionMultimap reactionMultimap = (ReactionMultimap) o;
        Preconditions2.checkNotNull(reactionMultimap);
        // An immutable copy is taken so later changes to the source multimap do not show through
        // the result.
        ImmutableMultimap multimap = ImmutableMultimap.copyOf(reactionMultimap);
        Preconditions2.checkNotNullResult(multimap);
        return multimap;
      }
      case 155: {
        ComposerBinding2 binding = (ComposerBinding2) o;
        BindingChecks.checkBinding(binding);
        binding.getHost().setAction(AccessibilityActions.CLICK_ACTION);
        return Unit.INSTANCE;
      }
      case 156: {
        ComposerBinding2 binding = (ComposerBinding2) o;
        BindingChecks.checkBinding(binding);
        binding.getHost().setAction(AccessibilityActions.CLICK_ACTION);
        return Unit.INSTANCE;
      }
      case 157:
        return CollectionUtils2.emptyList();
      case 158:
        return CollectionUtils2.emptyList();
      case 159:
        return CollectionUtils2.emptyList();
      case 160:
        return CollectionUtils2.emptyList();
      case 161:
        // Codes 161 to 163 negate the truthiness test, so a truthy argument gives false.
        return Boolean.valueOf(true != CollectionUtils2.isTruthy(o));
      case 162:
        return Boolean.valueOf(true != CollectionUtils2.isTruthy(o));
      case 163:
        return Boolean.valueOf(true != CollectionUtils2.isTruthy(o));
      case 164: {
        CueResult z = (CueResult) o;
        Object valueObj = z.value;
        // A non-null value is returned as its toString text.
        String stringValue = valueObj != null ? valueObj.toString() : null;
        if (stringValue != null)
          return stringValue;
        // Without a value, the stored error is thrown; when none was stored, an
        // IllegalStateException with a fixed message is thrown, so this branch never returns null.
        RuntimeException runtimeError = z.error;
        if (runtimeError == null) {
          runtimeError = CollectionUtils2.newIllegalState("Error information for mutation is not available.");
        }
        throw runtimeError;
      }
      case 165: {
        CueResult z = (CueResult) o;
        Object valueObj = z.value;
        String stringValue = valueObj != null ? valueObj.toString() : null;
        if (stringValue != null)
          return stringValue;
        RuntimeException runtimeError = z.error;
        // Same outcome as code 164: value text if present, else the stored error, else an
        // IllegalStateException.
        if (runtimeError == null)
          throw CollectionUtils2.newIllegalState("Error information for mutation is not available.");
        throw runtimeError;
      }
      case 166:
        return Unit.INSTANCE;
      case 167:
        return Unit.INSTANCE;
    }
    // Reached only for codes outside 0 to 167, which map to null.
    return null;
  }
}
