/*
 * Implements one-argument callbacks for many unrelated screens in a single `Function1` class.
 * `$id`, fixed at construction, picks the branch in `invoke`. `target` holds the object that
 * branch casts and calls. `$arity` is a boolean that each branch reads either as a gate or as an
 * option. Most branches return `Unit`, branch 4 returns a boolean, branch 7 returns
 * `Boolean.FALSE`, and an id outside 0–12 returns null without doing anything.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ConditionalCallback extends AbstractFunction1 implements Function1 {
    /**
     * Read by every branch, either as a gate (branches 0, 2, 3, 4, 5, 6, 8, 12) or as an option
     * (haptics in 1, edge side in 7, extra icon in 9, icon color in 10, logged value in 11).
     */
    public final boolean $arity;
    public final int $id;
    /**
     * Its runtime type must match what the branch for `$id` casts it to, or `invoke` throws
     * `ClassCastException`.
     */
    public final Object target;

    /**
     * Fixes branch 11 with the flag set, so `invoke` logs `true` against this store's session.
     */
    public ConditionalCallback(CreationSessionStore store) {
        super(1);
        this.$id = 11;
        this.target = store;
        this.$arity = true;
    }

    public ConditionalCallback(int i, Object obj, boolean z) {
        super(1);
        this.$id = i;
        this.$arity = z;
        this.target = obj;
    }

    /**
     * Fixes branch 0 with the flag set, so the argument is always passed on together with the
     * wrapped function.
     */
    public ConditionalCallback(Function1 function1) {
        super(1);
        this.$id = 0;
        this.$arity = true;
        this.target = function1;
    }

    /**
     * The flag is false, so a click routed through branch 1 skips haptic feedback.
     */
    public ConditionalCallback(ClickTarget clickTarget, int i) {
        super(1);
        this.$id = i;
        this.$arity = false;
        this.target = clickTarget;
    }

    // The variant is selected by the tag passed at construction.
    @Override
    public final Object invoke(Object obj) {
        Function1 function;
        Function0 function0;
        switch (this.$id) {
            case 0:
                NullChecks.checkNotNull(obj);
                if (this.$arity) {
                    AlphaMath.invokeWith(this.target, obj);
                }
                break;
            case 1: {
                // Branch 1 always forwards the click to `onClick`; the flag only adds the
                // `TOGGLE_ON` haptic on the event's target first.
                ClickEvent3 event = DrawableFactory.toClickEvent(obj);
                if (this.$arity) {
                    HapticFeedbackHelper.performFeedback(event.getTarget(), HapticType.TOGGLE_ON);
                }
                function = ((ClickTarget) this.target).onClick;
                function.invoke(event);
                break;
            }
            case 2:
                if (this.$arity) {
                    function0 = ((ActionOwner) this.target).onAction;
                    function0.invoke();
                }
                break;
            // Branches 3, 5 and 6 share one path: the target is itself a no-argument function, run
            // only when the flag is set.
            case 3:
            case 5:
            case 6:
                if (this.$arity) {
                    function0 = (Function0) this.target;
                    function0.invoke();
                }
                break;
            case 4: {
                // The argument must be a non-null `SelectionEvent`; its value, not the event
                // itself, goes to the callback.
                SelectionEvent selection = (SelectionEvent) obj;
                NullChecks.checkNotNull(selection);
                Function1 callback = (Function1) this.target;
                if (callback != null && this.$arity) {
                    callback.invoke(selection.getValue());
                }
                // Reports whether the callback actually ran: true only when the flag is set and a
                // callback exists.
                return this.$arity && callback != null;
            }
            case 7: {
                ViewTouchEvent touch = (ViewTouchEvent) obj;
                NullChecks.checkParameter(touch, 0);
                MotionEvent event = touch.getEvent();
                View view = touch.getView();
                boolean rightEdge = this.$arity;
                StartTimeHolder holder = (StartTimeHolder) this.target;
                NullChecks.checkNotNullValue(holder);
                // Remembers the down time of touches that start in a bottom corner band.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && view.getWidth() > 0 && view.getHeight() > 0) {
                    // The band is 64 density-independent pixels. For example, at density 2 on a
                    // 1000×600 view it is 128px, so a bottom-right touch counts when y is in [872,
                    // 1000) and x is in [472, 600). With the flag clear, x must be in [0, 128)
                    // instead.
                    float band = 64.0F * ViewSupport.getDensity(view);
                    boolean inBottomBand = event.getY() >= ViewSize.heightOf(view) - band
                            && event.getY() < ViewSize.heightOf(view);
                    boolean inSideBand;
                    if (rightEdge) {
                        inSideBand = event.getX() >= ViewSize.widthOf(view) - band
                                && event.getX() < ViewSize.widthOf(view);
                    } else {
                        inSideBand = event.getX() >= 0.0F && event.getX() < band;
                    }
                    if (inBottomBand && inSideBand) {
                        holder.downTime = event.getDownTime();
                    }
                }
                // Returns `FALSE` on every path of this branch, including when a down time was
                // recorded.
                return Boolean.FALSE;
            }
            case 8: {
                VideoStory story = (VideoStory) obj;
                NullChecks.checkNotNull(story);
                // Only a story that is not hidden reaches `onCommentClick`, and only when the flag
                // is clear.
                if (!this.$arity && !story.hidden) {
                    CloseFriendsStoryCard card = (CloseFriendsStoryCard) this.target;
                    ConcurrentHashMap concurrentHashMap = CloseFriendsStoryCard.OUTLINE_PROVIDER_CACHE;
                    function = card.onCommentClick;
                    function.invoke(story);
                }
                break;
            }
            case 9: {
                ListSink sink = (ListSink) obj;
                NullChecks.checkParameter(sink, 0);
                TextConfig config = (TextConfig) this.target;
                String label = config.label;
                MigColorScheme scheme = config.colorScheme;
                CharSequence title = config.title;
                StyleBuilder builder = ComponentBox.BUILDER;
                ComponentBox style = FillStyles.fill(builder);
                // The text block is appended unconditionally; the flag decides whether a centered
                // box with an always-white icon follows it in the same children list.
                TextBlock block = new TextBlock(style, scheme, title, label);
                List children = sink.children;
                ComponentSupport.appendChild(block, sink, null, children);
                if (this.$arity) {
                    Alignment2 justify = Alignment2.CENTER;
                    Alignment3 align = Alignment3.CENTER;
                    // Box sized with width 248 and height 264, with padding of 88 dp.
                    ComponentBox boxStyle = Spacing.padding(UiSupport.height(ComponentSupport.width(builder, 248), 264), Component2.dp(88));
                    ArrayList boxChildren = CollectionUtils2.newArrayList();
                    ColorRole role = ColorRole.ALWAYS_WHITE;
                    boxChildren.add(new TintedIcon(null, role, scheme, null));
                    ComponentSupport.appendChild(new FlexLayout(boxStyle, null, null, null, justify, align, null, null, boxChildren, false), sink, null, children);
                }
                break;
            }
            case 10: {
                ListSink sink = (ListSink) obj;
                NullChecks.checkNotNull(sink);
                MigColorScheme scheme = ((GtmOverlaySpec) this.target).config.colorScheme;
                IconType icon = IconType.CAMCORDER;
                IconSize iconSize = IconSize.SIZE_32;
                // A set flag gives the camcorder icon the secondary color role; a clear flag keeps
                // it always white.
                ColorRole role = this.$arity ? ColorRole.SECONDARY : ColorRole.ALWAYS_WHITE;
                ComponentBox style = DrawableFactory.defaultStyle();
                SizeToken size = SizeToken.LARGE;
                ViewSupport.addChild(IconSupport.createIcon(icon, iconSize, Sizing.size(style, Dimensions.of(size), Dimensions.of(size)), role, scheme), sink, null);
                break;
            }
            case 11: {
                // The argument is reduced to an int by `countOf` and logged with the flag under
                // the `dual_cam_tag_sent` annotation of this session's marker.
                int countOf = CollectionUtils2.countOf(obj);
                LazyProvider4.getMarkerLogger(((CreationSessionStore) this.target).sessionId)
                        .markerAnnotate(553066561, countOf, "dual_cam_tag_sent", this.$arity);
                break;
            }
            case 12: {
                NotesAudienceControlType type = (NotesAudienceControlType) obj;
                NullChecks.checkNotNull(type);
                // The audience type change is forwarded only when the flag is clear.
                if (!this.$arity) {
                    Function1 onTypeChanged = ((NotesAudienceHolder) this.target).onTypeChanged;
                    AudienceUpdate update = new AudienceUpdate();
                    update.type = type;
                    // The volatile write comes after the update's field is set and before the
                    // update is handed to the callback.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    onTypeChanged.invoke(update);
                }
                break;
            }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
