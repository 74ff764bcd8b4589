/*
 * Holds a pair of captured values, first and second, plus a caseId, and runs as a Function0 whose
 * invoke() picks one small body by caseId, casts the two values to whatever that body needs, and
 * returns a result or Unit.INSTANCE. Control passes from invoke() to dispatchByCase() for ids that
 * invoke does not handle, and from there to dispatchByCaseSecondary(). That last method returns
 * null for any id none of the three switches matches. Several bodies register a listener, observer
 * or delayed runnable and return a new dispatcher, built with wrapDispatcher, whose own case
 * undoes that registration (for example 146 pairs with 145, and 164 with 163). The static helpers
 * build a dispatcher around a component context and hand it to ComponentRunner or EffectRunner.
 * The larger bodies are split into named static methods that take the dispatcher as dh.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.Job;
import androidx.compose.ui.Modifier;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityTopic;
import com.facebook.messaging.homebase.threadsettings.HomebaseCalendarsFragment;
import com.facebook.messaging.marketplace.folder.listingnavbar.MarketplaceListingNavBarData;
import com.facebook.messaging.marketplace.plugins.folder.listingnavbartitle.MarketplaceListingNavBarTitleImplementation;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.facebook.messaging.model.attachment.VideoData;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.viewer.aitransparency.AiStoryDisclosureBottomSheetFragment;
import com.facebook.messaging.msys.thread.reactions.reactors.fragment.MessageReactorsFragment;
import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.wellbeing.ondevicenudity.presend.bottomsheet.ODNCPresendBottomSheetFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.ui.emoji.model.EmojiSet;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerEntryImpressionEvent;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCreateEvent;
import com.facebook.xapp.messaging.composer.audio.event.ActivateAudio;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.storyreply.sender.StoryReplyMessageSender;
import com.facebook.xapp.messaging.composer.collapse.event.DeactivatePluginsAndSoftInputEvent;
import com.facebook.xapp.messaging.composer.composermenu.event.ShowComposerMenuEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.facebook.xapp.messaging.media.event.OnVideoMessageClicked;
import com.facebook.xapp.messaging.threadview.model.contentbranding.ContentBrandingMetadata;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.util.Assertions;

public final class TaskDispatcher2 extends LambdaBase implements Function0 {
    /**
     * Fixed at construction and read once per invoke(). The same value must match the types stored
     * in first and second, because no check happens until a case casts them.
     */
    public final int caseId;
    /**
     * Untyped. Its real type depends entirely on caseId, so a dispatcher built with the wrong
     * pairing fails with ClassCastException inside invoke(), not when it is created.
     */
    public final Object first;
    /**
     * May be null. The Fragment constructor leaves it null, and cases 49, 73, 130, 137 and 138
     * test it for null before use.
     */
    public final Object second;

    /**
     * Leaves second null, so cases 73 and 130 skip the extras provider and return the fragment
     * activity's default view-model creation extras.
     */
    public TaskDispatcher2(Fragment fragment, int caseId) {
        super(0);
        this.caseId = caseId;
        this.second = null;
        this.first = fragment;
    }

    public TaskDispatcher2(MutableStateHolder2 pk, List list, int caseId) {
        super(0);
        this.caseId = caseId;
        // Both branches store the list in first and the holder in second, so case 68 can read the
        // holder from second and the list from first whatever the id.
        if (68 - caseId != 0)
        {
            first = list;
            second = pk;
        } else
        {
            second = pk;
            first = list;
        }
    }

    // Case 98 stores the two arguments in swapped fields.
    public TaskDispatcher2(FbUserSession session, SessionDependency dependency, int caseId) {
        super(0);
        this.caseId = caseId;
        // Case 98 in dispatchByCase resolves a context from first to read a boolean config, so it
        // depends on the session being stored there. Every other id gets the dependency in first.
        if (98 - caseId != 0)
        {
            first = dependency;
            second = session;
        } else
        {
            second = dependency;
            first = session;
        }
    }

    /**
     * The parameters arrive as (second, first), the reverse of the field names. Example:
     * wrapDispatcher(handler, runnable, 84) stores handler in second and runnable in first, which
     * matches case 84 calling ((Handler) second).removeCallbacks((Runnable) first).
     */
    @NeverInline
    public TaskDispatcher2(Object secondArg, Object firstArg, int caseId) {
        super(0);
        this.caseId = caseId;
        this.first = firstArg;
        this.second = secondArg;
    }

    // Case 67 stores the two arguments in swapped fields.
    public TaskDispatcher2(AlphaBinding alphaBinding, AnimationHandle handle, int caseId) {
        super(0);
        this.caseId = caseId;
        // For other ids, such as 94, the handle goes in first and the binding in second. Case 94
        // cancels the animator and sets alpha 0 but keeps the handle's value. Case 67 also clears
        // the handle and sets alpha 1.
        if (67 - caseId != 0)
        {
            first = handle;
            second = alphaBinding;
        } else
        {
            second = handle;
            first = alphaBinding;
        }
    }

    /**
     * The context is passed as the first argument, so with the two-object constructor it lands in
     * second, where the drawable cases cast it to ComponentContext4. The runner's result is cast
     * to Drawable, and ctx.finish() is called only after the run has returned.
     */
    public static Drawable loadDrawable(ComponentContext4 ctx, Object arg, Object[] args, int caseId) {
        Drawable drawable = (Drawable) ComponentRunner.run(ctx, new TaskDispatcher2(ctx, arg, caseId), args);
        ctx.finish();
        return drawable;
    }

    /**
     * Follows the same steps as loadDrawable: construct, run through ComponentRunner, cast to
     * Drawable, then finish the context.
     */
    public static Drawable loadDrawableDeferred(ComponentContext4 ctx, Object arg, Object[] args, int caseId) {
        Drawable drawable = (Drawable) ComponentRunner.run(ctx, new TaskDispatcher2(ctx, arg, caseId), args);
        ctx.finish();
        return drawable;
    }

    @NeverInline
    public static Drawable__Holder2 wrapDispatcher(Object arg0, Object arg1, int caseId) {
        TaskDispatcher2 dh = new TaskDispatcher2(arg0, arg1, caseId);
        return new Drawable__Holder2(dh);
    }

    /**
     * Builds text with an optional tappable tail, chosen by the capability type. A string-resource
     * capability appends the resolved string. A text capability appends its own text. A link-only
     * capability makes the whole text the link. A custom-text capability appends nothing.
     */
    public static Object buildMentionText(ComponentContext2 baseCtx, ColorSchemeConfig2 colorConfig, DialogParams dialogParams, Object text, Object session, Object host, Object action) {
        CharSequence sequence = null;
        // The cast runs before the null check, so a non-null action of another type throws
        // ClassCastException, while null returns the text unchanged.
        CapabilityBase capability = (CapabilityBase) action;
        if (capability == null) {
            return text;
        }
        int color = colorConfig.colorScheme.getLinkColor();
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        CtaClickSpan clickSpan = new CtaClickSpan(1, session, baseCtx, capability, host, dialogParams);
        Pair2 parts;
        // parts.first is the plain lead-in and parts.second is the span-covered tail. Only the
        // tail receives the link color and the click span.
        if (capability instanceof StringResCapability) {
            sequence = baseCtx.getResources().getString(((StringResCapability) capability).getStringRes());
            parts = Pair2.create(text, sequence);
        } else if (capability instanceof TextCapability) {
            sequence = ((TextCapability) capability).getText();
            parts = Pair2.create(text, sequence);
        } else if (capability instanceof LinkOnlyCapability) {
            // Puts null in front and the full text in the tail. The separator is still appended
            // before the tail, and the whole text becomes clickable.
            parts = Pair2.create(null, text);
        } else {
            // Any CapabilityBase subtype other than the four handled here throws the
            // no-branch-matched error instead of falling back to plain text.
            if (!(capability instanceof CustomTextCapability)) {
                throw CoroutineErrors.noWhenBranchMatched();
            }
            // sequence is still null on this path, so the tail is null and the result is the
            // original text with no span.
            parts = Pair2.create(text, sequence);
        }
        CharSequence first = (CharSequence) parts.first;
        CharSequence second = (CharSequence) parts.second;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Resources resources = baseCtx.getResources();
        AlertBuilder styledText = new AlertBuilder(resources, builder);
        styledText.append(first);
        // With no tail, only the lead-in is appended, so the result carries neither the color span
        // nor the click span.
        if (second != null) {
            // dialogParams.style 21 puts the link on its own line. Any other style joins it with a
            // non-breaking space so it does not wrap away from the preceding word.
            styledText.append(dialogParams.style == 21 ? "\n" : "\u00a0");
            // Both spans are pushed before the tail and popped right after it, so both cover
            // exactly the tail characters and not the lead-in or separator.
            styledText.pushSpan(span, 17);
            styledText.pushSpan(clickSpan, 17);
            styledText.append(second);
            styledText.popSpan();
            styledText.popSpan();
        }
        return DrawableFactory.buildText(styledText);
    }

    /**
     * Like loadDrawable, but returns the runner's result uncast and does not call ctx.finish().
     */
    public static Object runTask(ComponentContext4 ctx, Object arg, Object[] args, int caseId) {
        return ComponentRunner.run(ctx, new TaskDispatcher2(ctx, arg, caseId), args);
    }

    /**
     * Finds a composer to receive ActivateAudio. It tries, in turn, the activity, the fragment
     * found by a fixed tag, the fragment in fragmentManager.A02, and the first added and visible
     * EmojiTarget among the fragments in getFragments(). The NUX is marked shown only once a target has
     * been found. When none is found, a warning is logged and the call returns without marking.
     */
    public static Object startVoiceEffectsRecording(TaskDispatcher2 dh) {
        FragmentActivity activity = (FragmentActivity) dh.second;
        FbUserSession session = (FbUserSession) dh.first;
        EmojiTarget target;
        // The assignment inside the condition binds target when the activity itself is an
        // EmojiTarget. The fragment lookups run only when it is not.
        if (!(activity instanceof EmojiTarget) || (target = (EmojiTarget) activity) == null) {
            FragmentManager fragmentManager = CoroutineErrors.getFragmentManager(activity);
            Fragment fragment = fragmentManager.findFragmentByTag(StringResources.get(101));
            if (!(fragment instanceof EmojiTarget) || (target = (EmojiTarget) fragment) == null) {
                Fragment primaryFragment = fragmentManager.getPrimaryNavigationFragment();
                // The primary navigation fragment only has to be added and an EmojiTarget. Fragments taken
                // from the list must also be visible.
                if (primaryFragment == null || !primaryFragment.isAdded() || !(primaryFragment instanceof EmojiTarget)) {
                    List list = fragmentManager.getFragments();
                    // getFragments() must be non-null here. The check throws before iteration
                    // instead of failing later with a bare NullPointerException.
                    Preconditions2.checkExpressionNotNull(list);
                    Iterator iterator = list.iterator();
                    Object candidate;
                    Fragment visibleFragment;
                    // Advances until a fragment is added, visible and an EmojiTarget. If the
                    // iterator runs out first, candidate is set to null, which then fails the
                    // instanceof test below.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        visibleFragment = (Fragment) candidate;
                    } while (!visibleFragment.isAdded() || !visibleFragment.isVisible() || !(visibleFragment instanceof EmojiTarget));
                    // Reaching this branch means no fragment qualified. The warning is logged, and
                    // neither the NUX marker nor the audio event is touched.
                    if (!(candidate instanceof EmojiTarget) || (target = (EmojiTarget) candidate) == null) {
                        LoggerFactory4.logWarning("VoiceEffectsNuxQpLauncher", "No on-screen composer found for voice-effects NUX; not starting recording");
                        return Unit.INSTANCE;
                    }
                } else {
                    target = (EmojiTarget) primaryFragment;
                    if (target == null) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        ((VoiceEffectsNuxMarker) ServiceLocator3.getInstance(83423)).markShown(session);
        VoiceRecordingState recordingState = new VoiceRecordingState();
        // A new VoiceRecordingState is created on every call and wrapped in ComposerState8. The
        // false flag goes to ActivateAudio.create unchanged.
        target.dispatchEvent(ActivateAudio.create(new ComposerState8(recordingState), false));
        return Unit.INSTANCE;
    }

    /**
     * Returns a fixed-size list from Arrays.asList holding four NuxItems. All four share the
     * primary color role and the emphasized title style, and each gets a different icon.
     */
    public static Object buildCommunityStandardsItems(TaskDispatcher2 dh) {
        IconType viewOnceIcon = IconType.VIEW_ONCE;
        ComponentContext4 ctx = (ComponentContext4) dh.second;
        String s = StringResources2.getString(ctx, 2132035141);
        TextColor colorRole = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        NuxItem viewOnceItem = new NuxItem(viewOnceIcon, colorRole, textStyle, null, s, null, false);
        IconType eyeCrossIcon = IconType.EYE_CROSS;
        String s1 = StringResources2.getString(ctx, 2132035138);
        NuxItem eyeCrossItem = new NuxItem(eyeCrossIcon, colorRole, textStyle, null, s1, null, false);
        IconType heartIcon = IconType.HEART_OUTLINE;
        long l = LongConstants.defaultValue;
        // Only the third item's text is styled. It starts from one resolved string, and
        // setSpanText is given the placeholder token, the replacement string, and a URLSpan for
        // the replacement.
        AlertBuilder styledText = SpacingFactory.newStyledText(ctx.componentContext);
        StringResolver.appendString(styledText, ctx, 2132035137);
        String s2 = StringResources2.getString(ctx, 2132035136);
        SpannableString string = AtomicFlags.setSpanText(styledText, new URLSpan("https://transparency.meta.com/policies/community-standards/"), "[[community_standards]]", s2, 33);
        TextColor colorRole1;
        TextStyle2 textStyle1;
        // colorRole1 and textStyle1 are assigned the same values as colorRole and textStyle, so
        // the fourth item matches the first three.
        NuxItem heartItem = new NuxItem(heartIcon, colorRole1 = colorRole, textStyle1 = textStyle, null, string, null, false);
        IconType messageCrossIcon = IconType.MESSAGE_CROSS;
        String s3 = StringResources2.getString(ctx, 2132035139);
        return Arrays.asList(new NuxItem[] {viewOnceItem, eyeCrossItem, heartItem, new NuxItem(messageCrossIcon, colorRole1, textStyle1, null, s3, null, false)});
    }

    /**
     * Tries image sources in order and returns the first that parses to a Uri: the card's own
     * imageUrl, then the first attachment's image map, then that attachment's video preview Uri.
     * It returns null when none works.
     */
    public static Object getImageUriFromMontage(TaskDispatcher2 dh) {
        MontageCard card = (MontageCard) dh.second;
        Exception e;
        l1: {
            // A null card is logged as an error and yields null without reaching any attachment
            // lookup.
            if (card == null) {
                try {
                    LoggerFactory4.logError("InboxTrayStoryPreviewPog", "getImageUriFromMontageCard returned null, montageCard is null");
                    return null;
                } catch (Exception e1) {
                    e = e1;
                }
            } else {
                l2: {
                    String s;
                    int length;
                    try {
                        s = card.imageUrl;
                        if (s == null) {
                            break l2;
                        }
                        length = s.length();
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    // An empty string is skipped without parsing, so imageUrl "" falls through to
                    // the attachment sources exactly like null.
                    if (length > 0) {
                        Uri uri = null;
                        l3: {
                            Exception e1;
                            try {
                                try {
                                    // A parse failure here is logged and not rethrown. The method
                                    // then continues with the attachment sources instead of
                                    // returning.
                                    uri = UriParser2.parse(s);
                                    break l3;
                                } catch (Exception e2) {
                                    e1 = e2;
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }

                            try {
                                LoggerFactory4.logException("InboxTrayStoryPreviewPog", e1, "parseUriSafely returned null");
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        if (uri != null) {
                            return uri;
                        }
                    }
                }
                l4: {
                    Attachment attachment;
                    l5: {
                        String s;
                        int length;
                        try {
                            // An empty attachment list leaves the l4 block, which skips both the
                            // image-map and video-preview checks and returns null.
                            ImmutableList list = card.getAttachments();
                            if (list.isEmpty()) {
                                break l4;
                            }
                            attachment = (Attachment) ListUtils2.firstOrNull(list);
                            if (attachment == null) {
                                break l4;
                            }
                            ImageData data = attachment.imageData;
                            // A missing imageData or imageMap leaves l5 only, so the same
                            // attachment's video preview is still tried.
                            if (data == null) {
                                break l5;
                            }
                            AttachmentImageMap map = data.imageMap;
                            if (map == null) {
                                break l5;
                            }
                            // Sizes are tried from smallest to largest, so a small preview wins
                            // whenever one exists, and FULL_SCREEN is used only when the three
                            // preview sizes are all missing.
                            ImageUrl url = map.getImageUrl(ImagePreviewSize.SMALL_PREVIEW);
                            if (url == null) {
                                url = map.getImageUrl(ImagePreviewSize.MEDIUM_PREVIEW);
                                if (url == null) {
                                    url = map.getImageUrl(ImagePreviewSize.LARGE_PREVIEW);
                                    if (url == null) {
                                        url = map.getImageUrl(ImagePreviewSize.FULL_SCREEN);
                                    }
                                }
                            }
                            if (url == null) {
                                break l5;
                            }
                            s = url.url;
                            if (s == null) {
                                break l5;
                            }
                            length = s.length();
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                        // As with imageUrl, an empty preview URL string is treated as missing and
                        // parsing is skipped.
                        if (length > 0) {
                            Uri uri = null;
                            l6: {
                                Exception e1;
                                try {
                                    try {
                                        uri = UriParser2.parse(s);
                                        break l6;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                    }
                                } catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }

                                try {
                                    LoggerFactory4.logException("InboxTrayStoryPreviewPog", e1, "parseUriSafely returned null");
                                } catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }
                            }
                            if (uri != null) {
                                return uri;
                            }
                        }
                    }
                    // The video preview Uri is returned without parsing because it is already a
                    // Uri. It is reached whenever no image URL produced one.
                    try {
                        VideoData data = attachment.videoData;
                        if (data != null) {
                            Uri uri = data.previewUri;
                            if (uri != null) {
                                return uri;
                            }
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                }

                try {
                    return null;
                } catch (Exception e1) {
                    e = e1;
                }
            }
        }
        // Every exception other than a parse failure lands here through break l1. It is logged
        // with the card's tag, and null is returned.
        LoggerFactory4.logException("InboxTrayStoryPreviewPog", e, "getImageUriFromMontageCard returned null");
        return null;
    }

    /**
     * Draws an unread-count badge as a Section that stacks a filled circle and a centered white
     * count label. The count is printed in full with String.valueOf, so 0 shows "0" and 120 shows
     * "120".
     */
    public static Object buildUnreadBadge(TaskDispatcher2 dh) {
        UnreadCount unreadCount = (UnreadCount) dh.first;
        ComponentContext4 ctx = (ComponentContext4) dh.second;
        int count = unreadCount.count;
        int size = UiFactory.encodeDimensionPx(ctx, 2132410659);
        GradientDrawable drawable = DrawableFactory.createGradient();
        // Shape 1 is GradientDrawable.OVAL. With equal width and height set below, the badge is a
        // circle.
        drawable.setShape(1);
        drawable.setColor(ctx.componentContext.androidContext.getColor(2132345411));
        drawable.setSize(size, size);
        TextStyle2Alias defaultModifier = Modifier.Companion;
        Modifier modifier = BoundsReader.wrapContent(defaultModifier);
        Alignment2 horizontalAlignment = Alignment2.CENTER;
        Alignment3 verticalAlignment = Alignment3.CENTER;
        ArrayList list = CollectionUtils2.newArrayList();
        // The circle image is added to the child list before the count text, and both children use
        // wrap-content modifiers.
        ComponentFactory2.addImageComponent(drawable, AnalyticsLogger.withSize(BoundsReader.wrapContent(defaultModifier), ctx, 2132410659), list, true);
        String s = String.valueOf(count);
        TextColor colorRole = TextColor.WHITE;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        TextStyle2 textStyle = TextStyle2.BODY_1;
        MigColorScheme scheme = unreadCount.colorScheme;
        TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
        ClickableSpanProvider decor = Typography.DEFAULT;
        VerticalAlignment textAlignment = VerticalAlignment.TOP;
        // The label text comes from unreadCount.count and the color scheme from unreadCount. The
        // remaining positional values are fixed for every badge.
        list.add(new TextComponent5(alignment, at, decor, null, null, null, textAlignment, colorRole, null, textStyle, scheme, null, null, s, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        return new Section(modifier, null, null, null, verticalAlignment, horizontalAlignment, null, null, list, false);
    }

    /**
     * Assembles the main list of footer actions from the session, thread key, context, host and
     * controller in MessengerPhotoState. The list has nine entries, or ten when either config flag
     * enables ActivityHandler.
     */
    public static Object buildComposerEntries(TaskDispatcher2 dh) {
        MessengerPhotoState state = (MessengerPhotoState) dh.first;
        FbUserSession session = state.getSession();
        ThreadKey key = state.getThreadKey();
        Preconditions2.checkParamNotNull(session, 0);
        Preconditions2.checkParamNotNull(key, 1);
        // Each handler is built by filling its fields and then writing the volatile
        // DUMMY_VOLATILE. The volatile write keeps the field stores ordered before the handler is
        // placed in the list.
        FooterAction[] actions = new FooterAction[1];
        SessionKeyHandler keyHandler = new SessionKeyHandler();
        keyHandler.session = session;
        keyHandler.threadKey = key;
        actions[0] = keyHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ArrayList list = IteratorUtil.mutableListOf(actions);
        FbUserSession session1 = state.getSession();
        Preconditions2.checkParamNotNull(session1, 0);
        // The session holder and the optional activity handler are collected in a separate list
        // and copied into the main list in one step, keeping them together at positions two and
        // three.
        ArrayList items = ListCopier.createList();
        items.add(new SessionHolder(session1));
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfigContext();
        // Either config flag is enough to add the activity handler, which carries the host's
        // activity alongside the context and session.
        if (context.getBoolean(72341714714502252L) || context.getBoolean(72341714714633325L)) {
            Context context1 = state.getContext();
            FragmentActivity activity = state.getHost().getActivity();
            FbUserSession session2 = state.getSession();
            Preconditions2.checkParamNotNull(context1, 0);
            ActivityHandler activityHandler = new ActivityHandler();
            activityHandler.context = context1;
            activityHandler.activity = activity;
            activityHandler.session = session2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(activityHandler);
        }
        list.addAll(ListCopier2.copyOf(items));
        FbUserSession session2 = state.getSession();
        Context context1 = state.getContext();
        Preconditions2.checkParamNotNull(session2, 0);
        Preconditions2.checkParamNotNull(context1, 1);
        SessionContextHandler sessionContextHandler = new SessionContextHandler();
        sessionContextHandler.session = session2;
        sessionContextHandler.context = context1;
        sessionContextHandler.primaryService = ServiceLocator4.getService(133164);
        sessionContextHandler.secondaryService = ServiceLocator4.getService(82602);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(sessionContextHandler);
        FbUserSession session3 = state.getSession();
        Context context2 = state.getContext();
        ThreadKey key1 = state.getThreadKey();
        MigColorScheme scheme = state.getScheme();
        list.add(new ThreadHeaderHandler(context2, session3, key1, scheme));
        FbUserSession session4 = state.getSession();
        Context context3 = state.getContext();
        Preconditions2.checkParamNotNull(session4, 0);
        Preconditions2.checkParamNotNull(context3, 1);
        ContextSessionHandler contextSessionHandler = new ContextSessionHandler();
        contextSessionHandler.session = session4;
        contextSessionHandler.context = context3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(contextSessionHandler);
        Context context4 = state.getContext();
        ThreadKey key2 = state.getThreadKey();
        FbUserSession session5 = state.getSession();
        // The callback is created from the same session and key given to the handler, with id 13
        // passed to MultiFunction.create.
        MultiFunction callback = MultiFunction.create(session5, key2, 13);
        UriHelpers.checkNotNullArgs(1, context4, key2, session5);
        ThreadHandler threadHandler = new ThreadHandler();
        threadHandler.context = context4;
        threadHandler.threadKey = key2;
        threadHandler.session = session5;
        threadHandler.callback = callback;
        threadHandler.primaryProvider = ProviderLocator.getProvider(83411);
        threadHandler.secondaryProvider = ProviderLocator.getProvider(133099);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(threadHandler);
        FbUserSession session6 = state.getSession();
        Context context5 = state.getContext();
        ComponentController controller = state.getComponentController();
        // second holds a lazy holder for the CTA source. getValue() is called here and again for
        // ThreadPartFive below.
        LazyValue4 sourceHolder = (LazyValue4) dh.second;
        CtaSource source = (CtaSource) sourceHolder.getValue();
        ThreadKey key3 = state.getThreadKey();
        Preconditions2.checkArgNotNull(session6);
        InternalHelpers.checkNotNulls(1, context5, controller, source);
        Preconditions2.checkKeyNotNull(key3);
        // ThreadPartHandler groups three sub-parts that share the same session, context, thread
        // key and controller. Each sub-part is fenced before being attached, and the whole handler
        // is fenced again before being listed.
        ThreadPartHandler partHandler = new ThreadPartHandler();
        ThreadPartTwo partTwo = new ThreadPartTwo();
        partTwo.session = session6;
        partTwo.context = context5;
        partTwo.source = source;
        partTwo.threadKey = key3;
        partTwo.primaryProvider = ServiceLocator4.getService(148335);
        partTwo.secondaryProvider = ProviderLocator.getProvider(133099);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        partHandler.partTwo = partTwo;
        CheckoutCanceledHandler checkoutHandler = new CheckoutCanceledHandler();
        checkoutHandler.context = context5;
        checkoutHandler.controller = controller;
        checkoutHandler.session = session6;
        checkoutHandler.threadKey = key3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        partHandler.checkoutHandler = checkoutHandler;
        ThreadPartThree partThree = new ThreadPartThree();
        partThree.controller = controller;
        partThree.threadKey = key3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        partHandler.partThree = partThree;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(partHandler);
        list.add(new ThreadPartFour());
        FbUserSession session7 = state.getSession();
        Context context6 = state.getContext();
        CtaSource source1 = (CtaSource) sourceHolder.getValue();
        ThreadKey key4 = state.getThreadKey();
        ThreadLoader loader = state.threadLoader;
        ComponentController controller1 = state.getComponentController();
        BaseFragment4 host = state.getHost();
        list.add(new ThreadPartFive(context6, host, session7, key4, loader, source1, controller1));
        // The list is handed over without copying, so ThreadPartSix.items is the same list object
        // built above.
        ThreadPartSix result = new ThreadPartSix();
        result.items = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Fills a fixed array of six footer actions and exposes it through Arrays.asList, so the
     * returned list cannot grow or shrink.
     */
    public static Object buildSecondaryComposerEntries(TaskDispatcher2 dh) {
        FooterAction[] actions = new FooterAction[6];
        MessengerPhotoState state = (MessengerPhotoState) dh.first;
        Context context = state.getContext();
        ThreadKey key = state.getThreadKey();
        FbUserSession session = state.getSession();
        BooleanUtils2.checkNotNulls3(context, key, session);
        ThreadPartSeven partSeven = new ThreadPartSeven();
        partSeven.context = context;
        partSeven.threadKey = key;
        partSeven.session = session;
        actions[0] = partSeven;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Context context1 = state.getContext();
        LazyValue4 sourceHolder = (LazyValue4) dh.second;
        CtaSource source = (CtaSource) sourceHolder.getValue();
        ThreadKey key1 = state.getThreadKey();
        FbUserSession session1 = state.getSession();
        // Reads the CTA source from the lazy holder in second, just as buildComposerEntries does.
        actions[1] = new ThreadPartEight(context1, session1, key1, source);
        Context context2 = state.getContext();
        ThreadKey key2 = state.getThreadKey();
        FbUserSession session2 = state.getSession();
        Preconditions2.checkArgNotNull(context2);
        SpacingFactory.checkNotNullArgs(key2, 1, session2);
        ThreadPartNine partNine = new ThreadPartNine();
        partNine.context = context2;
        partNine.threadKey = key2;
        partNine.session = session2;
        actions[2] = partNine;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FbUserSession session3 = state.getSession();
        Context context3 = state.getContext();
        CtaSource source1 = (CtaSource) sourceHolder.getValue();
        ThreadKey key3 = state.getThreadKey();
        ThreadLoader loader = state.threadLoader;
        ComponentController controller = state.getComponentController();
        BaseFragment4 host = state.getHost();
        ThreadPartFive partFive = new ThreadPartFive(context3, host, session3, key3, loader, source1, controller);
        Context context4 = state.getContext();
        ThreadKey key4 = state.getThreadKey();
        FbUserSession session4 = state.getSession();
        // This ThreadPartTen is wrapped inside ThreadPartEleven. A second, separate ThreadPartTen
        // is built below for the last slot, so the two slots do not share an instance.
        ThreadPartTen partTen = new ThreadPartTen(context4, session4, key4);
        ThreadPartEleven partEleven = new ThreadPartEleven();
        partEleven.session = session4;
        partEleven.part = partTen;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Context context5 = state.getContext();
        ThreadKey key5 = state.getThreadKey();
        FbUserSession session5 = state.getSession();
        ThreadPartTen partTen1 = new ThreadPartTen(context5, session5, key5);
        // Slots 3 to 5 are filled only after all their parts exist, giving the order: part five,
        // the wrapping part eleven, then the standalone part ten.
        actions[3] = partFive;
        actions[4] = partEleven;
        actions[5] = partTen1;
        List list = Arrays.asList(actions);
        ThreadPartSix result = new ThreadPartSix();
        result.items = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Copies the picker's session, scheme, items, showAll flag, locale and action into a new
     * ThreadSettingsState, and attaches five callbacks. The callbacks are bound to the picker, and
     * onSelect is also bound to second.
     */
    public static Object buildThreadViewState(TaskDispatcher2 dh) {
        List list = ThreadSettingsState.DEFAULT_ITEMS;
        HomebaseDatePicker picker = (HomebaseDatePicker) dh.first;
        FbUserSession session = picker.session;
        if (session == null) {
            // The throw statement ensures the method does not continue with a null session, even
            // if the first call returns normally.
            CoroutineErrors.throwMissingSession();
            throw ExceptionFactory.createAndThrow();
        }
        MigColorScheme scheme = InternalHelpers.getColorScheme(picker.colorSchemeProvider);
        List items = picker.items;
        boolean showAll = picker.showAll;
        Locale locale = ListUtils.toLocale(picker.localeProvider);
        ActionModel action = DrawableFactory.getAction(LazyProvider4.get(picker.actionProvider), 58);
        Object o = dh.second;
        // Each callback keeps a reference to the picker plus a fixed id. Only onSelect also
        // captures the value passed in second.
        SelectionCallback8 onSelect = new SelectionCallback8(picker, o, 2);
        SpectraContactsCallback onContacts = new SpectraContactsCallback(picker, 54);
        PickerCallback onPick = new PickerCallback(picker, 5);
        CallbackDispatcher5 onOpen = new CallbackDispatcher5(picker, 16);
        CallbackDispatcher5 onClose = new CallbackDispatcher5(picker, 17);
        // The scheme and items are checked for null only after all callbacks are built, so a
        // missing scheme still fails before the state object exists.
        Preconditions2.checkValueNotNull(scheme);
        Preconditions2.checkListNotNull(items);
        ThreadSettingsState settingsState = new ThreadSettingsState();
        settingsState.session = session;
        settingsState.colorScheme = scheme;
        settingsState.items = items;
        settingsState.showAll = showAll;
        settingsState.locale = locale;
        settingsState.action = action;
        settingsState.onSelect = onSelect;
        settingsState.onContacts = onContacts;
        settingsState.onPick = onPick;
        settingsState.onOpen = onOpen;
        settingsState.onClose = onClose;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return settingsState;
    }

    /**
     * Applies a chosen calendar: it clears the store's matching pending entry, switches the
     * calendars fragment if it shows the same thread, and pops the subscreen.
     */
    public static Object applyCalendarUpdate(TaskDispatcher2 dh) {
        HomebaseCalendarSubscreenFragment subscreen = (HomebaseCalendarSubscreenFragment) dh.first;
        CalendarStore store = subscreen.store;
        if (store == null) {
            Preconditions2.throwUninitialized("store");
            throw ExceptionFactory.createAndThrow();
        }
        CalendarUpdate update = (CalendarUpdate) dh.second;
        Preconditions2.checkParamNotNull(update, 0);
        CalendarUpdate pending = store.pending;
        CalendarInfo calendar;
        String s;
        if (pending != null && (calendar = pending.calendar) != null)
        {
            s = calendar.id;
        } else
        {
            s = null;
        }
        // pending is cleared only when its calendar id equals the update's. For example, pending
        // "a" with update "b" leaves pending in place.
        if (Preconditions2.areEqual(s, update.calendar.id))
        {
            store.pending = null;
        }
        CalendarListener listener = store.listener;
        if (listener != null)
        {
            ThreadKey key = update.threadKey;
            HomebaseCalendarsFragment fragment = listener.fragment;
            ThreadKey key1 = fragment.threadKey;
            // The calendars fragment must already have a thread key. Without one, the call throws
            // before any fragment state changes.
            if (key1 == null)
            {
                DrawableFactory.logMissingKey();
                throw ExceptionFactory.createAndThrow();
            }
            // An update for another thread leaves the fragment untouched, though the pending entry
            // may still have been cleared above.
            if (Preconditions2.areEqual(key, key1))
            {
                String calendarId = update.calendarId;
                HomebaseCalendarsFragment.updateCalendar(fragment, calendarId);
                // The previous load job is cancelled before calendarId changes, so a load for the
                // old calendar cannot finish after the switch.
                Job job = fragment.loadJob;
                if (job != null)
                {
                    job.cancel(null);
                }
                fragment.calendarId = calendarId;
                fragment.pendingCalendar = null;
                fragment.selectedItems = EmptySet.INSTANCE;
                String title = update.title;
                EmptyList2 emptyList = EmptyList2.EMPTY;
                fragment.headerState = new CalendarHeader(null, title, emptyList);
                // State fields are updated whether or not the fragment is attached, but reload and
                // the toast need an attached fragment with a context.
                if (fragment.isAdded())
                {
                    fragment.reload();
                    StringUtils2.showToast(fragment.requireContext(), 2132025791, 0);
                }
            }
        }
        // The back stack is popped from the parent fragment only while the subscreen is attached.
        if (subscreen.isAdded())
        {
            ProviderLocator.getInstance(83714);
            NavigationHelper.popBackStack(subscreen.mParentFragment);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds dialog text with an optional learn-more link. It returns null when params.text is
     * null and the plain text when the CTA is not a CapabilityBase.
     */
    public static Object buildLearnMoreText(TaskDispatcher2 dh) {
        GroupCallComponent component = (GroupCallComponent) dh.first;
        ComponentContext4 ctx = (ComponentContext4) dh.second;
        DialogParams params = component.params;
        MigColorScheme scheme = component.colorScheme;
        CharSequence sequence = params.text;
        SpannableString string = null;
        if (sequence != null) {
            CtaAction cta = params.cta;
            if (cta instanceof CapabilityBase) {
                CapabilityBase capability = (CapabilityBase) cta;
                if (capability != null) {
                    LearnMoreClickSpan clickSpan = new LearnMoreClickSpan(3, ctx, component, capability, scheme);
                    AlertBuilder styledText;
                    if (capability instanceof StringResCapability) {
                        int stringRes = ((StringResCapability) capability).getStringRes();
                        String s = StringResources2.getString(ctx, stringRes);
                        // Only one specific string resource gets the placeholder treatment. Any
                        // other resource id returns the text as is, although its string has
                        // already been resolved.
                        if (stringRes != 2132024413) {
                            return sequence;
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        Resources resources = DrawableFactory.getResourcesFrom(ctx);
                        styledText = new AlertBuilder(resources, builder);
                        styledText.append(sequence);
                        // The "[[learn-more]]" token in the text is replaced by the resolved
                        // string carrying the click span, so text without the token gets no link.
                        styledText.replacePlaceholder("[[learn-more]]", s, 33, clickSpan);
                    } else {
                        if (!(capability instanceof TextCapability)) {
                            // A custom-text capability replaces the dialog text entirely with its
                            // own text. Any other unhandled capability keeps the original text.
                            if (capability instanceof CustomTextCapability) {
                                return ((CustomTextCapability) capability).text;
                            }
                            return sequence;
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        Resources resources = DrawableFactory.getResourcesFrom(ctx);
                        styledText = new AlertBuilder(resources, builder);
                        styledText.append(sequence);
                        // Appends the capability text after a non-breaking space. The click span
                        // covers only that appended text.
                        styledText.append("\u00a0");
                        styledText.pushSpan(clickSpan, 17);
                        styledText.append(((TextCapability) capability).getText());
                        styledText.popSpan();
                    }
                    return DrawableFactory.buildText(styledText);
                }
            }
            return sequence;
        }
        return string;
    }

    /**
     * Returns null when the schedule has no image Uri. Otherwise it configures image options with
     * a surface-colored placeholder, fade-in, default scale and a size from sizeDp, and adds a
     * tint and a listener only when their conditions hold.
     */
    public static Object buildFooterComponent(TaskDispatcher2 dh) {
        ScheduleLike schedule = (ScheduleLike) dh.first;
        if (schedule.imageUri == null) {
            return null;
        }
        ComponentContext4 ctx = (ComponentContext4) dh.second;
        ImageRequestBuilder2 builder = ResultWrapper.newImageOptions();
        MigColorScheme scheme = schedule.colorScheme;
        builder.setPlaceholderColor(scheme.getSurfaceColor());
        builder.fadeIn = true;
        builder.setScaleType(ScaleType.DEFAULT);
        DrawableFactory.setDimension(builder, ComponentFactory2.dimensionToPx(ctx, schedule.sizeDp));
        builder.callerContext = schedule.callerContext;
        // When tinted, the icon color is used as the tint, so the image takes on the scheme's icon
        // color instead of its own colors.
        if (schedule.tinted) {
            builder.setTint(DrawableFactory.toTintList(scheme.getIconColor()));
        }
        FbUserSession session = schedule.session;
        // The animated-level listener is attached only while this config flag is on, and it
        // receives the session and the parent component context.
        if (CoroutineErrors.isEnabled(MobileConfigProvider.getMobileConfigContext(), 72339846404313168L))
        {
            ComponentContext2Alias parentContext = ctx.componentContext.parentContext;
            builder.listener = new AnimatedLevel(session, parentContext);
        }
        return DrawableFactory.buildRequest(builder);
    }

    /**
     * Merges the current value with a new set. Newly added elements come first, in set order,
     * followed by current elements still present, in their current order. Example: current [a, b,
     * c] and set {c, d, a} give added [d] and kept [a, c], which are passed to concat in that
     * order.
     */
    public static Object computeSetDifference(TaskDispatcher2 dh) {
        MutableStateHolder2 pk = (MutableStateHolder2) dh.first;
        Iterable value = (Iterable) pk.getValue();
        java.util.Set set = (java.util.Set) dh.second;
        AbstractCollection kept = CollectionUtils2.newArrayList();
        // Elements no longer in the set are dropped here. A duplicate in the current value
        // survives as many times as it appears.
        for (Object next : value) {
            if (set.contains(next)) {
                kept.add(next);
            }
        }
        AbstractCollection added = CollectionUtils2.newArrayList();
        for (Object next : set) {
            // An element counts as added only if it is missing from the current value.
            if (!ListUtils2.toSet((Iterable) pk.getValue()).contains(next)) {
                added.add(next);
            }
        }
        return ListUtils2.concat(added, kept);
    }

    /**
     * Returns false when there is no media item. Otherwise the lazily resolved checker decides,
     * using the media id and kind, the message's thread key (null if the item has no message), the
     * viewer timestamp, and whether the viewer sent the item.
     */
    public static Object isMediaSendable(TaskDispatcher2 dh) {
        MediaViewerState viewerState = (MediaViewerState) dh.first;
        boolean sendable;
        if (viewerState.item == null) {
            sendable = false;
        } else
        {
            MediaSendChecker checker = (MediaSendChecker) LazyProvider4.resolve(dh.second);
            MediaMessageItem item = viewerState.item;
            String mediaId = item.getMediaId();
            int mediaType = item.getMediaKind();
            Message message = item.getMessage();
            ThreadKey key = message != null ? message.threadKey : null;
            Long l = viewerState.timestamp;
            String userId = ((FbUserSessionImpl) viewerState.session).userId;
            UserKey senderKey = item.getSenderKey();
            // The comparison is false when the item has no sender key, because String.equals(null)
            // is false.
            boolean equals = userId.equals(senderKey != null ? senderKey.id : null);
            sendable = checker.canSend(SurfaceType.CARD_STACK, l, key, mediaId, mediaType, equals);
        }
        return sendable;
    }

    /**
     * Handles ids 80 to 125 that invoke() does not. Side-effect cases break to return
     * Unit.INSTANCE, value cases return directly, and unknown ids go on to
     * dispatchByCaseSecondary.
     */
    public static Object dispatchByCase(TaskDispatcher2 dh, int i) {
        Function1 function;
        Object o;
        ImageRequestBuilder2 builder;
        switch (i) {
            case 80:
                {
                    function = ((SavedMomentsState) dh.first).onMomentClick;
                    o = ((SavedMoment) dh.second).id;
                    function.invoke(o);
                    break;
                }
            case 81:
                {
                    ThreadOpener opener = (ThreadOpener) dh.first;
                    ThreadOpener.open((ThreadKey) dh.second, opener, true);
                    break;
                }
            case 82:
                {
                    // The function is in second and its argument in first, the reverse of case
                    // 106, where the function comes from the holder in first.
                    function = (Function1) dh.second;
                    o = dh.first;
                    function.invoke(o);
                    break;
                }
            case 83:
                {
                    ComponentContext2 baseCtx = ((ComponentContext4) dh.second).componentContext;
                    ArchiveLike archive = ((ArchiveHolder) dh.first).archive;
                    ArchiveComponent component = new ArchiveComponent();
                    component.context = baseCtx;
                    component.archive = archive;
                    // The archive component starts with three lines, start index -1 and empty
                    // text. Only the context and archive come from the captured values.
                    component.maxLines = 3;
                    component.startIndex = -1;
                    component.text = "";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return component;
                }
            case 85:
                {
                    RingingEffect effect = (RingingEffect) dh.first;
                    ComponentDefaults defaults = RingingEffect.DEFAULTS;
                    // Only when enabled is pk started and ActivateRunnable posted 2000 ms later.
                    // The returned dispatcher (case 84) removes that runnable from the handler if
                    // it has not run yet.
                    if (effect.enabled) {
                        MutableStateHolder2 pk = (MutableStateHolder2) dh.second;
                        pk.start();
                        Handler handler = CollectionUtils2.newMainHandler();
                        ActivateRunnable runnable = new ActivateRunnable(pk);
                        handler.postDelayed(runnable, 2000L);
                        return wrapDispatcher(handler, runnable, 84);
                    }
                    // A disabled effect posts nothing and returns null, so there is nothing to
                    // cancel.
                    return null;
                }
            case 86:
                {
                    Object target = dh.first;
                    return ClickHandlerFactory2.create(dh.second, target, 32);
                }
            case 87:
                {
                    function = ((TopicPickerState) dh.first).onTopicSelected;
                    o = ((CommunityTopic) dh.second).id;
                    function.invoke(o);
                    break;
                }
            case 88:
                {
                    BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment) dh.first;
                    Uri uri = (Uri) dh.second;
                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                    Context context = fragment.requireContext();
                    MessengerBrowserLauncher launcher = ComponentFactory2.getBrowserLauncher();
                    DrawableFactory.openBrowser(context, uri, fragment.fbUserSession, launcher, CtaSource.MESSENGER_USERNAMES_UPSELL_LEARN_MORE);
                    break;
                }
            case 89:
                {
                    ((AtomicBoolean) dh.second).set(true);
                    ((Future) dh.first).cancel(false);
                    break;
                }
            case 90:
                {
                    ((AtomicBoolean) DrawableFactory.unwrapHolder(dh.second)).set(false);
                    // getAndSet(null) hands the stored future to only one caller, so it is
                    // cancelled once even if this undo runs more than once.
                    Future andSet = (Future) ((AtomicReference) DrawableFactory.unwrapHolder(dh.first)).getAndSet(null);
                    if (andSet != null) {
                        andSet.cancel(false);
                    }
                    break;
                }
            case 91:
                {
                    MutableStateHolder2 pk = (MutableStateHolder2) dh.second;
                    ((AtomicBoolean) pk.getValue()).set(true);
                    return wrapDispatcher(pk, dh.first, 90);
                }
            case 92:
                {
                    ((Function1) dh.first).invoke(CaptureHolder.create(dh.second, 158));
                    break;
                }
            case 93:
                return buildCommunityStandardsItems(dh);
            case 95:
                {
                    builder = ComponentFactory2.newImageOptionsBuilder();
                    builder.setScaleType(ScaleType.DEFAULT);
                    AvatarImageSpec spec = (AvatarImageSpec) dh.first;
                    ComponentContext4 ctx = (ComponentContext4) dh.second;
                    // Case 96 repeats these steps for ThumbnailImageSpec. Only rounded specs get a
                    // size from the small radius and ALWAYS priority. Unrounded specs keep the
                    // builder defaults apart from scale type.
                    if (spec.rounded) {
                        ComponentFactory2.setSizePx(builder, ctx.toPixels(DimensionUtils.radiusSmall()));
                        builder.priority = ImageLoadPriority.ALWAYS;
                    }
                    return DrawableFactory.buildRequest(builder);
                }
            case 96:
                {
                    builder = ComponentFactory2.newImageOptionsBuilder();
                    builder.setScaleType(ScaleType.DEFAULT);
                    ThumbnailImageSpec spec = (ThumbnailImageSpec) dh.first;
                    ComponentContext4 ctx = (ComponentContext4) dh.second;
                    if (spec.rounded) {
                        ComponentFactory2.setSizePx(builder, ctx.toPixels(DimensionUtils.radiusSmall()));
                        builder.priority = ImageLoadPriority.ALWAYS;
                    }
                    return DrawableFactory.buildRequest(builder);
                }
            case 97:
                {
                    Handler handler = CollectionUtils2.newMainHandler();
                    AnimationHandle handle = (AnimationHandle) dh.second;
                    MutableStateHolder2 pk = (MutableStateHolder2) dh.first;
                    // Starting the animation is posted to the main handler, so it runs after the
                    // current call returns, not inside it.
                    handler.post(new StartAnimationRunnable(handle, pk));
                    break;
                }
            case 98:
                // Case 101 reads a different flag from a context resolved from second, not from
                // first.
                return BooleanUtils2.getBooleanConfig(DrawableFactory.resolveContext(dh.first), 72341435565023715L);
            case 99:
                {
                    ExecutorQueueHolder watcherHolder = (ExecutorQueueHolder) dh.first;
                    Object watcher = dh.second;
                    // A null watcher is rejected with an argument check instead of being passed to
                    // remove.
                    Preconditions2.checkArgNotNull(watcher);
                    watcherHolder.watchers.remove(watcher);
                    break;
                }
            case 100:
                {
                    AnimationHandle handle = (AnimationHandle) dh.first;
                    // The animator is cancelled before the reference is reset and the handle
                    // committed.
                    AnalyticsLogger.cancelAnimator(handle);
                    ((AtomicReference) dh.second).set(CollectionUtils2.newEmpty());
                    handle.commit();
                    break;
                }
            case 101:
                return BooleanUtils2.getBooleanConfig(DrawableFactory.resolveContext(dh.second), 72341435564630494L);
            case 102:
                {
                    float f = DrawableFactory.resolveFloat((ComponentContext4) dh.second, DimensionUtils.radiusSmall());
                    ScreenMetrics metrics = (ScreenMetrics) dh.first;
                    // The small radius sets the background radius, and the metrics style's corner
                    // radius is passed twice as the remaining two arguments.
                    return DimensionUtils2.roundedBackground(f, metrics.style.getCornerRadius(), metrics.style.getCornerRadius());
                }
            case 103:
                {
                    Function1 onPick = ((PickerState) dh.first).onPick;
                    // The value is unwrapped from its holder and must be non-null before onPick
                    // receives it.
                    Object value = DrawableFactory.unwrapHolder(dh.second);
                    Preconditions2.checkExpressionNotNull(value);
                    onPick.invoke(value);
                    break;
                }
            case 104:
                {
                    ComponentContext2 baseCtx = ((ComponentContext4) dh.second).componentContext;
                    return LayoutFactory.getDrawableRes(BackgroundType.ALWAYS_TRANSPARENT, baseCtx);
                }
            case 105:
                return ThemeResolver3.INSTANCE.resolve(DrawableFactory.getContextOf(dh.second), ((RingStyleHolder) dh.first).ring, ThemeAttr.RingBold, null);
            case 106:
                {
                    function = ((ItemClickHolder) dh.first).onItemClick;
                    o = dh.second;
                    function.invoke(o);
                    break;
                }
            case 107:
                {
                    ProviderWrapper provider = (ProviderWrapper) dh.second;
                    Object listener = dh.first;
                    Preconditions2.checkArgNotNull(listener);
                    provider.listeners.remove(listener);
                    break;
                }
            case 108:
                {
                    ListenerOwner owner = (ListenerOwner) dh.first;
                    ProviderWrapper provider = owner.provider;
                    if (provider != null) {
                        RowBinder binder = RowBinder.create(dh.second, provider, owner, 63);
                        provider.listeners.add(binder);
                        return wrapDispatcher(provider, binder, 107);
                    }
                    return null;
                }
            case 109:
                return buildUnreadBadge(dh);
            case 110:
                {
                    Modifier modifier = BoundsReader.then(BoundsReader.wrapContent(ButtonHelper.backgroundColor(Modifier.Companion, 2030043135)), AnalyticsLogger.defaultStyle());
                    ArrayList list = CollectionUtils2.newArrayList();
                    return new Section(modifier, null, null, null, null, null, null, null, list, false);
                }
            case 111:
                {
                    ThreadIconLoader loader = (ThreadIconLoader) dh.second;
                    ThreadKey key = (ThreadKey) dh.first;
                    long l = key.getCanonicalId();
                    // Group thread keys pass 4096 as the second argument and others pass 0, along
                    // with the key's canonical id. Cases 62 and 63 make the same split by state
                    // type.
                    return loader.load(null, key.isGroup() ? 4096 : 0, l);
                }
            case 112:
                ((Dismissable) dh.first).dismiss();
                break;
            case 114:
                {
                    Context context = DrawableFactory.getContextOf(dh.second);
                    Object target = dh.first;
                    // Builds a GestureHandler with listener mode 2, where case 56 builds a plain
                    // GestureDetector with mode 0 over the same kind of target.
                    GestureListener listener = new GestureListener(target, 2);
                    return new GestureHandler(context, listener);
                }
            case 115:
                return AvatarFactory.create(((ComponentContext4) dh.second).componentContext, ((AvatarHolder) dh.first).user, 36.0f);
            case 116:
                ((Handler) StringResolver.unwrapFieldB(dh.second)).removeCallbacks((Runnable) dh.first);
                break;
            case 117:
                {
                    // second is disposed before onDismiss runs. A null onDismiss skips only the
                    // callback.
                    DrawableFactory.disposeObject(dh.second);
                    Function0 onDismiss = ((DismissListenerHolder) dh.first).onDismiss;
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    break;
                }
            case 118:
                return ((StickerHolder) dh.first).renderer.render((StickerRequest) dh.second, null);
            case 119:
                return getImageUriFromMontage(dh);
            case 120:
                {
                    ViewerHeader header = (ViewerHeader) dh.first;
                    return ViewerHeader.build((ComponentContext4) dh.second, header);
                }
            case 121:
                {
                    Activity activity = ContextUnwrapper.findActivity(DrawableFactory.getContextOf(dh.first));
                    Window window;
                    View decorView;
                    Function0 cleanup;
                    // The insets listener is attached only when an activity, its window and its
                    // decor view all exist. requestApplyInsets asks for a fresh insets dispatch,
                    // so the new listener receives current values.
                    if (activity != null && (window = activity.getWindow()) != null
                            && (decorView = window.getDecorView()) != null) {
                        InsetsListener.attach(decorView, dh.second, 3);
                        decorView.requestApplyInsets();
                        cleanup = ExperimentResolver.createFunction(decorView, 56);
                    } else {
                        cleanup = HooksHelper.of(32);
                    }
                    // Both branches return a wrapped cleanup function, so the caller gets one even
                    // when nothing was attached.
                    return DrawableFactory.wrapSupplier(cleanup);
                }
            case 122:
                return startVoiceEffectsRecording(dh);
            case 123:
                {
                    ReactionsData reactions = ((ReactionsState) dh.first).reactions;
                    if (reactions != null) {
                        List list = reactions.items;
                        if (list != null) {
                            MutableStateHolder2 pk = (MutableStateHolder2) dh.second;
                            ArrayList filtered = CollectionUtils2.newArrayList();
                            Object result = filtered;
                            for (Object item : list) {
                                Object candidate;
                                Object matched = candidate = item;
                                // Matches with ==, so an item is kept only when its type is the
                                // very object held in pk.
                                if (((ReactionItem) candidate).type == pk.getValue()) {
                                    filtered.add(matched);
                                }
                            }
                            return result;
                        }
                    }
                    // Missing reaction data or a null item list gives an empty list, not null.
                    return EmptyList2.EMPTY;
                }
            case 124:
                {
                    function = ((PromptState) dh.first).onAccept;
                    o = dh.second;
                    function.invoke(o);
                    break;
                }
            case 125:
                {
                    // Case 124 passes second to onAccept, and this case passes the same kind of
                    // argument to onDecline.
                    function = ((PromptState) dh.first).onDecline;
                    o = dh.second;
                    function.invoke(o);
                    break;
                }
            default:
                return dispatchByCaseSecondary(dh, i);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles ids 126 to 167. Unknown ids return null, while side-effect cases break to return
     * Unit.INSTANCE.
     */
    public static Object dispatchByCaseSecondary(TaskDispatcher2 dh, int i) {
        AlphaBinding alphaBinding;
        Object o;
        java.util.Set set;
        LiveData data;
        switch (i) {
            case 126:
                {
                    PresendHolder holder = (PresendHolder) dh.first;
                    FragmentManager fragmentManager = (FragmentManager) holder.fragmentManagerProvider.invoke();
                    // Without a fragment manager, neither the bottom sheet nor the click event
                    // happens.
                    if (fragmentManager != null) {
                        MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                        ComponentContextRef media = (ComponentContextRef) dh.second;
                        List list = PresendHolder.getMediaIds(media);
                        ODNCPresendBottomSheetFragment.show(fragmentManager, holder.threadKey, list);
                        PresendLogger logger = (PresendLogger) LazyProvider4.get(holder.loggerProvider);
                        ThreadKey key = holder.threadKey;
                        // Only the first media id is logged, while the bottom sheet receives the
                        // full list.
                        String s = (String) ListUtils2.firstItem(PresendHolder.getMediaIds(media));
                        AnalyticsEvent2 event = PresendLogger.newEvent(logger);
                        // Sampling only limits logging. The sheet has already been shown for
                        // unsampled events.
                        if (event.isSampled()) {
                            event.addString("event_name", "presend_mustache_click");
                            DrawableFactory.logEvent(SurfaceType.IN_THREAD, event);
                            EventFields.addThreadFields(ActorRole.SENDER, event, key, s);
                            event.log();
                        }
                    }
                    break;
                }
            case 127:
                {
                    PresendHolder holder = (PresendHolder) dh.first;
                    PresendLogger logger = (PresendLogger) LazyProvider4.get(holder.loggerProvider);
                    ThreadKey key = holder.threadKey;
                    // Logs the impression event the same way case 126 logs the click event, but
                    // does not need a fragment manager and shows nothing.
                    String s = (String) ListUtils2.firstItem(PresendHolder.getMediaIds((ComponentContextRef) dh.second));
                    AnalyticsEvent2 event = PresendLogger.newEvent(logger);
                    if (event.isSampled()) {
                        event.addString("event_name", "presend_mustache_impression");
                        DrawableFactory.logEvent(SurfaceType.IN_THREAD, event);
                        EventFields.addThreadFields(ActorRole.SENDER, event, key, s);
                        event.log();
                    }
                    break;
                }
            case 128:
                {
                    GradientDrawable drawable = ComponentFactory2.newGradientDrawable();
                    BubbleStyle style = (BubbleStyle) dh.first;
                    ComponentContext4 ctx = (ComponentContext4) dh.second;
                    // Shape 0 is GradientDrawable.RECTANGLE. The corner radius scales with
                    // density, so density 2.0 gives 40 px.
                    drawable.setShape(0);
                    MigColorScheme scheme = style.colorScheme;
                    StringResolver.applySchemeDrawableColor(drawable, ColorRole.FILL, scheme);
                    drawable.setCornerRadius(ListUtils.getDensity(ctx) * 20.0f);
                    return drawable;
                }
            case 131:
                // second is closed before first is disposed.
                DrawableFactory.closeResource(dh.second);
                DrawableFactory.disposeObject(dh.first);
                break;
            case 132:
                // The resource is cleared only while the footer is visible. Either way the case
                // returns null instead of Unit.
                if (((Footer) dh.first).visible) {
                    DrawableFactory.clearResource(dh.second);
                }
                return null;
            case 133:
                {
                    TypingIndicatorState typingState = (TypingIndicatorState) dh.first;
                    // A cancelled java.util.Timer accepts no more tasks, so the old timer is
                    // cancelled and replaced with a new one before the 30000 ms timeout is
                    // scheduled. This restarts the 30 second countdown on each call.
                    if (typingState.active && typingState.visible) {
                        AnimationHandle handle = (AnimationHandle) dh.second;
                        ((Timer) DrawableFactory.unwrapFieldB(handle)).cancel();
                        handle.setValue(new Timer());
                        ((Timer) DrawableFactory.unwrapFieldB(handle)).schedule(new TimeoutTask(typingState), 30000L);
                    }
                    // Runs whether or not the timer was restarted.
                    return ExperimentResolver.resolve(dh.second, 98);
                }
            case 134:
                ((MutableStateHolder2) dh.second).setValue(((TextFieldState) dh.first).initialText);
                return null;
            case 135:
                ((MutableStateHolder2) dh.second).setValue(((SearchFieldState) dh.first).initialText);
                return null;
            case 136:
                {
                    ListenerRegistry registry = (ListenerRegistry) dh.second;
                    o = dh.first;
                    // A null listener fails the argument check before removal.
                    Preconditions2.checkArgNotNull(o);
                    set = registry.listeners;
                    set.remove(o);
                    break;
                }
            case 137:
                {
                    // The slot is released even when no future was given. The future is cancelled
                    // without interrupting a running task.
                    DrawableFactory.releaseSlot(dh.first);
                    Future future = (Future) dh.second;
                    if (future != null) {
                        future.cancel(false);
                    }
                    break;
                }
            case 138:
                {
                    CallEventType eventType = CallEventType.MARKETPLACE_CALL_SETTING_TOGGLE;
                    CallEventLogger.log(MapFactory.mapOf("outcome", "call_started_without_video"));
                    Function0 function = (Function0) dh.second;
                    (function == null ? (Function0) dh.first : function).invoke();
                    break;
                }
            case 139:
                {
                    boolean enabled = ((BrandingState) dh.first).enabled;
                    boolean branded = false;
                    if (enabled) {
                        ContentBrandingMetadata metadata = (ContentBrandingMetadata) dh.second;
                        // Branding counts only when the feature is enabled and metadata reports
                        // isBranded true. A null metadata or a null flag gives false.
                        if (metadata != null && BooleanUtils2.equalsBoolean(metadata.isBranded, true)) {
                            branded = true;
                        }
                    }
                    return branded;
                }
            case 140:
                ((MutableStateHolder2) dh.second).setValue(((InputFieldState) dh.first).initialText);
                return null;
            case 141:
                ((Handler) dh.second).removeCallbacks((RefreshRunnable) dh.first);
                break;
            case 143:
                {
                    ComposerContext2 composer = (ComposerContext2) dh.second;
                    ComposerActions.submit((ComposerInputState) dh.first, composer, null, null);
                    break;
                }
            case 144:
                {
                    MutableStateHolder2 pk = (MutableStateHolder2) dh.second;
                    // The clear action is installed only when the query text is empty.
                    if (((CharSequence) pk.getValue()).length() == 0) {
                        ((SearchBoxState) dh.first).query.clearAction = new ClearQueryAction(pk);
                    }
                    return ExperimentResolver.resolve(dh.first, 146);
                }
            case 145:
                data = ((ThreadObserverState) dh.first).liveData;
                // Case 150 makes the same removal for MediaObserverState.
                data.removeObserver((Observer) dh.second);
                break;
            case 146:
                {
                    ThreadObserverState observerState = (ThreadObserverState) dh.first;
                    LiveData liveData = observerState.liveData;
                    if (liveData == null) {
                        return null;
                    }
                    Object callback = dh.second;
                    ValueObserver observer = new ValueObserver(callback, 23);
                    // observeForever keeps the observer registered regardless of lifecycle, so the
                    // returned case-145 dispatcher (observer in second, state in first) must be
                    // invoked to remove it.
                    liveData.observeForever(observer);
                    return wrapDispatcher(observer, observerState, 145);
                }
            case 147:
                {
                    ServiceLocator2.ensureLoaded(232010);
                    Context context = (Context) dh.second;
                    FbUserSession session = (FbUserSession) dh.first;
                    Preconditions2.checkArgNotNull(context);
                    Preconditions2.checkValueNotNull(session);
                    StoryReplyMessageSender sender = new StoryReplyMessageSender();
                    sender.context = context;
                    sender.session = session;
                    ServiceLocator.prefetch(session, 65573);
                    ServiceLocator.prefetch(session, 65572);
                    // The lazy dependency is created from the sender itself after the two
                    // prefetches, and the object is fenced before it is returned.
                    sender.lazyDependency = ExperimentResolver.createLambda(sender, 151);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return sender;
                }
            case 148:
                {
                    AnimationHandle handle = (AnimationHandle) dh.second;
                    // The timer is cancelled and the handle reset only while the handle is
                    // running.
                    if (ListUtils.isRunning(handle)) {
                        StringUtils2.cancelTimer(dh.first);
                        handle.reset();
                    }
                    break;
                }
            case 149:
                {
                    ScreenConfig config = new ScreenConfig();
                    // Chooses 15 columns when the orientation value is 2 and 7 otherwise.
                    config.columns = ComponentFactory2.getConfiguration2(((ComponentContext4) dh.second).componentContext).orientation == 2 ? 15 : 7;
                    return config.build();
                }
            case 150:
                data = ((MediaObserverState) dh.first).liveData;
                data.removeObserver((Observer) dh.second);
                break;
            case 151:
                {
                    // Start offsets of each emoji set, counting one header row per set.
                    AbstractCollection collection = (AbstractCollection) DrawableFactory.unwrapHolder(dh.second);
                    // Example: sets with 3, 0 and 5 emojis give offsets [0, 4, 6, 12]. The empty
                    // set still takes one row beyond its header, and the last slot holds the total
                    // row count.
                    int[] offsets = new int[collection.size() + 1];
                    int offset = 0;
                    int index = 0;
                    for (Object item : collection) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which throws instead of
                        // writing a negative array slot.
                        if (index < 0) {
                            IteratorUtil.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        EmojiSet emojiSet = (EmojiSet) item;
                        offsets[index] = offset;
                        List list = emojiSet.category.emojis;
                        int rows;
                        if (list.isEmpty()) {
                            rows = 1;
                        } else {
                            rows = list.size();
                        }
                        rows++;
                        offset += rows;
                        index = nextIndex;
                    }
                    offsets[collection.size()] = offset;
                    return offsets;
                }
            case 152:
                {
                    alphaBinding = ((PlaybackState) dh.first).controller.alphaBinding;
                    o = dh.second;
                    // A null listener is rejected before removal. Case 155 removes from a
                    // HeaderState binding the same way.
                    Preconditions2.checkParamNotNull(o, 0);
                    set = alphaBinding.listeners;
                    set.remove(o);
                    break;
                }
            case 153:
                {
                    AnimatedDrawable animatedDrawable = (AnimatedDrawable) dh.second;
                    PlaybackState playback = (PlaybackState) dh.first;
                    // The drawable takes the binding's current alpha before it starts listening,
                    // so it starts at the right alpha instead of waiting for the next change.
                    animatedDrawable.setAlphaValue(CollectionUtils2.box(playback.controller.alphaBinding.alpha));
                    AlphaListener listener = new AlphaListener(animatedDrawable, 1);
                    playback.controller.alphaBinding.listeners.add(listener);
                    // The returned case-152 dispatcher holds the listener in second and the
                    // playback state in first, matching what case 152 removes.
                    return wrapDispatcher(listener, playback, 152);
                }
            case 154:
                {
                    MigColorScheme scheme = ((PlaybackState) dh.first).colorScheme;
                    float f = DrawableFactory.resolveFloat((ComponentContext4) dh.second, DimensionUtils.radiusMedium());
                    return DimensionUtils2.buttonBackground(ButtonStyle.SECONDARY_BUTTON_ENABLED, scheme, f);
                }
            case 155:
                {
                    alphaBinding = ((HeaderState) dh.first).alphaBinding;
                    o = dh.second;
                    Preconditions2.checkParamNotNull(o, 0);
                    set = alphaBinding.listeners;
                    set.remove(o);
                    break;
                }
            case 156:
                {
                    Drawable drawable = (Drawable) dh.second;
                    // Only animated drawables whose header has a binding are hooked up. Anything
                    // else returns null and has nothing to undo.
                    if (drawable instanceof AnimatedDrawable) {
                        AnimatedDrawable animatedDrawable = (AnimatedDrawable) drawable;
                        if (animatedDrawable != null) {
                            HeaderState header = (HeaderState) dh.first;
                            AlphaBinding binding = header.alphaBinding;
                            if (binding != null) {
                                animatedDrawable.setAlphaValue(CollectionUtils2.box(binding.alpha));
                                AlphaListener listener = new AlphaListener(animatedDrawable, 2);
                                binding.listeners.add(listener);
                                return wrapDispatcher(listener, header, 155);
                            }
                        }
                    }
                    return null;
                }
            case 157:
                {
                    HeaderState header = (HeaderState) dh.first;
                    float[] radii = new float[8];
                    int index = 0;
                    do {
                        radii[index] = 2.1324104E09F;
                    } while (++index < 8);
                    // All eight corner radii are the same value. Case 158 differs only in state
                    // type and color key.
                    ShapeDrawable drawable = ListUtils.roundRectDrawable(radii);
                    drawable.getPaint().setColor(header.colorResolver.resolveColor(BitmapHelper.BACKGROUND_COLOR_KEY));
                    drawable.mutate();
                    return drawable;
                }
            case 158:
                {
                    ReplyState reply = (ReplyState) dh.first;
                    Integer integer = BitmapHelper.SURFACE_COLOR_KEY;
                    float[] radii = new float[8];
                    int index = 0;
                    do {
                        radii[index] = 2.1324104E09F;
                    } while (++index < 8);
                    ShapeDrawable drawable = ListUtils.roundRectDrawable(radii);
                    drawable.getPaint().setColor(reply.colorResolver.resolveColor(integer));
                    drawable.mutate();
                    return drawable;
                }
            case 159:
                {
                    ComponentContext4 ctx = (ComponentContext4) dh.second;
                    // The height is truncated to int before subtracting. Example: a 2000 px screen
                    // with ratio 0.5 gives 1000, minus 16 px of spacing, or 984.
                    return (int) (ScreenUtils.getScreenHeight(ctx.componentContext.androidContext) * ((SheetState) dh.first).heightRatio) - ctx.toPixels(SpacingFactory.spacingDimen());
                }
            case 160:
                {
                    ServiceLocator2.ensureLoaded(83300);
                    StickerCreatorState creator = (StickerCreatorState) dh.first;
                    FbUserSession session = creator.session;
                    Context context = (Context) dh.second;
                    ThreadKey key = creator.threadKey;
                    // The enabled flag counts as true only when creator.enabled equals true.
                    boolean enabled = TraceUtils.isTrueEquals(creator.enabled);
                    StickerCreatorLauncher.launch(context, creator.fragment.getChildFragmentManager(), creator.fragment.getViewLifecycleOwner(), session, key,
                            null, "generated_sticker_fragment_tag", ClickHandlerHelper.newInstance(creator, 126), enabled);
                    break;
                }
            case 161:
                {
                    ComponentContext4 ctx = (ComponentContext4) dh.second;
                    float f = DrawableFactory.resolveFloat(ctx, StringResources2.defaultRadius(ctx));
                    CornerSpec corners = (CornerSpec) dh.first;
                    return DimensionUtils2.roundedBackground(f, corners.startColor, corners.endColor);
                }
            case 162:
                ((AnimationHandle) dh.second).setValue(((InputComponentState) dh.first).initialValue);
                return null;
            case 163:
                {
                    WatcherRegistry registry = ((InputComponentState) dh.first).registry;
                    if (registry != null) {
                        Object watcher = dh.second;
                        Preconditions2.checkArgNotNull(watcher);
                        // The registry's current watcher is left in place. Only other watchers
                        // that match it are removed.
                        if (watcher != registry.current) {
                            EnumSubList.removeMatching(registry.watchers, CallbackFactory.create(watcher, 18));
                        }
                    }
                    break;
                }
            case 164:
                {
                    InputComponentState input = (InputComponentState) dh.first;
                    WatcherRegistry registry = input.registry;
                    if (registry != null) {
                        Object watcher = dh.second;
                        Preconditions2.checkArgNotNull(watcher);
                        List list = registry.watchers;
                        // Matching entries are removed before the watcher is appended, so it ends
                        // up once, at the end of the list.
                        EnumSubList.removeMatching(list, CallbackFactory.create(watcher, 17));
                        list.add(watcher);
                    }
                    // The undo dispatcher is returned even when the registry is null, and then
                    // case 163 finds nothing to remove.
                    return wrapDispatcher(dh.second, input, 163);
                }
            case 165:
                {
                    InputComponentState input = (InputComponentState) dh.first;
                    int fillColor = input.fillColor;
                    int strokeColor = input.colorScheme.getBorderColor();
                    long l = DimensionUtils.strokeWidth();
                    int strokeWidth = StringResolver.resolveLongWithContext(((ComponentContext4) dh.second).componentContext.parentContext, 1, l);
                    GradientDrawable drawable = UiFactory.createGradientShape(1);
                    drawable.setColor(fillColor);
                    // The stroke uses the scheme's border color, and its width is resolved from
                    // the parent context.
                    drawable.setStroke(strokeWidth, strokeColor);
                    return drawable;
                }
            case 166:
                {
                    InputComponentState input = (InputComponentState) dh.first;
                    ContentSection2 section = input.section;
                    ContentSection2Builder sectionBuilder = new ContentSection2Builder(section);
                    sectionBuilder.setHint(input.hint);
                    sectionBuilder.textWatcher = (ExecutorQueueHolder) dh.second;
                    // The copied section gets the hint and text watcher and is disabled, while
                    // other settings come from the original section.
                    sectionBuilder.enabled = false;
                    return new ContentSection2(sectionBuilder);
                }
            case 167:
                {
                    ExecutorQueueHolder existing = ((InputComponentState) dh.first).textWatcher;
                    ChangeWatcher changeWatcher = (ChangeWatcher) dh.second;
                    if (existing != null) {
                        // An existing watcher runs alongside the change watcher instead of being
                        // replaced.
                        TextWatcher[] watchers = {existing, changeWatcher};
                        return new ExecutorQueueHolder(watchers);
                    }
                    return new ExecutorQueueHolder(changeWatcher);
                }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same argument order as the constructor: arg0 goes to second and arg1 to first.
     */
    public static TaskDispatcher2 create(Object arg0, Object arg1, int caseId) {
        return new TaskDispatcher2(arg0, arg1, caseId);
    }

    public static void runEffect(ComponentContext4 ctx, Object arg0, Object arg1, Object[] args, int caseId) {
        // The dispatcher's value is not returned. EffectRunner.run receives it together with the
        // component context and args.
        EffectRunner.run(ctx, new TaskDispatcher2(arg0, arg1, caseId), args);
    }

    // Dispatches to the body selected by caseId.
    @Override
    public Object invoke() {
        int i = caseId;
        // A break to l1 ends with Unit.INSTANCE. A break to l2 ends by invoking the chosen
        // callback. A plain break from the switch, used only by cases 57 and 60, ends by building
        // a rounded drawable.
        l1: {
            Suspend callback;
            MutableStateHolder2 pk;
            Object value;
            int callbackId;
            l2: {
                Function1 function;
                Object argument;
                Function0 action;
                ComposerContext2 composer;
                ComposerEvent event;
                Object result;
                MigColorScheme scheme;
                float radius;
                float[] radii;
                int index;
                AlphaBinding alphaBinding;
                float alpha;
                switch (i) {
                    case 0:
                        {
                            EventEditorSection section = (EventEditorSection) first;
                            List list = EventEditorSection.ITEMS;
                            // Returns null instead of Unit after passing second to onChange.
                            section.onChange.invoke(second);
                            return null;
                        }
                    case 1:
                        {
                            EventEditorSection section = (EventEditorSection) first;
                            List list = EventEditorSection.ITEMS;
                            DashboardParams params = section.params;
                            if (params != null) {
                                java.util.Set set = params.selected;
                                if (set != null) {
                                    // A selection set in the params overrides the value in second.
                                    // That value is used only when params or its set is null.
                                    return set;
                                }
                            }
                            return second;
                        }
                    case 2:
                    case 5:
                        {
                            Object item = second;
                            List list = EventEditorSection.ITEMS;
                            // Ids 2 and 5 return the same one-element immutable list wrapping
                            // second.
                            return Collections.singletonList(new SingleItem(item, 4));
                        }
                    case 3:
                        {
                            EventEditorSection section = (EventEditorSection) first;
                            List list = EventEditorSection.ITEMS;
                            callback = section.onTitleChanged;
                            pk = (MutableStateHolder2) second;
                            value = pk.getValue();
                            // Each callback case reads the holder's current value and passes it
                            // with a dispatcher bound to the same holder. Case 3, for example,
                            // calls the callback with pk.getValue() and
                            // CallbackDispatcher.create(pk, 79).
                            callbackId = 79;
                            break l2;
                        }
                    case 4:
                        {
                            EventEditorSection section = (EventEditorSection) first;
                            List list = EventEditorSection.ITEMS;
                            callback = section.onDateChanged;
                            pk = (MutableStateHolder2) second;
                            value = pk.getValue();
                            callbackId = 83;
                            break l2;
                        }
                    case 6:
                        callback = ((ReplyComposerState) first).onValueChanged;
                        pk = (MutableStateHolder2) second;
                        value = pk.getValue();
                        callbackId = 90;
                        break l2;
                    case 7:
                        callback = ((QuickReplyState) first).onFirstChanged;
                        pk = (MutableStateHolder2) second;
                        value = pk.getValue();
                        callbackId = 96;
                        break l2;
                    case 8:
                        callback = ((QuickReplyState) first).onSecondChanged;
                        pk = (MutableStateHolder2) second;
                        value = pk.getValue();
                        callbackId = 97;
                        break l2;
                    case 9:
                        return buildThreadViewState(this);
                    case 10:
                        {
                            String s = ((ShareUriResolver) ServiceLocator3.getInstance(82447)).resolve(DrawableFactory.getContextOf(second).getResources(), ((ShareTarget) first).target);
                            if (s != null) {
                                try {
                                    return UriParser2.parse(s);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                    return null;
                                }
                            }
                            return null;
                        }
                    case 11:
                    case 50:
                    case 51:
                    case 58:
                    case 84:
                    case 142:
                        ((Handler) second).removeCallbacks((Runnable) first);
                        break l1;
                    case 12:
                        return applyCalendarUpdate(this);
                    case 13:
                        {
                            function = ((ListItemState) first).onItemClick;
                            argument = ((ListItem) second).id;
                            function.invoke(argument);
                            break l1;
                        }
                    case 14:
                        {
                            MutableStateHolder2 textState = (MutableStateHolder2) second;
                            EditorDialogState dialog = (EditorDialogState) first;
                            // The holder takes the draft text before onConfirm runs.
                            textState.setValue(dialog.draft.text);
                            action = dialog.onConfirm;
                            action.invoke();
                            break l1;
                        }
                    case 15:
                        {
                            ((EditorDialogState) first).onDismiss.invoke();
                            action = (Function0) second;
                            action.invoke();
                            break l1;
                        }
                    case 16:
                        ((MutableStateHolder2) second).setValue(Pair2.create(((EditorDialogState) first).draft.text, CollectionUtils2.newEmpty()));
                        break l1;
                    case 17:
                        {
                            BorderedState bordered = (BorderedState) first;
                            Context context = DrawableFactory.getContextOf(second);
                            // A 26.0f corner and a 1.0f stroke are converted through the context.
                            // The fill blends the wash color with the scheme.
                            int cornerRadius = DimensionConverter.toPx(context, 26.0f);
                            int strokeWidth = DimensionConverter.toPx(context, 1.0f);
                            GradientDrawable drawable = ListUtils.newGradientDrawable();
                            drawable.setCornerRadius(cornerRadius);
                            MigColorScheme scheme1 = bordered.colorScheme;
                            drawable.setColor(ColorHelpers.blendColor(scheme1, scheme1.resolveColor(ColorRole.WASH)));
                            drawable.setStroke(strokeWidth, scheme1.getStrokeColor());
                            return drawable;
                        }
                    case 18:
                        {
                            PagerState pager = (PagerState) first;
                            // The pager's page-change callback is replaced. The returned supplier
                            // wraps a dispatcher created over the pager with id 112.
                            pager.pager.onPageChanged = CallbackDispatcher.create(second, 152);
                            return DrawableFactory.wrapSupplier(CallbackDispatcher2.create(pager, 112));
                        }
                    case 19:
                        {
                            ActionHost host = (ActionHost) first;
                            ActionHost.dispatch((FbUserSession) second, host);
                            break l1;
                        }
                    case 20:
                        {
                            AnalyticsEvent3 analyticsEvent = AnalyticsLogger4.newEvent(AnalyticsLoggerProvider.get(((TruncatedTextState) first).loggerSource));
                            // The event is logged only when sampled, but closing second happens
                            // whether or not it was logged. Case 21 does the same for see-less and
                            // disposes second instead.
                            if (AnalyticsEvent2.isSampled(analyticsEvent)) {
                                analyticsEvent.addEnum(InterceptEvent.TEXT_TRUNCATION_SEE_MORE_CLICK, "event_type");
                                analyticsEvent.addString("event_data", StringKeys.getString(74));
                                analyticsEvent.log();
                            }
                            DrawableFactory.closeResource(second);
                            break l1;
                        }
                    case 21:
                        {
                            AnalyticsEvent3 analyticsEvent = AnalyticsLogger4.newEvent(AnalyticsLoggerProvider.get(((TruncatedTextState) first).loggerSource));
                            if (AnalyticsEvent2.isSampled(analyticsEvent)) {
                                analyticsEvent.addEnum(InterceptEvent.TEXT_TRUNCATION_SEE_LESS_CLICK, "event_type");
                                analyticsEvent.addString("event_data", StringKeys.getString(74));
                                analyticsEvent.log();
                            }
                            DrawableFactory.disposeObject(second);
                            break l1;
                        }
                    case 22:
                        {
                            TruncatedTextState textState = (TruncatedTextState) first;
                            ((MutableStateHolder2) second).getValue();
                            Integer integer = BitmapHelper.DEFAULT_KEY;
                            ThreadKey key = textState.message.threadKey;
                            return new ThreadViewParams(key, integer, 0, false, false, false, false, false, false, false, false,
                                    false, false, false, false, false, false, false, false, false);
                        }
                    case 23:
                        {
                            MarketplaceListingNavBarTitleImplementation implementation = (MarketplaceListingNavBarTitleImplementation) first;
                            long l = ((MarketplaceListingNavBarData) second).listingId;
                            Context context = implementation.context;
                            MarketplaceLinkOpener opener = (MarketplaceLinkOpener) TraceUtils.resolveFromContext(context, 83383);
                            FbUserSession session = implementation.session;
                            String s = String.valueOf(l);
                            Preconditions2.checkParamNotNull(session, 0);
                            // The link is formatted from a string-table template with the listing
                            // id as text and fixed source values. The result must be non-null
                            // before it is opened.
                            String link = StringFormatUtil.formatStrLocaleSafe(StringTable4.get(1353), s, "MARKETPLACE_INBOX",
                                    Boolean.valueOf(false), "MARKETPLACE_INBOX");
                            Preconditions2.checkResultNotNull(link);
                            opener.open(context, session, link);
                            break l1;
                        }
                    case 24:
                        {
                            AnimationHandle handle = (AnimationHandle) first;
                            // Only a running handle is reset and the carousel scrolled back.
                            if (ListUtils.isRunning(handle)) {
                                handle.reset();
                                ((CarouselController) second).scrollTo(BitmapHelper.DEFAULT_KEY, 0, 0);
                            }
                            break l1;
                        }
                    case 25:
                        {
                            function = ((ToggleState) first).onToggle;
                            argument = second;
                            function.invoke(argument);
                            break l1;
                        }
                    case 26:
                        {
                            function = (Function1) first;
                            argument = second;
                            function.invoke(argument);
                            break l1;
                        }
                    case 27:
                        {
                            ListenerMap listenerMap = ListenerMap.INSTANCE;
                            Object key = second;
                            Object listener = first;
                            // Locking ListenerMap.INSTANCE serializes changes to the shared map. A
                            // key whose set becomes empty is removed so the map does not hold
                            // empty sets.
                            synchronized (listenerMap) {
                                Map map = ListenerMap.LISTENERS;
                                AbstractCollection collection = (CopyOnWriteArraySet) map.get(key);
                                if (collection != null) {
                                    collection.remove(listener);
                                    if (collection.isEmpty()) {
                                        map.remove(key);
                                    }
                                }
                                break l1;
                            }
                        }
                    case 28:
                        {
                            Resources resources = StringResolver.getResourcesOf(second);
                            MigColorScheme scheme1 = ((ChipStyle) first).colorScheme;
                            Preconditions2.checkValueNotNull(scheme1);
                            int color = scheme1.getSurfaceColor();
                            GradientDrawable drawable = UiFactory.createGradientShape(0);
                            // Cases 29 to 34 repeat this fill with other colors and radii: 18 for
                            // surfaces, 8 for secondary surfaces, and 999 for the pill color.
                            AnalyticsLogger.applyRoundedFill(resources, drawable, 18.0f, color);
                            return drawable;
                        }
                    case 29:
                        {
                            Resources resources = StringResolver.getResourcesOf(second);
                            MigColorScheme scheme1 = ((ChipStyle) first).colorScheme;
                            Preconditions2.checkValueNotNull(scheme1);
                            int color = scheme1.getSecondarySurfaceColor();
                            GradientDrawable drawable = UiFactory.createGradientShape(0);
                            AnalyticsLogger.applyRoundedFill(resources, drawable, 8.0f, color);
                            return drawable;
                        }
                    case 30:
                    case 79:
                        {
                            // Ids 30 and 79 call the function in second with first as its
                            // argument.
                            function = (Function1) second;
                            argument = first;
                            function.invoke(argument);
                            break l1;
                        }
                    case 31:
                        {
                            Resources resources = StringResolver.getResourcesOf(second);
                            MigColorScheme scheme1 = ((BubbleCardStyle) first).colorScheme;
                            Preconditions2.checkValueNotNull(scheme1);
                            int color = scheme1.getSurfaceColor();
                            GradientDrawable drawable = UiFactory.createGradientShape(0);
                            AnalyticsLogger.applyRoundedFill(resources, drawable, 18.0f, color);
                            return drawable;
                        }
                    case 32:
                        {
                            Resources resources = StringResolver.getResourcesOf(second);
                            MigColorScheme scheme1 = ((DraftOwner) first).colorScheme;
                            Preconditions2.checkValueNotNull(scheme1);
                            int color = scheme1.getSurfaceColor();
                            GradientDrawable drawable = UiFactory.createGradientShape(0);
                            AnalyticsLogger.applyRoundedFill(resources, drawable, 18.0f, color);
                            return drawable;
                        }
                    case 33:
                        {
                            Resources resources = StringResolver.getResourcesOf(second);
                            MigColorScheme scheme1 = ((DraftOwner) first).colorScheme;
                            Preconditions2.checkValueNotNull(scheme1);
                            int color = scheme1.getPillColor();
                            GradientDrawable drawable = UiFactory.createGradientShape(0);
                            AnalyticsLogger.applyRoundedFill(resources, drawable, 999.0f, color);
                            return drawable;
                        }
                    case 34:
                        {
                            Resources resources = StringResolver.getResourcesOf(second);
                            MigColorScheme scheme1 = ((TagStyle) first).colorScheme;
                            Preconditions2.checkValueNotNull(scheme1);
                            int color = scheme1.getSecondarySurfaceColor();
                            GradientDrawable drawable = UiFactory.createGradientShape(0);
                            AnalyticsLogger.applyRoundedFill(resources, drawable, 8.0f, color);
                            return drawable;
                        }
                    case 35:
                        return buildFooterComponent(this);
                    case 36:
                        return isMediaSendable(this);
                    case 37:
                        {
                            MediaViewerState viewerState = (MediaViewerState) first;
                            MediaMessageItem item = viewerState.item;
                            if (item != null) {
                                MediaLoader loader = viewerState.loader;
                                if (loader != null) {
                                    // Loading happens only when both the item and the loader
                                    // exist. Otherwise the case returns null.
                                    return loader.load(DrawableFactory.getContextOf(second), BitmapHelper.MEDIA_KEY, item);
                                }
                            }
                            return null;
                        }
                    case 38:
                        {
                            ComponentContext2 baseCtx = ((ComponentContext4) second).componentContext;
                            ArchivePair pair = (ArchivePair) first;
                            ArchiveLike archive = pair.archive;
                            ArchiveLike secondaryArchive = pair.secondaryArchive;
                            return new ArchiveComponentModel(baseCtx, archive, secondaryArchive, null, null);
                        }
                    case 39:
                        {
                            function = ((ClickState) first).onClick;
                            argument = second;
                            function.invoke(argument);
                            break l1;
                        }
                    case 40:
                        {
                            ListenerRegistry registry = (ListenerRegistry) second;
                            Object listener = first;
                            Preconditions2.checkArgNotNull(listener);
                            // Case 40 checks the listener for null before removing it from the
                            // registry.
                            registry.listeners.remove(listener);
                            break l1;
                        }
                    case 41:
                        return ((StickerPickerState) first).renderer.render((StickerRequest) second, null);
                    case 42:
                        return ServiceLocator7.getService(((StickerPickerState) first).session);
                    case 43:
                        {
                            StickerPickerState picker = (StickerPickerState) first;
                            FbUserSession session = picker.session;
                            // The search object is created from the context in second and the
                            // picker's session and entry point.
                            return StickerSearchFactory.create((Context) second, session, picker.entryPoint);
                        }
                    case 44:
                        {
                            AiStoryDisclosureBottomSheetFragment fragment = (AiStoryDisclosureBottomSheetFragment) first;
                            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                            Function0 onLearnMore = fragment.onLearnMore;
                            if (onLearnMore != null) {
                                // The optional callback runs before the help page is launched with
                                // the fragment's session.
                                onLearnMore.invoke();
                            }
                            Context context = ((ComponentContext2) second).androidContext;
                            FbUserSession session = AnalyticsLogger.getSession(fragment);
                            ComponentFactory2.getUriLauncher()
                                    .launch(context,
                                    UriHelpers.parseUri("https://www.facebook.com/help/7434563519957988?ref=learn_more"), session,
                                    CtaSource.MESSENGER_STORY_AI_READY_MADE_LEARN_MORE);
                            break l1;
                        }
                    case 45:
                        return buildLearnMoreText(this);
                    case 46:
                        {
                            IconSpec spec = (IconSpec) first;
                            ComponentContext4 ctx = (ComponentContext4) second;
                            int drawableRes = spec.icon.drawableRes;
                            ComponentContext2 baseCtx = ctx.componentContext;
                            // BitmapFactory.decodeResource returns null for a resource it cannot
                            // decode as a bitmap, so checkNotNull stops here before scaling. The
                            // scaled bitmap is a square of the icon size, with filtering.
                            Bitmap bitmap = BitmapFactory.decodeResource(baseCtx.getResources(), drawableRes);
                            int size = ctx.toPixels(Clock4.iconSize());
                            Assertions.checkNotNull(bitmap);
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
                            Preconditions2.checkExpressionNotNull(scaled);
                            Resources resources = baseCtx.androidContext.getResources();
                            return new BitmapDrawable(resources, scaled);
                        }
                    case 47:
                        {
                            ComposerPlusState plusState = (ComposerPlusState) first;
                            Function0 interceptor = plusState.interceptor;
                            // When an interceptor is set and passes the check, the menu event is
                            // not posted at all.
                            if (interceptor != null && BooleanUtils2.isNotNullFunction(interceptor)) {
                                break l1;
                            }
                            composer = plusState.composer;
                            ComponentContext2 baseCtx = ((ComponentContext4) second).componentContext;
                            ShowComposerMenuEvent menuEvent = new ShowComposerMenuEvent();
                            event = menuEvent;
                            menuEvent.context = baseCtx;
                            menuEvent.source = "AiBotComposerOverflowPlusIconComponent";
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            EventBus.post(composer, event);
                            break l1;
                        }
                    case 48:
                        {
                            IconRegistry registry = RegistryLoader.load("IMPLEMENTATION");
                            IconState iconState = (IconState) first;
                            ComponentContext4 ctx = (ComponentContext4) second;
                            int drawableRes;
                            try {
                                drawableRes = registry.resolver.getDrawableRes(iconState.icon.name);
                            } catch (IllegalArgumentException e) {
                                // An unknown icon name falls back to the default icon's drawable
                                // instead of failing.
                                drawableRes = registry.resolver.getDrawableRes(IconNames.DEFAULT_ICON);
                            }
                            return ctx.componentContext.androidContext.getDrawable(drawableRes);
                        }
                    case 49:
                        {
                            Drawable drawable = (Drawable) second;
                            if (drawable != null) {
                                Drawable.ConstantState constantState = drawable.getConstantState();
                                if (constantState != null) {
                                    // A new drawable from the constant state, mutated, lets the
                                    // tint change only this copy and not other drawables that
                                    // share the same state. A null at any step returns null.
                                    Drawable drawable1 = constantState.newDrawable();
                                    if (drawable1 != null) {
                                        Drawable drawable2 = drawable1.mutate();
                                        result = drawable2;
                                        if (result != null) {
                                            drawable2.setTint(((IconState) first).tint);
                                            return result;
                                        }
                                    }
                                }
                            }
                            return null;
                        }
                    case 52:
                        composer = (ComposerContext2) second;
                        event = new AiVoiceComposerEntryImpressionEvent(0);
                        EventBus.post(composer, event);
                        break l1;
                    case 53:
                        {
                            GradientDrawable drawable = DrawableFactory.createGradient();
                            ComponentContext4 ctx = (ComponentContext4) second;
                            BubbleState bubble = (BubbleState) first;
                            float[] cornerRadii = new float[8];
                            int corner = 0;
                            do {
                                ComponentContext2 baseCtx = ctx.componentContext;
                                // All eight radii are filled with the same dimension, so every
                                // corner matches.
                                cornerRadii[corner] = ListUtils.getDimensionPx(baseCtx, StringResolver.getDimension(baseCtx, 2132410377));
                            } while (++corner < 8);
                            drawable.setCornerRadii(cornerRadii);
                            StickerDelegate.applyColors(drawable, bubble.style.colors);
                            return drawable;
                        }
                    case 54:
                        {
                            ClickHost host = (ClickHost) first;
                            ComponentContext2 baseCtx = ((ComponentContext4) second).componentContext;
                            FbUserSession session = host.session;
                            DialogParams params = host.params;
                            ColorSchemeConfig2 colorConfig = host.colorConfig;
                            CharSequence sequence = params.text;
                            if (sequence == null) {
                                return null;
                            }
                            CtaAction cta = params.cta;
                            if (cta instanceof CapabilityBase) {
                                // Only CapabilityBase CTAs go to buildMentionText. Other CTAs
                                // return the text unchanged, and missing text returns null.
                                return buildMentionText(baseCtx, colorConfig, params, sequence, session, host, cta);
                            }
                            return sequence;
                        }
                    case 55:
                        {
                            SuggestionState suggestion = (SuggestionState) first;
                            // The selection callback runs before the event that deactivates
                            // plugins and the soft input is posted.
                            suggestion.onSelect.invoke(DrawableFactory.unwrapHolder(second));
                            composer = suggestion.composer;
                            event = DeactivatePluginsAndSoftInputEvent.INSTANCE;
                            EventBus.post(composer, event);
                            break l1;
                        }
                    case 56:
                        {
                            Context context = DrawableFactory.getContextOf(second);
                            Object target = first;
                            GestureListener listener = new GestureListener(target, 0);
                            return new GestureDetector(context, listener);
                        }
                    case 57:
                        {
                            ComponentContext2 baseCtx = ((ComponentContext4) second).componentContext;
                            scheme = ((ButtonState) first).colorScheme;
                            // Cases 57 and 60 only choose the scheme and radius here. The shared
                            // drawing code after the switch fills the radii and applies the color.
                            radius = ListUtils.getDimensionPx(baseCtx, DimensionUtils.radiusSmall());
                            radii = new float[8];
                            index = 0;
                            break;
                        }
                    case 59:
                        // The view is logged only when the flag inside second is true.
                        if (((AtomicBoolean) StringResolver.unwrapFieldB(second)).get()) {
                            ViewTracker tracker = (ViewTracker) first;
                            ViewLogger.log(tracker.logger, null, null, tracker.target.getTargetId(), 7L, 0L, false);
                        }
                        break l1;
                    case 60:
                        {
                            BadgeState badge = (BadgeState) first;
                            ComponentContext2 baseCtx = ((ComponentContext4) second).componentContext;
                            scheme = badge.colorScheme;
                            radius = ListUtils.getDimensionPx(baseCtx, DimensionUtils.radiusSmall());
                            radii = new float[8];
                            index = 0;
                            break;
                        }
                    case 61:
                        {
                            ImagineMenuState menuState = (ImagineMenuState) first;
                            ComponentContextRef media = (ComponentContextRef) second;
                            EmojiTarget target = ((ImagineHost) menuState.host).composer;
                            ThreadKeySource entryPoint = ThreadKeySource.IMAGINE_LONG_PRESS_MENU;
                            ThreadKeySourceWrapper content = ((ThreadBannerLike) media).content;
                            // The prompt is taken only from sticker content. Other content sends
                            // the event with a null prompt.
                            boolean isSticker = content instanceof EmojiStickerItem;
                            String s = null;
                            if (isSticker) {
                                EmojiStickerItem sticker = (EmojiStickerItem) content;
                                if (sticker != null) {
                                    s = sticker.prompt;
                                }
                            }
                            LaunchAiImagineCreateEvent createEvent = new LaunchAiImagineCreateEvent();
                            createEvent.entryPoint = entryPoint;
                            createEvent.prompt = s;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            target.dispatchEvent(createEvent);
                            break l1;
                        }
                    case 62:
                        // Tile states pass 4096 and row states (case 63) pass 0 when loading the
                        // thread picture.
                        return ((ThreadPictureLoader) LazyProvider4.resolve(second)).load(4096, ((ThreadTileState) first).threadId);
                    case 63:
                        return ((ThreadPictureLoader) LazyProvider4.resolve(second)).load(0, ((ThreadRowState) first).threadId);
                    case 64:
                        {
                            ActionRegistry registry = (ActionRegistry) second;
                            ActionRowState row = (ActionRowState) first;
                            List list = ActionRowState.ACTIONS;
                            RegisteredAction registered = registry.find(row.actionId);
                            // An action id with no registered action does nothing.
                            if (registered != null) {
                                action = registered.action;
                                action.invoke();
                            }
                            break l1;
                        }
                    case 65:
                        {
                            ReactorsDataHandler dataHandler = ((MessageReactorsFragment) (ReactorsHost) second).dataHandler;
                            // The data handler must be initialized before a tab is selected.
                            // Otherwise the call throws.
                            if (dataHandler == null) {
                                Preconditions2.throwUninitialized("dataHandler");
                                throw ExceptionFactory.createAndThrow();
                            }
                            dataHandler.select(((ReactionTab) first).reaction);
                            break l1;
                        }
                    case 66:
                        return ((ThreadPictureLoader) LazyProvider4.resolve(second)).load(0, ((ThreadKey) first).getCanonicalId());
                    case 67:
                        {
                            AnimationHandle handle = (AnimationHandle) second;
                            // Both this case and case 94 assert the main thread before touching
                            // the animator. Only this case clears the handle's value.
                            ComposerBase.assertMainThread();
                            Animator animator = (Animator) handle.value;
                            if (animator != null) {
                                animator.cancel();
                            }
                            handle.setValue(null);
                            alphaBinding = (AlphaBinding) first;
                            alpha = 1.0f;
                            alphaBinding.setAlpha(alpha);
                            break l1;
                        }
                    case 68:
                        ((MutableStateHolder2) second).updateValue(UpdateFunction.create(first, 117));
                        return null;
                    case 69:
                        return computeSetDifference(this);
                    case 70:
                        {
                            Collection collection = (Collection) first;
                            // The unwrapped list from second comes first and the collection from
                            // first is appended. The result is unmodifiable.
                            return ListUtils2.unmodifiable(ListUtils2.concat((Iterable) DrawableFactory.unwrapHolder(second), collection));
                        }
                    case 71:
                        {
                            VideoMessageState videoState = (VideoMessageState) first;
                            ComponentDefaults defaults = VideoMessageState.DEFAULTS;
                            EventDispatcher dispatcher = videoState.eventDispatcher;
                            // A missing event dispatcher skips the click silently.
                            if (dispatcher != null) {
                                MessageItem message = (MessageItem) ((ThreadBannerLike) (ComponentContextRef) second).content;
                                Preconditions2.checkArgNotNull(message);
                                OnVideoMessageClicked clicked = new OnVideoMessageClicked();
                                clicked.message = message;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                dispatcher.dispatch(clicked);
                            }
                            break l1;
                        }
                    case 72:
                        return ThemeResolver3.INSTANCE.resolve(DrawableFactory.getContextOf(second), ((RingHolder) first).ring, ThemeAttr.RingBold, null);
                    case 73:
                    case 130:
                        {
                            Function0 extrasProvider = (Function0) second;
                            // A provider that is missing or returns null falls back to the
                            // activity's default extras.
                            if (extrasProvider != null) {
                                Object extras = extrasProvider.invoke();
                                if (extras != null) {
                                    return extras;
                                }
                            }
                            return ((Fragment) first).requireActivity().getDefaultViewModelCreationExtras();
                        }
                    case 74:
                        ((ItemSelectionListener) second).onItemSelected((ComponentContextRef) first);
                        break l1;
                    case 75:
                        return buildComposerEntries(this);
                    case 76:
                        return buildSecondaryComposerEntries(this);
                    case 77:
                        {
                            Runnable runnable = ComponentFactory2.getRunnable(second);
                            // A null runnable skips the removal.
                            if (runnable != null) {
                                ((DelayedActionState) first).handler.removeCallbacks(runnable);
                            }
                            break l1;
                        }
                    case 78:
                        {
                            DelayedActionState delayed = (DelayedActionState) first;
                            // The pending runnable is removed before onTimeout runs, so a posted
                            // copy does not fire again after the timeout has been handled.
                            delayed.handler.removeCallbacks((Runnable) second);
                            action = delayed.onTimeout;
                            action.invoke();
                            break l1;
                        }
                    case 94:
                        {
                            AnimationHandle handle = (AnimationHandle) first;
                            ComposerBase.assertMainThread();
                            Animator animator = (Animator) handle.value;
                            if (animator != null) {
                                animator.cancel();
                            }
                            alphaBinding = (AlphaBinding) second;
                            alpha = 0.0f;
                            alphaBinding.setAlpha(alpha);
                            break l1;
                        }
                    case 113:
                        {
                            EmojiRenderer renderer = ReactionEmojis.RENDERER;
                            EmojiHolder holder = (EmojiHolder) first;
                            return renderer.render(((ComponentContext4) second).componentContext.androidContext, holder.emoji, false);
                        }
                    case 129:
                        {
                            LabelState label = (LabelState) first;
                            ComponentContext4 ctx = (ComponentContext4) second;
                            MigColorScheme scheme1 = label.colorScheme;
                            String s = label.text;
                            result = s;
                            String actionLabel = label.actionLabel;
                            LinkHandler linkHandler = label.linkHandler;
                            // Without an action label, the plain text is returned with no span.
                            if (actionLabel != null) {
                                AlertBuilder styledText = SpacingFactory.newStyledText(ctx.componentContext);
                                styledText.append(s);
                                styledText.append(" ");
                                styledText.pushSpan(new ActionClickSpan(4, scheme1, ctx, linkHandler), 33);
                                return ListUtils.appendText(styledText, actionLabel);
                            }
                            return result;
                        }
                    case 168:
                        {
                            GalleryItemState galleryState = (GalleryItemState) first;
                            ComponentContext4 ctx = (ComponentContext4) second;
                            GalleryMediaItem item = galleryState.item;
                            Preconditions2.checkExpressionNotNull(item.mimeType);
                            TimeFormatUtil timeFormat = (TimeFormatUtil) ServiceLocator3.getInstance(66096);
                            StringBuilder builder = new StringBuilder();
                            String s = item.mimeType;
                            Preconditions2.checkExpressionNotNull(s);
                            int stringRes;
                            // gif is checked before image because a type such as "image/gif"
                            // contains both words. A type matching none of gif, image or video
                            // uses the last fallback string.
                            if (StringUtils.containsIgnoreCase(s, "gif")) {
                                stringRes = 2132024447;
                            } else if (StringUtils.containsIgnoreCase(s, "image")) {
                                stringRes = 2132034080;
                            } else {
                                boolean isVideo = StringUtils.containsIgnoreCase(s, "video");
                                stringRes = 2132027924;
                                if (isVideo) {
                                    stringRes = 2132039341;
                                }
                            }
                            // The duration is formatted and inserted into the chosen string. The
                            // extra description, if any, is appended after it.
                            AccessibilityUtil.appendText(StringResources2.getFormatted(ctx, timeFormat.format(BitmapHelper.DURATION_FORMAT, item.duration), stringRes), builder, true);
                            String extra = galleryState.extraDescription;
                            if (extra != null) {
                                AccessibilityUtil.appendText(extra, builder, true);
                            }
                            return builder.toString();
                        }
                    case 169:
                        {
                            GalleryItemState galleryState = (GalleryItemState) first;
                            ComponentContext4 ctx = (ComponentContext4) second;
                            int size = ctx.toPixels(StringResources2.getDimension(ctx, 2132410659));
                            GradientDrawable drawable = new GradientDrawable();
                            // Shape 1 is an oval, and equal width and height make it a circle in
                            // the item's color.
                            drawable.setShape(1);
                            drawable.setColor(galleryState.color);
                            drawable.setSize(size, size);
                            return drawable;
                        }
                    default:
                        return dispatchByCase(this, i);
                }
                // Shared tail for cases 57 and 60: every corner gets the same radius, and the
                // blended wash color is applied with SRC_ATOP.
                do {
                    radii[index] = radius;
                } while (++index < 8);
                Drawable drawable = ListUtils.roundRectDrawable(radii);
                drawable.setColorFilter(ColorHelpers.blendColor(scheme, scheme.resolveColor(ColorRole.WASH)), PorterDuff.Mode.SRC_ATOP);
                return drawable;
            }
            // Shared tail for the value-callback cases: it passes the holder's value and a
            // dispatcher bound to the holder with the case's id.
            callback.invoke(value, CallbackDispatcher.create(pk, callbackId));
        }
        // Every break to l1, and the fall-through after the l2 callback, ends here.
        return Unit.INSTANCE;
    }
}
