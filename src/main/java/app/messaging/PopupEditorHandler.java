/*
 * A single Function1 that does one of four jobs chosen by kind, and the three Object slots and two
 * flags mean different things for each job. Kind 0 takes a click, dismisses the popup looked up
 * from an animation handle, then builds and shows a new dropdown PopupWindow under the clicked
 * view. Kind 2 watches scroll metrics, records a changed at-bottom state in a state holder, and
 * may invoke a callback when that state turns true. Kind 1 passes an event through flagB and a
 * confirm function before dispatching it and running an optional follow-on. Any other kind adds an
 * avatar to a list sink and, when flagA is set, a close button after it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PopupEditorHandler extends LambdaBase implements Function1 {
  public final int kind;
  public final boolean flagA;
  public final boolean flagB;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * General constructor. Its parameter order (kind, third, first, second, flagA, flagB) differs
   * from the field order, so callers must pass the slots in this order.
   */
  public PopupEditorHandler(int kind, Object third, Object first, Object second, boolean flagA,
      boolean flagB) {
    super(1);
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.flagA = flagA;
    this.flagB = flagB;
    this.third = third;
  }

  /**
   * Fixes kind 1 with flagA true and no follow-on, so that branch only dispatches the event to
   * this state holder after confirmation.
   */
  public PopupEditorHandler(MutableStateHolder2 dispatcher, Function0 confirm, boolean flagB) {
    super(1);
    this.kind = 1;
    this.flagB = flagB;
    this.second = confirm;
    this.flagA = true;
    this.third = dispatcher;
    this.first = null;
  }

  @Override
  public Object invoke(Object event) {
    // Each branch casts the event and the slots to the types its kind expects. An instance built
    // with slots of the wrong types throws ClassCastException only when it is invoked.
    switch (kind) {
      case 0: {
        ClickEvent3 clickEvent = (ClickEvent3) event;
        Preconditions2.checkNotNullAt(clickEvent, 0);
        AnimationHandle animationHandle = (AnimationHandle) second;
        // The earlier popup is closed first, so reopening replaces the old menu instead of
        // stacking a second one over it.
        PopupWindow popupWindow = (PopupWindow) DrawableFactory.getPopupWindow(animationHandle);
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
        View anchor = clickEvent.getView();
        PopupMenuConfig menuConfig = (PopupMenuConfig) first;
        MigColorScheme colorScheme = menuConfig.colorScheme;
        boolean flagA = this.flagA;
        // The toggle value is passed only when the config shows the toggle; otherwise the spec
        // gets null.
        Boolean toggleValue = menuConfig.showToggle ? Boolean.valueOf(this.flagB) : null;
        Function1 onChange = menuConfig.onChange;
        MutableStateHolder2 dispatcher = (MutableStateHolder2) third;
        // This runs from the dismiss listener set below and gets the handle and the dispatcher.
        TaskRunner dismissHandler = new TaskRunner(animationHandle, dispatcher, 131);
        Preconditions2.checkNotNullAt(colorScheme, 1);
        Preconditions2.checkNotNullArgument(onChange);
        Context ctx = anchor.getContext();
        float dp = ProviderFactory.getDensity(ctx);
        PopupWindow popupWindow2 = new PopupWindow(ctx);
        // A value of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of its
        // content view.
        popupWindow2.setWidth(-2);
        popupWindow2.setHeight(-2);
        // Selecting an entry in the menu goes through this handler, which is given the popup and
        // the config's onChange.
        DispatchLambda7 dispatchHandler = DispatchLambda7.create(popupWindow2, onChange, 69);
        PopupMenuSpec params = new PopupMenuSpec();
        params.colorScheme = colorScheme;
        params.enabled = flagA;
        params.toggleValue = toggleValue;
        params.onSelect = dispatchHandler;
        // The volatile write comes after all the stores to params and before params is handed to
        // the view factory.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        View content = BannerViewFactory.create(ctx, params);
        popupWindow2.setContentView(content);
        // With outside touches and focus enabled, a tap outside the popup or a back press
        // dismisses it, and that fires the dismiss listener.
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setFocusable(true);
        // Elevation, corner radius and the drop-down offset are given in dp and multiplied by
        // density. At density 2.0 this gives an elevation of 16 px, corners of 24 px and an offset
        // of 8 px.
        popupWindow2.setElevation(8.0f * dp);
        GradientDrawable drawable = DrawableFactory.createGradientDrawable();
        drawable.setColor(colorScheme.getElevationColor());
        drawable.setCornerRadius(12.0f * dp);
        popupWindow2.setBackgroundDrawable(drawable);
        popupWindow2.setOnDismissListener(new DismissListenerAdapter(dismissHandler, 0));
        int yOffset = (int)(dp * 4.0f);
        popupWindow2.showAsDropDown(anchor, 0, yOffset);
        // The popup is attached to the handle only after showAsDropDown has run.
        animationHandle.attach(popupWindow2);
        dispatcher.flush();
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        ScrollMetrics metrics = (ScrollMetrics) event;
        Preconditions2.checkNotNull(metrics);
        // The position counts as at-bottom only when both range and offset are positive, so a zero
        // or negative range always reads false.
        boolean atBottom = metrics.range > 0.0f && metrics.offset > 0.0f;
        MutableStateHolder2 dispatchHeader = (MutableStateHolder2) second;
        // If the state matches the stored flag, nothing is recorded and the callback does not run.
        if (atBottom == BooleanUtils3.currentFlag(dispatchHeader)) {
          return kotlin.Unit.INSTANCE;
        }
        AudienceOptionMapper4.enqueue(dispatchHeader, 13, atBottom);
        // The callback runs only on a change to true, and only when both flags are false. For
        // example, flagA false, flagB false, a stored false and a new true invokes third with a
        // payload built from first.
        if (!atBottom || flagB || flagA) {
          return kotlin.Unit.INSTANCE;
        }
        ((Function1) third).invoke(DrawableFactory.toStatePayload(first));
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        Preconditions2.checkNotNull(event);
        // When flagB is false the event is dropped without calling the confirm function.
        if (!flagB) {
          return kotlin.Unit.INSTANCE;
        }
        // The Boolean from the second slot's function gates every later step; a false result stops
        // here.
        boolean confirmed = BooleanUtils2.isTrue((Function0) second);
        if (!confirmed) {
          return kotlin.Unit.INSTANCE;
        }
        // flagA decides whether the event is also dispatched to the state holder before the
        // optional follow-on runs.
        if (flagA) {
          MutableStateHolder2 dispatchHeader = (MutableStateHolder2) third;
          CloseFriendsFeedLambda.dispatchTo(dispatchHeader, event, 85);
        }
        Function1 followOn = (Function1) first;
        if (followOn != null) {
          followOn.invoke(event);
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        ListSink d = (ListSink) event;
        Preconditions2.checkNotNullAt(d, 0);
        ChatEditorContent row = (ChatEditorContent) first;
        ShareMarkerTwentySix markerState = (ShareMarkerTwentySix) second;
        List allItems = ChatEditorContent.DEFAULT_ITEMS;
        BaseStyle borderToken;
        ComponentNode avatar;
        // Picks one avatar from the marker state. Unchanged uses row.uri. Removed, or an emoji key
        // with no match in the map, falls back to row.fallbackUri. A matched emoji gives a
        // headline emoji avatar, a payload marker gives a multi-avatar, and any other marker type
        // throws.
        build: {
          FbUserSession fbUserSession;
          AvatarSource avatarSource;
          AvatarUri uriSource;
          if (Preconditions2.areEqual(markerState, UnchangedState.INSTANCE)) {
            fbUserSession = row.session;
            avatarSource = ImageDefaults.DEFAULT_AVATAR;
            uriSource = row.uri;
          } else {
            if (!Preconditions2.areEqual(markerState, RemovedState.INSTANCE)) {
              if (!(markerState instanceof EmojiMarker)) {
                if (!(markerState instanceof PayloadMarker)) {
                  throw CoroutineErrors.unsupportedType();
                }
                AvatarSource groupSource = ImageDefaults.DEFAULT_AVATAR;
                MigColorScheme colorScheme = row.colorScheme;
                List participantItems = Collections.singletonList(((PayloadMarker) markerState).getPayload().items);
                borderToken = Modifier.Companion;
                Modifier border = BoundsReader.fromToken(borderToken);
                ImageScaleType scale = ImageScaleType.NONE;
                ImageShape imageShape = ImageShape.CIRCULAR;
                avatar = new MultiAvatarComponent(border, groupSource, imageShape, imageShape, scale, scale,
                    colorScheme, "HomebaseChatEditorContentComponent", participantItems);
                // Leaving the block here skips the single-avatar construction below; avatar and
                // borderToken are already set.
                break build;
              }
              AvatarEmoji firstEmoji = (AvatarEmoji) ListUtils2.getOrNull(AvatarEmojis.BY_KEY, ((EmojiMarker) markerState).value);
              if (firstEmoji != null) {
                TextStyle2 nameStyle = TextStyle2.HEADLINE_1;
                MigColorScheme colorScheme = row.colorScheme;
                borderToken = Modifier.Companion;
                Modifier boundary = BoundsReader.fromToken(borderToken);
                avatar = new HeadlineAvatarComponent(boundary, nameStyle, firstEmoji, colorScheme, null, 100, 100, 0, 0, 7, false);
                break build;
              }
            }
            fbUserSession = row.session;
            avatarSource = ImageDefaults.DEFAULT_AVATAR;
            uriSource = row.fallbackUri;
          }
          MigColorScheme colorScheme = row.colorScheme;
          borderToken = Modifier.Companion;
          Modifier border = BoundsReader.fromToken(borderToken);
          OverflowMode overflow = OverflowMode.NONE;
          ImageShape imageShape = ImageShape.CIRCULAR;
          avatar = new AvatarComponent(fbUserSession, null, border, avatarSource, imageShape, imageShape, overflow,
              colorScheme, uriSource, null, null, null, "HomebaseChatEditorContentComponent", false);
        }
        List items = d.items;
        // The avatar is added to the sink first, so the optional close button added below comes
        // after it.
        StringResolver.logListSize(avatar, d, null, items);
        if (flagA) {
          ActionIcon closeIcon = ActionIcon.CROSS_CLOSE_BUTTON;
          IconSize iconSize32 = IconSize.SIZE_32;
          MigColorScheme colorScheme = row.colorScheme;
          // flagB chooses which of the two string resources becomes the close button's content
          // description.
          String closeDesc = StringResources2.getString(d, flagB ? 2132025674 : 2132025672);
          ButtonClickHandler clickHandler = (ButtonClickHandler) third;
          HeaderFlag interact = HeaderFlag.TRANSPARENT_ENABLED;
          AlignmentDefaults primaryAlignment = AlignmentDefaults.PRIMARY;
          Modifier closeIconBase = UiFactory.applyLongPair(
              borderToken,
              DimensionUtils.getDefaultSize());
          Modifier closeIconBounds = BoundsReader.wrapFill(closeIconBase);
          // Negative x and y offsets move the button back from the position its wrapped bounds
          // would give it.
          Modifier closeIconOffset = BoundsReader.withOffset(
              closeIconBounds,
              Dimension2.of(-12),
              Dimension2.of(-16));
          ButtonComponent5 closeIconComponent = new ButtonComponent5(
              closeIcon, iconSize32, clickHandler, null,
              closeIconOffset, primaryAlignment, null, null, primaryAlignment,
              interact, null, colorScheme, closeDesc,
              true);
          StringResolver.logListSize(closeIconComponent, d, null, items);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
