/*
 * Runs one of many small behaviors, chosen by an integer kind fixed at construction, against a
 * captured target whose expected type depends on that kind. Instances come from the constructor or
 * create, and wrap attaches one to a component through ButtonHelper.withClickHandler; callers then
 * call invoke with an event, text, list, scope or other argument. Most kinds cast the target, pass
 * the argument through a check, and forward it to a callback, an event bus, a navigator or a
 * fragment-result channel, then return Unit.INSTANCE. Several kinds instead build and return a
 * component tree for a card, header, input, list or grid, and some of those trees hold new
 * dispatchers of other kinds for their own clicks. A target or argument of the wrong type for its
 * kind fails with ClassCastException at the cast.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityTopic;
import com.facebook.messaging.media.prefetch.source.MediaPrefetchRequestSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity;
import com.facebook.messaging.profile.bottomsheet.dialog.UnfriendBottomSheetDialogFragment;
import com.facebook.messaging.publicchats.plugins.threadview.threadpreviewhintcard.PublicChannelsThreadPreviewHintCardImplementation;
import com.facebook.messaging.publicchats.prompts.PromptResponseEntryMenuBottomSheetFragment;
import com.facebook.messaging.publicchats.prompts.PromptUnsendResponseBottomSheetFragment;
import com.facebook.messaging.publicgroupchats.omnipicker.creationscreen.fragment.bottomsheet.DuplicateUnnamedGroupChatBottomSheet;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.quickfilterchip.SharedByParticipantPickerFragment;
import com.facebook.messaging.sharedcontent.plugins.media.quickfilterchip.OmSharedByParticipantPickerFragment;
import com.facebook.messaging.stickers.cutouts.nux.CutoutStickerNuxFragment;
import com.facebook.messaging.storagemanagement.setting.activity.StorageManagementSettingActivity;
import com.facebook.messaging.storagemanagement.upsells.bottomsheet.StorageManagementUpsellBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.orca.sheul.R;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPopulateComposerEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.publicchats.prompt.model.PromptArgs;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionDispatcher3 extends LambdaBase implements Function1 {
    /**
     * Picks the branch of invoke that runs. Values with no case of their own (negatives, 107 to
     * 118, and anything above 169) reach the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its runtime type must match the kind, for example a
     * float array for kinds 0 and 1, a plain Function0 for kinds 57, 80, 87, 106, 145, 157 and
     * 158, and a ReplyStateHolder for the default branch.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a target that does not fit the kind only fails
     * later, when invoke casts it.
     */
    public ActionDispatcher3(Object obj, int defaultId) {
        super(1);
        this.kind = defaultId;
        this.target = obj;
    }

    /**
     * Builds a dispatcher for the target and kind and returns whatever
     * ButtonHelper.withClickHandler produces from the component and that dispatcher.
     */
    public static ComponentBox wrap(ComponentBox component, Object target, int defaultId) {
        return ButtonHelper.withClickHandler(component, new ActionDispatcher3(target, defaultId));
    }

    /**
     * Same as the constructor. invoke itself uses it to make the nested handlers (kinds 28, 39,
     * 48, 49, 70 and 72) for the components it builds.
     */
    public static ActionDispatcher3 create(Object target, int defaultId) {
        return new ActionDispatcher3(target, defaultId);
    }

    /**
     * Shared body for kinds 11, 12 and 14 to 16. It unwraps the ComposerEvent from a
     * ComposerEventHolder and posts it on the composerEvents bus of the dispatcher's
     * ComposerTarget. The method is static, so the dispatcher is passed in to reach its target.
     */
    public static void publishEvent(Object event, ActionDispatcher3 dispatcher) {
        ComposerEventHolder holder = (ComposerEventHolder) event;
        Preconditions2.checkNotNull(holder);
        ComposerTarget target = (ComposerTarget) dispatcher.target;
        ComposerEvent composerEvent = holder.getEvent();
        EventBus.post(target.composerEvents, composerEvent);
    }

    @Override
    public Object invoke(Object arg) {
        // Each case casts target, and usually arg, to the types its kind expects. Branches that
        // break fall through to the final return of Unit.INSTANCE, and branches that produce a
        // value return it directly.
        switch (this.kind) {
            case 0: {
                DrawableFactory.checkNonNull(arg);
                // The narrowing cast truncates toward zero, so a stored 12.7F gives 12 and -1.5F
                // gives -1. The argument only passes through DrawableFactory.checkNonNull, and its
                // value is not used.
                return (int) ((float[]) this.target)[0];
            }
            case 1: {
                DrawableFactory.checkNonNull(arg);
                // Same as kind 0 but reads index 1. An array shorter than two elements throws
                // ArrayIndexOutOfBoundsException.
                return (int) ((float[]) this.target)[1];
            }
            case 2: {
                // Advances an index in a cycle. With a length of 3, argument 0 gives 1, 1 gives 2,
                // and 2 wraps to 0. A length of 0 makes the modulo throw ArithmeticException, and
                // a negative argument can give a negative result because Java's % keeps the sign
                // of the dividend.
                return (CollectionFactory.intValue(arg) + 1) % DrawableFactory.length(this.target);
            }
            case 3: {
                Preconditions2.checkNotNull(arg);
                ClickHandlerHolder holder = (ClickHandlerHolder) this.target;
                // Forwards the raw argument unchanged to the holder's handler, so any conversion
                // happens inside that handler.
                holder.handler.handle(arg);
                break;
            }
            case 4: {
                MessageEvent event = (MessageEvent) arg;
                Preconditions2.checkNotNull(event);
                BaseFragment3 fragment = (BaseFragment3) this.target;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                // The result is sent only while the fragment is added, because
                // getParentFragmentManager throws IllegalStateException when the fragment is not
                // tied to a manager. The sheet is dismissed either way.
                if (fragment.isAdded()) {
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    Bundle bundle = CollectionFactory.newBundle();
                    // The event name is looked up from StringTable12, and the message id is read
                    // through a cast of the event to FilterItemInput. Listeners registered for the
                    // event_publisher_key request key receive the bundle.
                    bundle.putString("event_name", StringTable12.lookupString(956));
                    bundle.putString("MESSAGE_ID", ((FilterItemInput) event).message.getId());
                    parentFragmentManager.setFragmentResult("event_publisher_key", bundle);
                }
                fragment.dismissSheet();
                break;
            }
            case 5: {
                ComposerButtonHolder holder2 = (ComposerButtonHolder) this.target;
                holder2.onClick.invoke(holder2.item);
                break;
            }
            case 6: {
                TouchEvent wrapper = (TouchEvent) arg;
                Preconditions2.checkNotNull(wrapper);
                ComposerButtonHolder holder3 = (ComposerButtonHolder) this.target;
                boolean z;
                // The touch is consumed only when the item's data is set and the motion event's
                // action equals 12. In that case the click callback runs and false is returned.
                // Any other touch returns true without running the callback.
                if (ComposerHelpers.isSet(holder3.item.data) && wrapper.getMotionEvent().getAction() == 12) {
                    holder3.onClick.invoke(holder3.item);
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 7: {
                Preconditions2.checkNotNull(arg);
                ComponentContextRef.dispatch(this.target, arg);
                break;
            }
            case 8: {
                StateUpdate update = (StateUpdate) arg;
                StateDispatcher dispatcher = (StateDispatcher) this.target;
                // Passes the dispatcher's own state, the dispatcher and the incoming update to
                // StateDispatcher.apply, which decides how the update is applied.
                StateDispatcher.apply(dispatcher.state, dispatcher, update);
                break;
            }
            case 9:
            case 10: {
                // Kinds 9 and 10 repeat the publishEvent logic inline. They cast arg before the
                // check and use checkNotNullExpression instead of checkNotNull.
                ComposerEventHolder holder4 = (ComposerEventHolder) arg;
                ComposerTarget composerTarget = (ComposerTarget) this.target;
                Preconditions2.checkNotNullExpression(holder4);
                ComposerEvent composerEvent = holder4.getEvent();
                EventBus.post(composerTarget.composerEvents, composerEvent);
                break;
            }
            case 11:
            case 12:
            case 14:
            case 15:
            case 16: {
                // Kinds 11, 12 and 14 to 16 share the static helper and pass this so the helper
                // can reach the ComposerTarget.
                publishEvent(arg, this);
                break;
            }
            case 13: {
                // Kind 13 receives the ComposerEvent itself rather than a holder, so it posts arg
                // directly without unwrapping.
                ComposerEvent composerEvent = (ComposerEvent) arg;
                Preconditions2.checkNotNull(composerEvent);
                EventBus.post(((ComposerTarget) this.target).composerEvents, composerEvent);
                break;
            }
            case 17:
            case 19: {
                // Kinds 17 and 19 unwrap a holder like kinds 9 and 10 but post to a
                // ComposerEventHolderTarget's bus. Kind 18, below, posts an event that is already
                // unwrapped to the same type of target.
                ComposerEventHolder holder5 = (ComposerEventHolder) arg;
                Preconditions2.checkNotNull(holder5);
                ComposerEventHolderTarget target2 = (ComposerEventHolderTarget) this.target;
                ComposerEvent composerEvent = holder5.getEvent();
                EventBus.post(target2.composerEvents, composerEvent);
                break;
            }
            case 18: {
                Preconditions2.checkNotNull(arg);
                EventBus.post(((ComposerEventHolderTarget) this.target).composerEvents, (ComposerEvent) arg);
                break;
            }
            case 20:
            case 21:
            case 22: {
                List uris = (List) arg;
                // Kinds 20 to 22 prefetch a list of media URIs for the thread view. The prefetch
                // service is fetched from ServiceLocator2 on every call rather than kept.
                Preconditions2.checkIndex(uris, 0);
                MediaPrefetchService prefetchService = (MediaPrefetchService) ServiceLocator2.get(147687);
                boolean allLocal = true;
                // The scan stops at the first URI that AttachmentResolver2.isLocal rejects. An
                // empty list skips the loop and leaves allLocal true. A list of two local URIs and
                // one remote URI gives false.
                if (!(uris instanceof Collection) || !uris.isEmpty()) {
                    Iterator iterator = uris.iterator();
                    while (iterator.hasNext()) {
                        if (!AttachmentResolver2.isLocal((Uri) iterator.next())) {
                            allLocal = false;
                            break;
                        }
                    }
                }
                MediaPrefetchTarget prefetchTarget = (MediaPrefetchTarget) this.target;
                // The request time comes from the target's own time source, so the params carry
                // the moment this prefetch was issued.
                long timeMs = ServiceLocator7.currentTimeOf(prefetchTarget.timeSource);
                Integer count = MessagingHelpers2.sizeOf(uris);
                // The params tag and the CallerContext use the same MediaMessagePrefetcher name,
                // so both carry the same label. The count comes from MessagingHelpers2.sizeOf on
                // the list.
                PrefetchParams params = new PrefetchParams(count, null, "MediaMessagePrefetcher", timeMs);
                // The whole URI list and the all-local flag go to the service, together with the
                // target's prefetchKey and the thread-view request source.
                prefetchService.prefetch(prefetchTarget.prefetchKey, CallerContext.fromName("MediaMessagePrefetcher"), null,
                        params, MediaPrefetchRequestSource.THREAD_VIEW_PREFETCH, 0, uris, null, allLocal);
                break;
            }
            case 23: {
                ViewClickEvent event2 = DrawableFactory.asClickEvent(arg);
                // Converts arg to a ViewClickEvent through DrawableFactory.asClickEvent and
                // forwards it to the share holder's listener.
                ViewHelpers.dispatchClick(((ShareHolder) this.target).listener, event2);
                break;
            }
            case 24: {
                UnfriendSheetHolder holder8 = (UnfriendSheetHolder) this.target;
                float scale = UnfriendSheetHolder.DEFAULT_SCALE;
                UnfriendBottomSheetDialogFragment fragment = holder8.fragment;
                // The unfriend-button action is logged first, before the confirmation dialog is
                // built or shown.
                UnfriendBottomSheetDialogFragment.logAction(UnfriendAction.UNFRIEND_BUTTON, fragment);
                ServiceLocator2.get(82820);
                MigColorScheme colorScheme = UiHelpers.currentColorScheme();
                // The dialog builder and the message both use the fragment's requireContext, which
                // throws IllegalStateException if the fragment is not attached to a context.
                DialogBuilder di = AlertDialogFactory.create(fragment.requireContext(), colorScheme);
                Context requireContext = fragment.requireContext();
                String profileName = fragment.loadedUserProfileName;
                // The confirmation message needs the loaded profile name. While it is unset, this
                // branch ends in a thrown exception and no dialog appears.
                if (profileName == null) {
                    Preconditions2.checkState("loadedUserProfileName");
                    throw ExceptionFactory.createAndThrow();
                }
                di.setMessage(UiHelpers.getString(requireContext, profileName, 2132021645));
                // The positive button goes through DialogClickListener with kind 28 and the
                // negative button with kind 29. Both receive the fragment and their own string
                // resource.
                DialogClickListener.setDialogButtonResId(di, fragment, 28, 2132021627);
                di.setNegativeButton(new DialogClickListener(fragment, 29), 2132021609);
                ViewHelpers.showDialog(di);
                break;
            }
            case 25: {
                // Kind 25 only passes the argument through the null check and then returns
                // Unit.INSTANCE.
                Preconditions2.checkNotNull(arg);
                break;
            }
            case 26: {
                Preconditions2.checkNotNull(arg);
                EventHandler6 handler = ((EventHandlerHolder) this.target).handler;
                // The holder's handler is optional. When it is null, the argument is dropped
                // without any effect.
                if (handler != null) {
                    handler.handle(arg);
                }
                break;
            }
            case 27: {
                Preconditions2.checkNotNull(arg);
                // Same as kind 26 except that the handler itself is the target. Casting a null
                // target succeeds, so a null handler is skipped here too.
                EventHandler6 handler = (EventHandler6) this.target;
                if (handler != null) {
                    handler.handle(arg);
                }
                break;
            }
            case 28: {
                // Kinds 28 and 29 pass the same four values from the card data (id, name, source,
                // verified) and differ only in the listener method. Kind 30 attaches kind 28 to
                // its button.
                ProfileCardHolder card = (ProfileCardHolder) this.target;
                ProfileCardListener listener = card.listener;
                ProfileCardData data = card.data;
                long id = data.id;
                String name = data.name;
                Boolean verified = data.verified;
                listener.onPrimaryClick(id, name, data.source, verified);
                break;
            }
            case 29: {
                ProfileCardHolder card = (ProfileCardHolder) this.target;
                ProfileCardListener listener = card.listener;
                ProfileCardData data = card.data;
                long id = data.id;
                String name = data.name;
                Boolean verified = data.verified;
                listener.onSecondaryClick(id, name, data.source, verified);
                break;
            }
            case 30: {
                ComponentScope scope = (ComponentScope) arg;
                // Kind 30 builds the profile card: a padded column with a background holding the
                // avatar, a one-line title, a name row, a second text line and a full-width
                // button.
                BaseStyle base = DrawableFactory.emptyBoxOf(scope, 0);
                long largePadding = ViewHelpers2.pixelsOf(SizeEnum.LARGE);
                ComponentBox rootBox = BoxUtils.withBackgroundAndPadding(base,
                        ComponentHelpers2.drawableOf(scope, 2132410381), Dimension2.ofPixels(largePadding));
                JustifyContent justify = JustifyContent.CENTER;
                AlignItems align = AlignItems.CENTER;
                ProfileCardHolder card = (ProfileCardHolder) this.target;
                ArrayList children = CollectionFactory.newList();
                FbUserSession session = card.session;
                AvatarLoader loader = (AvatarLoader) ServiceLocator3.get(147586);
                ProfilePictureBuilder pictureBuilder = new ProfilePictureBuilder();
                pictureBuilder.setSession(session);
                pictureBuilder.loader = loader;
                pictureBuilder.badge = ProfileBadge.NONE;
                String imageUrl = card.data.imageUrl;
                // A missing image URL becomes an empty string so the parser always gets input. If
                // parsing throws SecurityException or UnsupportedOperationException, the URI stays
                // null.
                if (imageUrl == null) {
                    imageUrl = "";
                }
                Uri uri = null;
                try {
                    uri = UriParser.parse(imageUrl);
                } catch (SecurityException | UnsupportedOperationException e) {}
                // A null URI gives an empty image list rather than a list holding null, since
                // Guava's ImmutableList rejects null elements.
                pictureBuilder.uris = uri != null ? ImmutableList.of(uri) : ImmutableList.of();
                AvatarSize avatarSize = AvatarSizes.CARD;
                ProfilePicture picture = pictureBuilder.build();
                MigColorScheme scheme = card.scheme;
                ComponentBox avatarBox = UiFactory.withMargin(BoxBuilder.alignSelf(base, align),
                        DimensionUtils.mediumMargin());
                AvatarRing ring = AvatarRing.NONE;
                AvatarShape shape = AvatarShape.CIRCULAR;
                children.add(new AvatarComponent(session, null, avatarBox, avatarSize, shape, shape, ring, scheme,
                        picture, null, null, null, null, false));
                TextBuilder title = UiFactory.textBuilder(scope);
                title.setText(card.data.title);
                title.setColorScheme(card.scheme);
                title.setTextStyle(TextStyle2.BODY_2_EMPHASIZED);
                title.alignStart();
                title.trimPadding();
                UiFactory.marginTop(title, SizeEnum.SMALL);
                SizeEnum tiny = SizeEnum.XXSMALL;
                UiFactory.marginBottom(title, tiny);
                // The title is limited to one line. The name row and the second line below use the
                // same limit.
                title.setMaxLines(1);
                ComponentHelpers.addText(title, children);
                ProfileCardData data = card.data;
                int subtitleLength = data.subtitle.length();
                String name = data.name;
                TextStyle2 metaStyle;
                RowComponent nameRow;
                // The name layout depends on whether a subtitle exists. With a subtitle, the whole
                // name is shown and may carry a verified badge. Without one, the name is split on
                // the middle dot and its parts fill the name row and the second line.
                if (subtitleLength > 0) {
                    TextBuilder nameText = DrawableFactory.textBuilder(scope.getComponentContext(), name);
                    nameText.setColorScheme(card.scheme);
                    metaStyle = TextStyle2.META_1;
                    nameText.setTextStyle(metaStyle);
                    nameText.alignCenter();
                    nameText.trimPadding();
                    UiFactory.marginBottom(nameText, tiny);
                    nameText.setMaxLines(1);
                    TextComponent nameComponent = ComponentContextRef.buildText(nameText);
                    // The badge appears when UiHelpers.isTrue(verified, true) holds. It is tinted
                    // with the scheme's accent color, and its row gets a MEDIUM start margin and
                    // centered alignment.
                    if (UiHelpers.isTrue(data.verified, true)) {
                        Drawable drawable = ComponentHelpers2.iconResolver()
                                .getDrawable(IconType.BADGE_CHECKMARK, card.scheme.getAccentColor());
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the badge is 15dp converted to
                        // pixels. At a density of 2.0 that is 30 pixels, used for both width and
                        // height in setBounds.
                        int badgeSize = (int) TypedValue.applyDimension(1, 15.0F,
                                ComponentHelpers2.resources().getDisplayMetrics());
                        drawable.setBounds(0, 0, badgeSize, badgeSize);
                        DrawableComponent badge = ViewHelpers.drawableComponent(drawable,
                                BoxUtils.withSize(UiFactory.withMargin(base, SpacingFactory.smallMargin()),
                                        Dimension2.ofSize(tiny)), true);
                        ComponentBox rowBox = LayoutHelpers.marginStart(base, SizeEnum.MEDIUM);
                        ArrayList rowChildren = MiscHelpers.listOf(nameComponent);
                        rowChildren.add(badge);
                        nameRow = new RowComponent(rowBox, null, null, null, null, align, justify, null, null,
                                rowChildren, false);
                    } else {
                        nameRow = ProfileCardHolder.wrapRow(nameComponent);
                    }
                } else {
                    // Splits the name on the middle dot through StringSplitter2 and shows the
                    // trimmed first part. A name of "Foo · Bar" shows "Foo" here, and no verified
                    // badge is drawn in this branch.
                    String firstPart = MessagingHelpers2.trimToString(
                            StringSplitter2.split(name, "\u00b7", 0).get(0));
                    TextBuilder nameText = DrawableFactory.textBuilder(scope.getComponentContext(), firstPart);
                    nameText.setColorScheme(card.scheme);
                    metaStyle = TextStyle2.META_1;
                    nameText.setTextStyle(metaStyle);
                    nameText.alignCenter();
                    nameText.trimPadding();
                    UiFactory.marginBottom(nameText, tiny);
                    nameText.setMaxLines(1);
                    nameRow = ProfileCardHolder.wrapRow(ComponentContextRef.buildText(nameText));
                }
                children.add(nameRow);
                ProfileCardData data2 = card.data;
                String subtitle = data2.subtitle;
                // The second line is the subtitle when there is one. Otherwise it is the trimmed
                // second part of the name split on the middle dot, for example "Bar" for "Foo ·
                // Bar". metaStyle is set in both name branches, so both lines share the META_1
                // style.
                String secondLine = subtitle.length() <= 0
                        ? MessagingHelpers2.trimToString(
                                CoroutineUtils.partAt(StringSplitter2.split(data2.name, "\u00b7", 0), 1))
                        : subtitle;
                TextBuilder secondText = DrawableFactory.textBuilder(scope.getComponentContext(), secondLine);
                secondText.setColorScheme(card.scheme);
                secondText.setTextStyle(metaStyle);
                secondText.alignCenter();
                secondText.trimPadding();
                UiFactory.marginTop(secondText, tiny);
                UiFactory.marginBottom(secondText, SizeEnum.XSMALL);
                secondText.setMaxLines(1);
                ComponentHelpers.addText(secondText, children);
                ComponentBox buttonBox = BoxUtils.withWidth(base, LayoutHelpers.fullWidth());
                ArrayList buttons = CollectionFactory.newList();
                MigButtonBuilder button = MigButton.create(scope.getComponentContext());
                button.setSession(card.session);
                button.setText(StringResolver.resolve(scope, 2132037901));
                button.setColorScheme(card.scheme);
                button.props.icon = ((ComponentBuilderBase) button).resources.getDrawable(2132410389);
                // Clicking the button runs this class again with kind 28, which calls the
                // listener's primary click with the card data.
                ActionDispatcher3 onClick = create(card, 28);
                button.setClickHandler(new ButtonActionSpec(null, null, onClick));
                buttons.add(button.build());
                children.add(new ColumnComponent(buttonBox, null, null, null, null, null, null, null, buttons, false));
                return new ColumnComponent(rootBox, null, null, null, align, justify, null, null, children, false);
            }
            case 31: {
                // Kind 31 hands the target state holder to ViewDispatcher5.schedule and passes 107
                // through unchanged.
                ViewDispatcher5.schedule((MutableStateHolder2) this.target, 107);
                break;
            }
            case 32: {
                FbUserSession session2 = ((SessionHolder) this.target).session;
                Preconditions2.checkNotNull(session2);
                // Opens a thread through ThreadNavigator with a null thread id. The session passes
                // the null check first.
                ThreadNavigator.open(ReplyFetchSource.SESSION_ACTION, session2, null, 352, 2, 170, 3);
                break;
            }
            case 33: {
                MailboxObservableImpl observable = (MailboxObservableImpl) arg;
                Preconditions2.checkNotNull(observable);
                Object callbackTarget = this.target;
                // Registers a MailboxResultCallback built with kind 32, the observable and this
                // dispatcher's target. The result is handled in that callback, and this branch
                // returns at once.
                observable.addResultCallback(new MailboxResultCallback(observable, callbackTarget, 32));
                break;
            }
            case 34: {
                ComposerEventWrapper wrapper3 = (ComposerEventWrapper) arg;
                Preconditions2.checkNotNull(wrapper3);
                // Unwraps the event and returns whatever the target function returns for it, so
                // the caller gets that value instead of Unit.
                return ((Function1) this.target).invoke(wrapper3.getEvent());
            }
            case 35: {
                MeasureEvent measure = (MeasureEvent) arg;
                Preconditions2.checkNotNull(measure);
                // Returns the size callback's result for the event's position and the measured
                // view's current height in pixels.
                return ((SizeCallback) this.target).invoke(measure.getPosition(), measure.getView().getHeight());
            }
            case 36: {
                ((DismissActionHolder) this.target).onClick.invoke();
                break;
            }
            case 37: {
                // Kind 37 builds a prompt header: a circular avatar followed by text of up to
                // three lines naming the person, inside a row that uses the scheme's background
                // color.
                ComponentScope scope = (ComponentScope) arg;
                Preconditions2.checkIndex(scope, 0);
                PromptHeaderHolder header = (PromptHeaderHolder) this.target;
                FbUserSession session = header.session;
                ComponentContext3 context = scope.getComponentContext();
                MigColorScheme scheme = header.scheme;
                String name = header.name;
                String imageUrl = header.imageUrl;
                BaseStyle base = ComponentBox.EMPTY;
                SizeEnum medium = SizeEnum.MEDIUM;
                ComponentBox rootBox = BoxUtils.withPaddings(base, Dimension2.ofSize(medium), LayoutHelpers.mediumPadding());
                AlignItems align = AlignItems.CENTER;
                ArrayList rootChildren = CollectionFactory.newList();
                ComponentBox rowBox = BoxUtils.wrap(UiFactory.withBackgroundColor(base, scheme));
                ArrayList rowChildren = CollectionFactory.newList();
                ArrayList avatarChildren = CollectionFactory.newList();
                AvatarSize avatarSize = AvatarSizes.ROW;
                if (imageUrl == null) {
                    imageUrl = "";
                }
                Uri uri = null;
                try {
                    uri = UriParser.parse(imageUrl);
                } catch (SecurityException | UnsupportedOperationException e) {}
                ProfilePictureBuilder pictureBuilder = new ProfilePictureBuilder();
                // When no URI could be parsed, the picture uses a placeholder. A parsed URI is
                // shown instead. A null URL has already become an empty string.
                if (uri == null) {
                    pictureBuilder.setSession(session);
                    pictureBuilder.usePlaceholder = true;
                } else {
                    pictureBuilder.setSession(session);
                    pictureBuilder.uri = uri;
                }
                ProfilePicture picture = pictureBuilder.build();
                ComponentBox avatarBox = BoxBuilder.flex(
                        BoxUtils.withHeight(base, ComponentHelpers.dimensionOf(medium.getSize())), null, null, 0.0F, null);
                AvatarRing ring = AvatarRing.NONE;
                AvatarShape shape = AvatarShape.CIRCULAR;
                avatarChildren.add(new AvatarComponent(session, null, avatarBox, avatarSize, shape, shape, ring, scheme,
                        picture, null, null, null, null, false));
                rowChildren.add(new RowComponent(base, null, null, null, null, align, null, null, null, avatarChildren,
                        false));
                AlertBuilder stringBuilder = SpacingFactory.styledString(context);
                TypefaceSpan span = new TypefaceSpan("sans-serif-medium");
                // Owners and non-owners get different string templates. In both, the %1$s
                // placeholder is replaced by the name, styled with a sans-serif-medium typeface
                // span.
                stringBuilder.setTemplate(header.isOwner ? 2132039464 : 2132028228);
                stringBuilder.replace(name, "%1$s", new Object[]{span}, 0);
                SpannableString text = DrawableFactory.buildString(stringBuilder);
                ComponentBox textBox = BoxUtils.height(base, SpacingFactory.smallMargin());
                ArrayList textChildren = CollectionFactory.newList();
                TextBuilder textBuilder = ViewHelpers2.textBuilder(context, text);
                textBuilder.setColorScheme(scheme);
                textBuilder.setFlexShrink(0.0F);
                textBuilder.setMaxLines(3);
                textBuilder.shrinkToFit();
                textBuilder.alignStart();
                ListUtils.addBuilt(textBuilder, textChildren);
                rowChildren.add(new RowComponent(textBox, null, null, null, null, align, null, null, null, textChildren,
                        false));
                rootChildren.add(new RowComponent(rowBox, null, null, null, null, align, null, null, null, rowChildren,
                        false));
                return new RowComponent(rootBox, null, null, null, null, align, null, null, null, rootChildren, false);
            }
            case 38: {
                // The argument's string form must be a decimal thread id, or Long.parseLong throws
                // NumberFormatException. The thread view opens from the card's context with a
                // newly created HeterogeneousMap.
                ThreadKey key = ThreadKey.fromId(Long.parseLong(ComponentContextRef.stringOf(arg)));
                PublicChannelsThreadPreviewHintCardImplementation card = (PublicChannelsThreadPreviewHintCardImplementation) this.target;
                Context context2 = card.context;
                context2.startActivity(MsysThreadViewActivity.buildIntent(context2, card.userSession, key,
                        HeterogeneousMap.create()));
                break;
            }
            case 39: {
                // Kind 39 is the text-changed handler that kind 40 attaches. It passes the new
                // text to the card's onTextChanged callback.
                TextChangeEvent event = (TextChangeEvent) arg;
                ((TextInputCardHolder) this.target).onTextChanged.invoke(event.getText());
                break;
            }
            case 40: {
                ComponentScope scope = (ComponentScope) arg;
                Preconditions2.checkIndex(scope, 0);
                TextInputCardHolder inputCard = (TextInputCardHolder) this.target;
                AlignItems align = AlignItems.CENTER;
                BaseStyle base = ComponentBox.EMPTY;
                // Kind 40 builds a text-input card: a rounded label capsule above a single-line
                // input, in a column limited to 100 percent of the available width.
                ComponentBox rootBox = UiFactory.withMaxWidthPercent(
                        BoxUtils.withPaddingsHorizontalVertical(base, LayoutHelpers.fullWidth(), LayoutHelpers.smallPadding()),
                        100.0F);
                ArrayList children = CollectionFactory.newList();
                GradientDrawable background = DrawableFactory.newGradientDrawable();
                MigColorScheme scheme = inputCard.scheme;
                background.setColor(scheme.getCardColor());
                ComponentContext3 context = scope.getComponentContext();
                // The label background is a GradientDrawable filled with the scheme's card color.
                // Its 24dp corner radius goes through the resource resolver's dpToPx.
                background.setCornerRadius(context.resourceResolver.dpToPx(24.0F));
                ComponentBox backgroundBox = ButtonHelper.withBackground(background, base);
                long padding = ViewHelpers2.pixelsOf(SizeEnum.XSMALL);
                ComponentBox labelBox = BoxBuilder.flex(
                        SpacingFactory.withPadding(backgroundBox, LayoutHelpers.mediumPadding(), padding), null, null,
                        FloatHelpers.defaultFlex(), null);
                ArrayList labelChildren = CollectionFactory.newList();
                TextBuilder label = ViewHelpers.textBuilder(context, false);
                Context androidContext = context.androidContext;
                Preconditions2.checkIndex(androidContext, 0);
                label.setText(androidContext.getString(2132034757));
                label.setColorScheme(scheme);
                label.setTextStyle(TextStyle2.META_2);
                label.centerText();
                label.wrapContent();
                ListUtils.addBuilt(label, labelChildren);
                children.add(new RowComponent(labelBox, null, null, null, null, null, null, null, null, labelChildren,
                        false));
                TextInputBuilder input = TextInput.create(scope.getComponentContext(), 0);
                input.setBackground(0);
                input.setHint(StringResolver.resolve(scope, 2132034801));
                MigColorScheme inputScheme = inputCard.scheme;
                ColorStateList textColors = ColorStateList.valueOf(inputScheme.getPrimaryTextColor());
                input.props.textColors = textColors;
                input.setHintColors(ColorStateList.valueOf(inputScheme.getPlaceholderColor()));
                Typeface typeface = Typeface.DEFAULT_BOLD;
                input.props.typeface = typeface;
                input.widthPercent(100.0F);
                TextInput props = input.props;
                props.singleLine = true;
                input.setInitialText(inputCard.initialText);
                // 6 is EditorInfo.IME_ACTION_DONE and 8388611 is Gravity.START, so the keyboard
                // offers a done action and the text starts at the leading edge.
                props.imeOptions = 6;
                props.gravity = 8388611;
                // LengthFilter limits input to 75 characters. Pasted text that is longer keeps
                // only the first characters that fit.
                input.addFilter(new InputFilter.LengthFilter(75));
                int textSize = scope.resolvePixels(DimensionUtils.bodyTextSize());
                input.props.textSize = textSize;
                // Each text change runs kind 39, which forwards the text to
                // inputCard.onTextChanged.
                ActionDispatcher3 onTextChanged = create(inputCard, 39);
                input.setTextChangedHandler(new ButtonActionSpec(null, null, onTextChanged));
                TextInput built = input.build();
                // The built input is added only if it is non-null, so the column may hold only the
                // label.
                if (built != null) {
                    children.add(built);
                }
                return new ColumnComponent(rootBox, null, null, null, align, null, null, null, children, false);
            }
            case 41:
            case 47: {
                String text = ComponentContextRef.stringOf(arg);
                MutableStateHolder2 pk = (MutableStateHolder2) this.target;
                // Kinds 41 and 47 turn the entered text into an enabled flag. "  hi " enables it,
                // while "   " or an empty string disables it, because the length is taken after
                // trimming.
                boolean enabled = MessagingHelpers2.trimToString(text).length() > 0;
                ViewHelpers.setStateBoolean(pk, enabled);
                break;
            }
            case 42: {
                ThreadInfoFragment fragment = ((ThreadInfoPanel) this.target).fragment;
                // Kind 42 reads thread_id from the fragment's arguments and does nothing when
                // there are no arguments. Bundle.getLong returns 0 when the key is absent, so
                // navigation still runs with 0.
                BaseBundle bundle = fragment.mArguments;
                if (bundle != null) {
                    long threadId = bundle.getLong("thread_id");
                    // A missing dependency or session ends the branch in a thrown exception before
                    // any navigation.
                    if (fragment.dependency == null) {
                        DrawableFactory.throwMissingDependency();
                        throw ExceptionFactory.createAndThrow();
                    }
                    FbUserSession session = fragment.session;
                    if (session == null) {
                        CoroutineUtils.missingSessionError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ThreadNavigator.open(ReplyFetchSource.THREAD_ACTION, session, threadId, 301, 2, 156,
                            ThreadNavigator.defaultSource());
                }
                break;
            }
            case 43: {
                HintTextHolder hint = (HintTextHolder) this.target;
                // Passes the hint's own label to its click callback.
                hint.onClick.invoke(hint.label);
                break;
            }
            case 44: {
                ComponentScope scope = (ComponentScope) arg;
                Preconditions2.checkIndex(scope, 0);
                HintTextHolder hint = (HintTextHolder) this.target;
                AlignItems align = AlignItems.CENTER;
                JustifyContent justify = JustifyContent.CENTER;
                ComponentBox rootBox = ComponentHelpers.fillWidth(BoxUtils.withPaddingsHorizontalVertical(
                        ComponentBox.EMPTY, LayoutHelpers.fullWidth(), LayoutHelpers.mediumPadding()));
                ArrayList children = CollectionFactory.newList();
                TextBuilder text = UiFactory.textBuilder(scope);
                // Kind 44 builds a full-width hint text in META_2 style that is clickable, wraps
                // its content, and is clipped at three lines.
                text.setClickable(true);
                text.setText(hint.label);
                text.setColorScheme(hint.scheme);
                text.setTextStyle(TextStyle2.META_2);
                text.alignStart();
                text.wrapContent();
                text.setMaxLines(3);
                text.clipText();
                ListUtils.addBuilt(text, children);
                return new ColumnComponent(rootBox, null, null, null, align, justify, null, null, children, false);
            }
            case 45: {
                TextChangeEvent event = (TextChangeEvent) arg;
                ((TextInputHolder) this.target).onTextChanged.invoke(event.getText());
                break;
            }
            case 46: {
                PromptAddResponseFragment fragment2 = ((FragmentHolderV) this.target).fragment;
                PromptArgs promptArgs = fragment2.promptArgs;
                // Kind 46 needs promptArgs. Without them, the branch ends in a thrown exception
                // before anything is logged or stored.
                if (promptArgs == null) {
                    Preconditions2.checkState("promptArgs");
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey key2 = promptArgs.threadKey;
                // Navigation happens only when the prompt has a thread key. The preference write
                // at the end runs either way.
                if (key2 != null) {
                    long threadId = key2.getCanonicalId();
                    // The prompt controller goes through ServiceLocator7.ensureOpen before the
                    // session, promptArgs and entryPoint are each required in turn.
                    ServiceLocator7.ensureOpen(fragment2.promptController);
                    FbUserSession session = fragment2.userSession;
                    if (session == null) {
                        CoroutineUtils.missingSessionError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    PromptArgs promptArgs2 = fragment2.promptArgs;
                    if (promptArgs2 == null) {
                        Preconditions2.checkState("promptArgs");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String promptId = promptArgs2.promptId;
                    Number entryPoint = fragment2.entryPoint;
                    if (entryPoint == null) {
                        Preconditions2.checkState("entryPoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Preconditions2.checkIndex(promptId, 2);
                    // Maps entryPoint to a surface value. 1 gives 163, 0 gives 157, and any other
                    // value, for example 2, gives 16.
                    int intValue = entryPoint.intValue();
                    int surface;
                    if (intValue != 1) {
                        surface = 157;
                        if (intValue != 0) {
                            surface = 16;
                        }
                    } else {
                        surface = 163;
                    }
                    ThreadNavigator.openWithParams(ReplyFetchSource.PROMPT_ACTION, session, threadId,
                            MapFactory.of("prompt_id", promptId), 314, 2, surface, ThreadNavigator.defaultSource());
                }
                // Stores false under the prompt-response NUX preference key on every pass that
                // gets past the promptArgs check.
                MiscHelpers.putBoolean(ServiceLocator7.getSetting(fragment2.colorSchemeHolder),
                        NuxPrefKeys.PROMPT_RESPONSE_PREF, false);
                break;
            }
            case 48: {
                PromptResponseHolder holder9 = (PromptResponseHolder) this.target;
                PromptResponsesFragment fragment3 = holder9.fragment;
                // Kinds 48 and 49 do nothing when the holder has no fragment. Kind 50 attaches
                // kind 48 to the add-response link and kind 49 to the menu button.
                if (fragment3 != null) {
                    PromptResponseEntry entry = holder9.entry;
                    Preconditions2.checkNotNull(entry);
                    // The controller is found from the fragment's lithoView. The session must be
                    // set before PromptResponsePresenter.showMenu runs, although it is not passed
                    // to it.
                    ControllerFactory2 controller = FragmentHostFinder.find(fragment3.lithoView);
                    if (fragment3.session == null) {
                        CoroutineUtils.missingSessionError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    PromptResponsePresenter.showMenu(controller, entry);
                }
                break;
            }
            case 49: {
                PromptResponseHolder holder10 = (PromptResponseHolder) this.target;
                PromptResponsesFragment fragment4 = holder10.fragment;
                if (fragment4 != null) {
                    PromptResponseEntry entry2 = holder10.entry;
                    Preconditions2.checkNotNull(entry2);
                    MigBottomSheetCompanion config2 = MigBottomSheetDialogFragment.companion;
                    FragmentManager fragmentManager = DrawableFactory.fragmentManagerOf(fragment4);
                    PromptResponseEntryMenuBottomSheetFragment bottomSheet = new PromptResponseEntryMenuBottomSheetFragment();
                    bottomSheet.entry = entry2;
                    // The sheet gets the entry directly and is shown on the manager from
                    // DrawableFactory.fragmentManagerOf, under a fixed tag.
                    bottomSheet.show(fragmentManager, "PROMPT_RESPONSES_ENTRY_MENU_FRAGMENT");
                }
                break;
            }
            case 50: {
                ComponentScope scope = (ComponentScope) arg;
                Preconditions2.checkIndex(scope, 0);
                PromptResponseHolder holder = (PromptResponseHolder) this.target;
                AlignItems alignStart = AlignItems.FLEX_START;
                BaseStyle base = ComponentBox.EMPTY;
                ComponentBox rootBox = BoxUtils.withPadding4(base, SpacingFactory.paddingTop(),
                        SpacingFactory.paddingBottom(), SpacingFactory.paddingHorizontal());
                ArrayList children = CollectionFactory.newList();
                AlignItems alignCenter = AlignItems.CENTER;
                JustifyContent justify = JustifyContent.FLEX_START;
                // Kind 50 builds one prompt response entry: a header row with a 32dp avatar, the
                // author name, a time label and an optional trailing link or menu, above the
                // response body.
                long spacing = DimensionUtils.avatarSpacing();
                ComponentBox headerBox = BoxUtils.wrap(SpacingFactory.withVerticalMargin(base, spacing));
                ArrayList headerChildren = CollectionFactory.newList();
                PromptResponseEntry entry = holder.entry;
                String profilePicUrl = entry.profilePicUrl;
                Uri uri = null;
                try {
                    // A parse failure leaves the URI null, and the image builder is given that
                    // null. The ACCOUNT icon is set as the placeholder below.
                    uri = UriParser.parse(profilePicUrl);
                } catch (SecurityException | UnsupportedOperationException e) {}
                ImageBuilder avatar = ViewHelpers.imageBuilder(uri, scope.getComponentContext());
                avatar.heightDp(32.0F);
                avatar.widthDp(32.0F);
                ImageOptions options = ComponentHelpers.newImageOptions();
                options.setPlaceholder(MessagingHelpers2.iconResolverOf(PromptResponseHolder.ICON_PROVIDER)
                        .drawableFor(IconType.ACCOUNT));
                options.cacheMode = CacheStrategy.DEFAULT_POLICY;
                ImageBuilder.applyOptions(avatar, options);
                ViewHelpers.setCallerTag(avatar, "PromptResponseEntryComponent");
                avatar.setMargin(Edge.END, 8.0F);
                ComponentHelpers.addImage(avatar, headerChildren);
                ComponentBox nameBox = BoxUtils.marginStart(base, Dimension2.ofPixels(spacing));
                ArrayList nameChildren = CollectionFactory.newList();
                ComponentContext3 context = scope.getComponentContext();
                TextBuilder nameText = ViewHelpers.textBuilder(context, false);
                nameText.setText(entry.authorName);
                MigColorScheme scheme = holder.scheme;
                nameText.setColorScheme(scheme);
                TextStyle2 emphasized = TextStyle2.BODY_2_EMPHASIZED;
                nameText.setTextStyle(emphasized);
                nameText.alignStart();
                ListUtils.addBuilt(nameText, nameChildren);
                headerChildren.add(new RowComponent(nameBox, null, null, null, null, null, null, null, null,
                        nameChildren, false));
                TextBuilder timeText = ViewHelpers.textBuilder(context, false);
                String timeLabel;
                // When hideTimestamp is set, both the visible label and its content description
                // are empty.
                if (holder.hideTimestamp) {
                    timeLabel = "";
                } else {
                    Context androidContext = DrawableFactory.contextOf(scope);
                    long timestampMs = holder.entry.timestampMs;
                    Preconditions2.checkIndex(androidContext, 0);
                    long elapsed = ServiceLocator7.currentTimeOf(SystemClockHolder.INSTANCE) - timestampMs;
                    String string;
                    // Elapsed time picks the label. Under 60000 ms it is a fixed string. Under
                    // 3600000 ms it is whole minutes, so 150000 ms gives 2. Otherwise it is whole
                    // hours, so 7200000 ms gives 2 and two days give 48. A timestamp in the future
                    // makes elapsed negative, which also gives the fixed string.
                    if (elapsed < 60000L) {
                        string = androidContext.getString(2132034794);
                    } else {
                        long amount;
                        int resId;
                        if (elapsed < 3600000L) {
                            amount = elapsed / 60000L;
                            resId = 2132034795;
                        } else {
                            amount = elapsed / 3600000L;
                            resId = 2132034793;
                        }
                        string = UiHelpers.getString(androidContext, amount, resId);
                    }
                    // The visible label starts with a middle dot and a space so that it reads as a
                    // separator after the author name.
                    timeLabel = StringConcat.concat("\u00b7 ", string);
                }
                timeText.setText(timeLabel);
                String timeDescription;
                // The content description uses the same thresholds but takes its text from plural
                // resources through getQuantityString, so accessibility services get a properly
                // counted phrase. The long quotient is narrowed to int for that call.
                if (holder.hideTimestamp) {
                    timeDescription = "";
                } else {
                    Context androidContext = DrawableFactory.contextOf(scope);
                    long timestampMs = holder.entry.timestampMs;
                    Preconditions2.checkIndex(androidContext, 0);
                    long elapsed = ServiceLocator7.currentTimeOf(SystemClockHolder.INSTANCE) - timestampMs;
                    if (elapsed < 60000L) {
                        timeDescription = androidContext.getString(2132034794);
                    } else {
                        int amount;
                        Resources resources;
                        int pluralRes;
                        if (elapsed < 3600000L) {
                            amount = (int) (elapsed / 60000L);
                            resources = androidContext.getResources();
                            pluralRes = R.plurals.plurals_0x7f12017d;
                        } else {
                            amount = (int) (elapsed / 3600000L);
                            resources = androidContext.getResources();
                            pluralRes = R.plurals.plurals_0x7f12017c;
                        }
                        timeDescription = ResourceHelpers.getQuantityString(resources, amount, pluralRes);
                        Preconditions2.checkNotNullExpression(timeDescription);
                    }
                }
                timeText.setContentDescription(timeDescription);
                SpacingFactory.applySecondaryStyle(scheme, timeText);
                timeText.markImportant();
                ListUtils.addBuilt(timeText, headerChildren);
                BuiltComponent trailing = null;
                boolean hasTrailing = true;
                // At most one trailing control is shown: the add-response link when
                // showAddResponse is set, otherwise the manage menu when the entry can be managed,
                // otherwise none.
                if (holder.showAddResponse) {
                    TextBuilder link = ViewHelpers.textBuilder(scope.getComponentContext(), false);
                    link.setTextRes(2132034767);
                    link.setColorScheme(holder.scheme);
                    link.setTextStyle(emphasized);
                    link.setTextColor(TextColor.LINK);
                    ActionDispatcher3 onLinkClick = create(holder, 48);
                    link.setClickHandler(new ButtonActionSpec(null, null, onLinkClick));
                    link.finishBuild();
                    trailing = link.component;
                } else if (holder.entry.canManage) {
                    IconResolver iconResolver = ComponentHelpers2.iconResolver();
                    IconButtonBuilder menuButton = IconButton.create(scope.getComponentContext());
                    menuButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ViewHelpers.setIcon(menuButton, IconType.DOTS_3_HORIZONTAL, iconResolver);
                    ViewHelpers.setIconTint(menuButton, holder.scheme);
                    menuButton.widthDp(20.0F);
                    menuButton.heightDp(20.0F);
                    menuButton.setContentDescriptionRes(2132035569);
                    ActionDispatcher3 onMenuClick = create(holder, 49);
                    menuButton.setClickHandler(new ButtonActionSpec(null, null, onMenuClick));
                    menuButton.finishBuild();
                    trailing = menuButton.component;
                } else {
                    hasTrailing = false;
                }
                // A trailing control is added only when one was chosen and its builder produced a
                // component.
                if (hasTrailing && trailing != null) {
                    headerChildren.add(trailing);
                }
                children.add(new RowComponent(headerBox, null, null, null, null, alignCenter, justify, null, null,
                        headerChildren, false));
                TextBuilder body = ViewHelpers.textBuilder(scope.getComponentContext(), false);
                body.setText(holder.entry.text);
                body.setColorScheme(holder.scheme);
                body.alignEnd();
                body.alignStart();
                ListUtils.addBuilt(body, children);
                return new ColumnComponent(rootBox, null, null, null, alignStart, null, null, null, children, false);
            }
            case 51: {
                PromptResponsesFragment fragment5 = ((PromptResponseHolderB) this.target).fragment;
                // Kind 51 opens the prompt's thread with the prompt id as a parameter. A missing
                // promptArgs or session ends in a thrown exception, and a prompt without a thread
                // key does nothing.
                PromptArgs promptArgs3 = fragment5.promptArgs;
                if (promptArgs3 == null) {
                    Preconditions2.checkState("promptArgs");
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey key3 = promptArgs3.threadKey;
                if (key3 != null) {
                    long threadId = key3.getCanonicalId();
                    ServiceLocator7.ensureOpen(fragment5.eventLogger);
                    FbUserSession session = fragment5.session;
                    if (session == null) {
                        CoroutineUtils.missingSessionError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    PromptArgs promptArgs4 = fragment5.promptArgs;
                    if (promptArgs4 == null) {
                        Preconditions2.checkState("promptArgs");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String promptId = promptArgs4.promptId;
                    Preconditions2.checkIndex(promptId, 2);
                    ThreadNavigator.openWithParams(ReplyFetchSource.THREAD_ACTION, session, threadId,
                            MapFactory.of("prompt_id", promptId), 306, 2, 157, ThreadNavigator.defaultSource());
                }
                break;
            }
            case 52: {
                // Kind 52 requires the presenter and its promptArgs. When a thread key exists, the
                // response id is required too, and the thread opens with it as
                // prompt_submission_id. Any missing piece ends the branch in a thrown exception.
                PromptUnsendResponseBottomSheetFragment fragment6 = ((PromptUnsendHolder) this.target).fragment;
                PromptPresenterHolder presenter = fragment6.presenter;
                if (presenter == null) {
                    DrawableFactory.missingPresenterError();
                    throw ExceptionFactory.createAndThrow();
                }
                PromptArgs promptArgs5 = presenter.promptArgs;
                if (promptArgs5 == null) {
                    DrawableFactory.missingArgsError();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey key4 = promptArgs5.threadKey;
                if (key4 != null) {
                    long threadId2 = key4.getCanonicalId();
                    ServiceLocator7.ensureOpen(fragment6.colorSchemeProvider);
                    FbUserSession user2 = fragment6.fbUserSession;
                    String responseId = fragment6.responseId;
                    if (responseId == null) {
                        Preconditions2.checkState("promptResponseId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Preconditions2.checkNotNull(user2);
                    ThreadNavigator.openWithSource(ReplyFetchSource.SUBMISSION_ACTION, user2, threadId2,
                            MapFactory.of("prompt_submission_id", responseId), 309, 160, ThreadNavigator.defaultSource());
                }
                break;
            }
            case 53: {
                PromptResponsePresenter presenter2 = ((PromptPresenterHolderB) this.target).presenter;
                PromptPresenterHolder task = presenter2.presenter;
                if (task == null) {
                    Preconditions2.checkState("presenter");
                    throw ExceptionFactory.createAndThrow();
                }
                PromptArgs promptArgs6 = task.promptArgs;
                if (promptArgs6 == null) {
                    DrawableFactory.missingArgsError();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey key5 = promptArgs6.threadKey;
                // Kind 53 submits only when there is a thread key and non-blank text. The
                // presenter and promptArgs are checked before this test, so their absence throws
                // even when the text is blank.
                if (key5 != null && MessagingHelpers2.trimToString(presenter2.responseText).length() != 0) {
                    if (presenter2.lithoView == null) {
                        DrawableFactory.throwMissingDependency();
                        throw ExceptionFactory.createAndThrow();
                    }
                    FbUserSession session = presenter2.session;
                    if (session == null) {
                        CoroutineUtils.missingSessionError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    long threadId = key5.getCanonicalId();
                    PromptPresenterHolder task2 = presenter2.presenter;
                    if (task2 == null) {
                        Preconditions2.checkState("presenter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    PromptArgs promptArgs7 = task2.promptArgs;
                    if (promptArgs7 == null) {
                        DrawableFactory.missingArgsError();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String promptId = promptArgs7.promptId;
                    PromptResponseEntry responseEntry = presenter2.responseEntry;
                    if (responseEntry == null) {
                        Preconditions2.checkState("responseEntry");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String id = responseEntry.id;
                    Preconditions2.checkIndex(promptId, 2);
                    Preconditions2.requireId(id);
                    // The thread is opened with both the prompt id and the response entry id
                    // before the submission is created.
                    ThreadNavigator.openWithSource(ReplyFetchSource.RESPONSE_ACTION, session, threadId,
                            PairMaps.mapOf("prompt_id", promptId, Pair2.of("prompt_submission_id", id)), 308, 17,
                            ThreadNavigator.defaultSource());
                    PromptServiceHolder promptService = presenter2.promptService;
                    if (promptService == null) {
                        Preconditions2.checkState("promptService");
                        throw ExceptionFactory.createAndThrow();
                    }
                    PromptResponseEntry responseEntry2 = presenter2.responseEntry;
                    if (responseEntry2 == null) {
                        Preconditions2.checkState("responseEntry");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The entry id must be a decimal number, or Long.parseLong throws
                    // NumberFormatException. By that point navigation has already run.
                    long parseLong = Long.parseLong(responseEntry2.id);
                    String responseText = presenter2.responseText;
                    Preconditions2.checkIndex(responseText, 2);
                    // The mailbox feature comes from the prompt service. A future is made from its
                    // API handle, and a SubmitResponseTask carrying the text, the parsed id and
                    // the thread id is attached to it.
                    MailboxFeature feature = (MailboxFeature) ServiceLocator4.getWithId(promptService.service, 83288);
                    MailboxApiHandle handle = CoroutineUtils.apiHandle(feature, 0);
                    MailboxFutureImpl future = CancellableTask.create(handle);
                    BooleanUtils2.attach(future, handle,
                            new SubmitResponseTask(feature, future, responseText, 5, parseLong, threadId), false);
                    // After the submission starts, the fragment pops its back stack and shows a
                    // toast over its view with the resolved color scheme.
                    presenter2.mFragmentManager.popBackStack();
                    ((ToastPresenter) ServiceLocator2.getWithContext(presenter2.requireContext(), 82819))
                            .show(presenter2.requireView(), ComponentHelpers2.colorSchemeOf(presenter2.colorSchemeProvider),
                                    ViewHelpers.getString(presenter2, 2132034768));
                }
                break;
            }
            case 54: {
                PromptResponsePresenter presenter3 = ((PromptPresenterHolderB) this.target).presenter;
                // Kind 54 requires, in this order, the view, the session, the response entry, the
                // presenter and its promptArgs. Each missing one ends the branch in a thrown
                // exception.
                if (presenter3.lithoView == null) {
                    DrawableFactory.throwMissingDependency();
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session = presenter3.session;
                if (session == null) {
                    CoroutineUtils.missingSessionError();
                    throw ExceptionFactory.createAndThrow();
                }
                PromptResponseEntry responseEntry = presenter3.responseEntry;
                if (responseEntry == null) {
                    Preconditions2.checkState("responseEntry");
                    throw ExceptionFactory.createAndThrow();
                }
                String id2 = responseEntry.id;
                // Long.parseLong on the entry id throws NumberFormatException for a non-numeric
                // id. The parsed value is the third argument passed to
                // ThreadNavigator.openWithSource.
                long parseLong2 = Long.parseLong(id2);
                PromptPresenterHolder task3 = presenter3.presenter;
                if (task3 == null) {
                    DrawableFactory.missingPresenterError();
                    throw ExceptionFactory.createAndThrow();
                }
                PromptArgs promptArgs8 = task3.promptArgs;
                if (promptArgs8 == null) {
                    DrawableFactory.missingArgsError();
                    throw ExceptionFactory.createAndThrow();
                }
                String promptId = promptArgs8.promptId;
                Preconditions2.checkIndex(promptId, 2);
                Preconditions2.requireId(id2);
                ThreadNavigator.openWithSource(ReplyFetchSource.SUBMISSION_ACTION, session, parseLong2,
                        PairMaps.mapOf("prompt_id", promptId, Pair2.of("prompt_submission_id", id2)), 307, 159,
                        ThreadNavigator.defaultSource());
                break;
            }
            case 55: {
                TextChangeEvent event = (TextChangeEvent) arg;
                Preconditions2.checkNotNull(event);
                // Kind 55 hands the text-change event and the target to
                // SpacingFactory.dispatchEvent.
                SpacingFactory.dispatchEvent(event, this.target);
                break;
            }
            case 56: {
                Function0 function = ((ClearActionHolder) this.target).onClick;
                // The clear callback is optional, and a null one is skipped.
                if (function != null) {
                    function.invoke();
                }
                break;
            }
            case 57:
            case 80:
            case 87:
            case 106:
            case 145:
            case 157:
            case 158: {
                // These kinds treat the target as a plain Function0 and run it, ignoring arg.
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                break;
            }
            case 58: {
                AudienceType2 audience = (AudienceType2) arg;
                Preconditions2.checkNotNull(audience);
                GroupNameEditor editor = (GroupNameEditor) this.target;
                // Ignores the choice when it is the public group type and GroupNameEditor.isValid
                // rejects the editor, or when the audience is unchanged, so picking the same one
                // again does not navigate again.
                if (audience == AudienceType2.PUBLIC_COMMUNITY_BASED_GROUP_CHAT && !GroupNameEditor.isValid(editor)
                        || editor.audience == audience) {
                    break;
                }
                // The new audience is stored before navigation and refresh so that both see it.
                editor.audience = audience;
                FragmentNavigator.navigate(null, editor.getParentFragmentManager(), audience, StateValues.SELECTED, null,
                        null, null, null, null);
                GroupNameEditor.refresh(editor);
                break;
            }
            case 59: {
                MediaResource media = (MediaResource) arg;
                Preconditions2.checkNotNull(media);
                // Kind 59 submits the picked media's URI to the editor's photo uploader.
                Uri uri = media.uri;
                ((GroupNameEditor) this.target).photoUploader.submit(uri);
                break;
            }
            case 60: {
                Preconditions2.checkIndex(arg, 0);
                CategoryEditorHolder editorHolder = (CategoryEditorHolder) this.target;
                boolean includePublic = editorHolder.selected;
                ComponentBox listBox = LayoutSize.role(ComponentBox.EMPTY, "android.widget.AbsListView");
                ArrayList items = CollectionFactory.newList();
                // Kind 60 lists audience choices: the private group type always, followed by the
                // public group type when the holder's selected flag is set.
                AbstractCollection audiences = IterationGuard.asList(new AudienceType2[]{AudienceType2.PRIVATE_GROUP_CHAT});
                if (includePublic) {
                    audiences.add(AudienceType2.PUBLIC_COMMUNITY_BASED_GROUP_CHAT);
                }
                int i = 0;
                for (Object element : audiences) {
                    int next = i + 1;
                    // i becomes negative only after it passes Integer.MAX_VALUE, so this guard
                    // stops an overflowed position.
                    if (i < 0) {
                        IterationGuard.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    AudienceType2 type = (AudienceType2) element;
                    MigColorScheme scheme = editorHolder.scheme;
                    boolean isSelected = CollectionFactory.equalsValue(editorHolder.audience, type);
                    int ordinal = type.ordinal();
                    int check;
                    // The enabled state depends on the type's ordinal. Ordinal 0 reads flagA,
                    // ordinal 1 reads flagB, and any other ordinal throws.
                    if (ordinal != 1) {
                        if (ordinal != 0) {
                            throw CoroutineUtils.unsupportedType();
                        }
                        check = editorHolder.flagA ? 1 : 0;
                    } else {
                        check = editorHolder.flagB ? 1 : 0;
                    }
                    boolean isEnabled = CollectionFactory.isOne(check);
                    Function1 select = editorHolder.onSelect;
                    Preconditions2.checkIndex(scheme, 0);
                    Preconditions2.requireFunction(select);
                    CategoryRowHolder row = new CategoryRowHolder();
                    row.scheme = scheme;
                    row.position = i;
                    row.selected = isSelected;
                    row.enabled = isEnabled;
                    row.audience = type;
                    row.onSelect = select;
                    // The row is added to items, and the int returned by
                    // ViewHelpers.addAndReturnInt becomes the next position. next holds i + 1.
                    i = ViewHelpers.addAndReturnInt(row, items, next);
                }
                return UiFactory.createListComponent(listBox, items, false);
            }
            case 61: {
                CategoryRowHolder row = (CategoryRowHolder) this.target;
                row.onSelect.invoke(row.audience);
                break;
            }
            case 62: {
                ComponentBox listBox = LayoutSize.role(
                        BoxUtils.paddingAll(DrawableFactory.emptyBox(), LayoutHelpers.mediumPadding()),
                        "android.widget.AbsListView");
                MemberListHolder members = (MemberListHolder) this.target;
                ArrayList entries = CollectionFactory.newList();
                // Kind 62 makes one MemberRowHolder per user, in list order, all sharing the
                // session, scheme and click callback. The rows are laid out in a row component
                // with medium padding.
                for (User user : (List<User>) members.users) {
                    FbUserSession session = members.session;
                    MigColorScheme scheme = members.scheme;
                    Function1 onClick = members.onClick;
                    ThreadState.checkArgs(session, scheme, user, onClick);
                    MemberRowHolder item = new MemberRowHolder();
                    item.session = session;
                    item.scheme = scheme;
                    item.user = user;
                    item.onClick = onClick;
                    // The volatile write comes after the field assignments. Under the Java memory
                    // model, those stores are therefore ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    entries.add(item);
                }
                return new RowComponent(listBox, null, null, null, null, null, null, null, null, entries, false);
            }
            case 63: {
                GroupDetailsInput input = (GroupDetailsInput) this.target;
                CallerContext callerContext = GroupDetailsInput.CALLER_CONTEXT;
                // The edit-photo callback is optional, and a null one is skipped.
                Function0 function = input.onEditPhoto;
                if (function != null) {
                    function.invoke();
                }
                break;
            }
            case 64: {
                TextChangeEvent event = (TextChangeEvent) arg;
                Preconditions2.checkNotNull(event);
                GroupDetailsInput input = (GroupDetailsInput) this.target;
                CallerContext callerContext = GroupDetailsInput.CALLER_CONTEXT;
                input.onTitleChanged.invoke(event.getText());
                break;
            }
            case 65: {
                DuplicateUnnamedGroupChatBottomSheet sheet = ((DuplicateSheetHolder) this.target).owner.sheet;
                GroupExistsAction action = GroupExistsAction.ENTER_GROUP_NAME;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                // Kind 65 logs ENTER_GROUP_NAME for the selected users, dismisses the sheet, and
                // then sends an empty result under the focus-group-name key. A missing logger
                // throws before any of that.
                GroupCreationLogger logger = sheet.groupCreationLogger;
                if (logger == null) {
                    Preconditions2.checkState("groupCreationLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                GroupCreationSurface surface = GroupCreationSurface.GROUP_CREATION_GROUP_EXISTS_SHEET;
                logger.log(sheet.selectedUsers, surface, action, null);
                sheet.dismissSheet();
                sheet.getParentFragmentManager().setFragmentResult("DuplicateUnnamedGroupChatBottomSheet_focusGroupName",
                        Bundle.EMPTY);
                break;
            }
            // Kind 66 only dismisses the sheet, with no logging and no result.
            case 66: {
                ((DuplicateSheetHolder) this.target).owner.sheet.dismissSheet();
                break;
            }
            case 67: {
                DuplicateUnnamedGroupChatBottomSheet sheet = ((DuplicateSheetHolder) this.target).owner.sheet;
                GroupExistsAction action = GroupExistsAction.GO_TO_EXISTING_GROUP;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                GroupCreationLogger logger = sheet.groupCreationLogger;
                if (logger == null) {
                    Preconditions2.checkState("groupCreationLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                GroupCreationSurface surface = GroupCreationSurface.GROUP_CREATION_GROUP_EXISTS_SHEET;
                logger.log(sheet.selectedUsers, surface, action, null);
                ThreadKey threadKey = sheet.threadKey;
                // Opens thread settings for the existing group when a thread key is known. The
                // sheet is dismissed whether or not that happened.
                if (threadKey != null) {
                    Intent intent = ((ThreadSettingsIntentFactory) ServiceLocator3.get(131656)).build(threadKey);
                    MiscHelpers.activityLauncher().launch(sheet.requireContext(), intent);
                }
                sheet.dismissSheet();
                break;
            }
            case 68: {
                MediaResource media3 = (MediaResource) arg;
                // Same as kind 59 but uses the open-chat creation fragment's uploader.
                Preconditions2.checkNotNull(media3);
                ((OpenChatCreationScreenFragment) this.target).photoUploader.submit(media3.uri);
                break;
            }
            case 69: {
                DrawableFactory.dismissTarget(this.target);
                break;
            }
            case 70: {
                ((OpenChatDetailsHolder) this.target).onRetry.invoke();
                break;
            }
            case 71: {
                ComponentScope scope = (ComponentScope) arg;
                BaseStyle base = DrawableFactory.emptyBoxOf(scope, 0);
                SizeEnum small = SizeEnum.SMALL;
                // Kind 71 builds the open chat details screen: the name and photo input, a topics
                // section whose body depends on the load state, and a footer with the approval
                // toggle and a learn-more link.
                ComponentBox rootBox = BoxUtils.withSize(base, Dimension2.ofSize(small));
                OpenChatDetailsHolder details = (OpenChatDetailsHolder) this.target;
                ArrayList children = CollectionFactory.newList();
                CallerContext callerContext = GroupDetailsInput.CALLER_CONTEXT;
                MigColorScheme scheme = details.scheme;
                AudienceType2 audience = AudienceType2.PUBLIC_COMMUNITY_BASED_GROUP_CHAT;
                String title = details.title;
                boolean showExtra = details.showExtra;
                Function1 onTitleChanged = details.onTitleChanged;
                // ValueProvider.create(150) becomes the input's spec. The maxLength of 75 matches
                // the limit kind 40 gives its LengthFilter.
                ValueProvider spec = ValueProvider.create(150);
                Function0 onEditPhoto = details.onEditPhoto;
                Uri uri = details.uri;
                String subtitle = StringResolver.resolve(scope, 2132032905);
                String actionLabel = StringResolver.resolve(scope, 2132032904);
                Preconditions2.checkIndex(scheme, 0);
                Preconditions2.requireString(title);
                Preconditions2.requireCallback(onTitleChanged);
                GroupDetailsInput input = new GroupDetailsInput();
                input.scheme = scheme;
                input.audience = audience;
                input.title = title;
                input.maxLength = 75;
                input.showExtra = showExtra;
                input.isLoading = false;
                input.onTitleChanged = onTitleChanged;
                input.spec = spec;
                input.hasAction = true;
                input.onEditPhoto = onEditPhoto;
                input.uri = uri;
                input.subtitle = subtitle;
                input.actionLabel = actionLabel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(input);
                SizeEnum xlarge = SizeEnum.XLARGE;
                ComponentBox topicsOuter = LayoutHelpers.marginStart(base, xlarge);
                SizeEnum large = SizeEnum.LARGE;
                ComponentBox topicsBox = BoxUtils.withSize(topicsOuter, Dimension2.ofSize(large));
                ArrayList topicsChildren = CollectionFactory.newList();
                String heading = StringResolver.resolve(scope, 2132032892);
                TextStyle2 headlineStyle = TextStyle2.HEADLINE_3;
                TextColor primary = TextColor.PRIMARY;
                MigColorScheme headingScheme = details.scheme;
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                FontFamily font = TextDefaults.TYPEFACE;
                VerticalAlignment top = VerticalAlignment.TOP;
                topicsChildren.add(new StyledText(alignment, truncateAt, font, null, null, null, top, primary, null,
                        headlineStyle, headingScheme, null, null, heading, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                        Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
                TopicsState topicsState = details.topicsState;
                LayoutComponent topicsContent;
                // The topics state is compared by equality with the loading and error singletons.
                // Any other state must be TopicsLoaded, or an unsupported-type exception is
                // thrown.
                if (Preconditions2.areEqual(topicsState, TopicsLoading.INSTANCE)) {
                    AlignItems align = AlignItems.CENTER;
                    ComponentBox loadingBox = LayoutSize.fillWidth(BoxUtils.withSize(base, Dimension2.ofSize(xlarge)));
                    ArrayList loadingChildren = CollectionFactory.newList();
                    MigColorScheme loadingScheme = details.scheme;
                    SpinnerColor spinnerColor = SpinnerColor.ACCENT;
                    loadingChildren.add(new Spinner(null, spinnerColor, loadingScheme, null));
                    String loadingText = StringResolver.resolve(scope, 2132032890);
                    TextStyle2 bodyStyle = TextStyle2.BODY_1;
                    TextColor secondary = TextColor.SECONDARY;
                    Layout.Alignment centered = Layout.Alignment.ALIGN_CENTER;
                    ComponentBox loadingTextBox = BoxUtils.withSize(base, Dimension2.ofSize(small));
                    loadingChildren.add(new StyledText(centered, truncateAt, font, null, loadingTextBox, null, top,
                            secondary, null, bodyStyle, loadingScheme, null, null, loadingText, null, null, 1.0F, 0.0F,
                            Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                    topicsContent = new ColumnComponent(loadingBox, null, null, null, align, null, null, null,
                            loadingChildren, false);
                } else if (Preconditions2.areEqual(topicsState, TopicsError.INSTANCE)) {
                    AlignItems align = AlignItems.CENTER;
                    ComponentBox errorBox = LayoutSize.fillWidth(BoxUtils.withSize(base, Dimension2.ofSize(xlarge)));
                    ArrayList errorChildren = CollectionFactory.newList();
                    String errorText = StringResolver.resolve(scope, 2132032889);
                    TextStyle2 bodyStyle = TextStyle2.BODY_1;
                    TextColor secondary = TextColor.SECONDARY;
                    MigColorScheme errorScheme = details.scheme;
                    Layout.Alignment centered = Layout.Alignment.ALIGN_CENTER;
                    errorChildren.add(new StyledText(centered, truncateAt, font, null, null, null, top, secondary, null,
                            bodyStyle, errorScheme, null, null, errorText, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                            Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                    String retryText = StringResolver.resolve(scope, 2132032891);
                    // The retry link runs kind 70, which calls details.onRetry.
                    ActionDispatcher3 onRetry = create(details, 70);
                    ButtonActionSpec retryAction = new ButtonActionSpec(null, null, onRetry);
                    ComponentBox retryBox = BoxUtils.withSize(base, Dimension2.ofSize(SizeEnum.XSMALL));
                    ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
                    errorChildren.add(new LinkButton(retryAction, retryBox, buttonStyle, errorScheme, retryText, null, true));
                    topicsContent = new ColumnComponent(errorBox, null, null, null, align, null, null, null,
                            errorChildren, false);
                } else {
                    if (!(topicsState instanceof TopicsLoaded)) {
                        throw CoroutineUtils.unsupportedType();
                    }
                    List topics = ((TopicsLoaded) topicsState).topics;
                    // An empty loaded list shows a single centered message instead of chips.
                    if (topics.isEmpty()) {
                        String emptyText = StringResolver.resolve(scope, 2132032888);
                        TextStyle2 bodyStyle = TextStyle2.BODY_1;
                        TextColor secondary = TextColor.SECONDARY;
                        MigColorScheme emptyScheme = details.scheme;
                        Layout.Alignment centered = Layout.Alignment.ALIGN_CENTER;
                        ComponentBox emptyBox = LayoutSize.fillWidth(
                                BoxUtils.withSize(BoxBuilder.fillWidth(base), Dimension2.ofSize(xlarge)));
                        topicsContent = new StyledText(centered, truncateAt, font, null, emptyBox, null, top, secondary,
                                null, bodyStyle, emptyScheme, null, null, emptyText, null, null, 1.0F, 0.0F,
                                Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
                    } else {
                        FlexWrap wrap = FlexWrap.WRAP;
                        JustifyContent justify = JustifyContent.FLEX_START;
                        SizeEnum medium = SizeEnum.MEDIUM;
                        ComponentBox chipsBox = BoxUtils.withSize(base, Dimension2.ofSize(medium));
                        ArrayList chips = CollectionFactory.newList();
                        for (CommunityTopic topic : (List<CommunityTopic>) topics) {
                            Set selectedTopics = details.selectedTopics;
                            String topicId = topic.A01;
                            // A chip is shown selected when its id is in selectedTopics. The id
                            // comes from topic.A01 and the label from topic.A00.
                            boolean contains = selectedTopics.contains(topicId);
                            MigColorScheme chipScheme = details.scheme;
                            String topicName = topic.A00;
                            Preconditions2.checkIndex(topicId, 0);
                            IconType icon;
                            // Known ids map to icons. "other" gets no icon, and any unknown id
                            // falls back to FILTER. Java's string switch compares with equals, so
                            // matching is case-sensitive.
                            switch (topicId) {
                                case "fandom_fan_club":
                                    icon = IconType.DICE;
                                    break;
                                case "gaming":
                                    icon = IconType.GAMES;
                                    break;
                                case "social":
                                    icon = IconType.ACTIVE_FRIENDS;
                                    break;
                                case "sports":
                                    icon = IconType.SPORTS;
                                    break;
                                case "other":
                                    icon = null;
                                    break;
                                case "study":
                                    icon = IconType.SCHOOL;
                                    break;
                                case "neighborhood":
                                    icon = IconType.HOUSE;
                                    break;
                                case "finance_business":
                                    icon = IconType.BANK;
                                    break;
                                case "hobbies":
                                    icon = IconType.PALETTE;
                                    break;
                                case "career_learning":
                                    icon = IconType.BRIEFCASE;
                                    break;
                                default:
                                    icon = IconType.FILTER;
                                    break;
                            }
                            IconSize iconSize = IconSize.SIZE_32;
                            Integer chipState = contains ? StateValues.SELECTED : StateValues.DEFAULT;
                            ComponentBox chipBox = BoxUtils.start(base)
                                    .then(BoxUtils.withPaddingPair(base, Dimension2.ofSize(medium), Dimension2.ofSize(medium)));
                            ItemClickDispatcher onClick = ItemClickDispatcher.create(topic, details, 87);
                            Integer chipVariant = StateValues.DEFAULT;
                            chips.add(new TopicChip(icon, null, iconSize, chipBox, chipScheme, chipState, chipVariant,
                                    topicName, onClick, 1));
                        }
                        // The chips wrap onto new lines and start at the leading edge.
                        topicsContent = new RowComponent(chipsBox, null, null, null, null, null, justify, wrap, null,
                                chips, false);
                    }
                }
                topicsChildren.add(topicsContent);
                children.add(new ColumnComponent(topicsBox, null, null, null, null, null, null, null, topicsChildren,
                        false));
                LinkClickDispatcher onLearnMore = LinkClickDispatcher.create(details, 169);
                LinkSpanFactory spanFactory = ViewHelpers2.linkSpanFactory();
                Context androidContext = DrawableFactory.contextOf(scope);
                MigColorScheme footerScheme = details.scheme;
                LinkSpan linkSpan = spanFactory.create(androidContext, onLearnMore, footerScheme);
                // The footer template depends on requiresApproval. TextHelpers.replaceWithSpan
                // receives the link span, the placeholder text [[learn more]] and the resolved
                // learn-more label.
                int templateRes = details.requiresApproval ? 2132032907 : 2132032906;
                AlertBuilder stringBuilder = ComponentHelpers.styledString(androidContext);
                stringBuilder.setTemplate(templateRes);
                SpannableString footerText = TextHelpers.replaceWithSpan(stringBuilder, linkSpan, "[[learn more]]",
                        StringResolver.resolve(scope, 2132032908), 33);
                ComponentBox footerBox = BoxUtils.withTopMargin(
                        BoxUtils.withSize(LayoutHelpers.marginStart(base, large), Dimension2.ofSize(small)),
                        Dimension2.ofSize(SizeEnum.XXLARGE));
                ArrayList footerChildren = CollectionFactory.newList();
                int disabledColor = footerScheme.getDisabledColor();
                long toggleSpacing = DimensionUtils.toggleSpacing();
                int dividerColor = footerScheme.getLineColor();
                long toggleHeight = SpacingFactory.toggleHeight();
                // The toggle row receives a dispatcher of kind 72 bound to the same details, which
                // builds the toggle component when it is invoked.
                footerChildren.add(ToggleRow.create(scope, base, create(details, 72), disabledColor, dividerColor,
                        toggleSpacing, toggleHeight));
                TextStyle2 bodyStyle = TextStyle2.BODY_2;
                TextColor secondary = TextColor.SECONDARY;
                ComponentBox footerTextBox = LayoutSize.withAccessibility(
                        BoxUtils.withSize(LayoutHelpers.marginStart(base, large), Dimension2.ofSize(small)), true);
                Layout.Alignment normal = Layout.Alignment.ALIGN_NORMAL;
                footerChildren.add(new StyledText(normal, truncateAt, font, null, footerTextBox, null, top, secondary,
                        null, bodyStyle, footerScheme, null, null, footerText, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                        Integer.MAX_VALUE, 0, -1, true, true, true, false, false, false, false));
                children.add(new ColumnComponent(footerBox, null, null, null, null, null, null, null, footerChildren,
                        false));
                return new ColumnComponent(rootBox, null, null, null, null, null, null, null, children, false);
            }
            case 72: {
                ComponentScope scope = (ComponentScope) arg;
                Preconditions2.checkIndex(scope, 0);
                OpenChatDetailsHolder details = (OpenChatDetailsHolder) this.target;
                ToggleRowModel toggler = new ToggleRowModel();
                toggler.id = -1318553497L;
                toggler.setTitle(StringResolver.resolve(scope, 2132032909));
                boolean isOn = details.requiresApproval;
                boolean enabled = details.toggleEnabled;
                MigColorScheme scheme = details.scheme;
                // The toggle's state comes from requiresApproval and toggleEnabled, and its
                // subtitle switches string with requiresApproval.
                toggler.state = ToggleStateResolver.resolve(scheme, "OPEN_CHAT_REQUEST_TO_JOIN_TOGGLE", null, 2, isOn,
                        enabled);
                toggler.setScheme(scheme);
                toggler.enabledFlag = false;
                toggler.subtitle = scope.getComponentContext().getString(isOn ? 2132032911 : 2132032910);
                // A click handler is attached only when toggleEnabled is set, so a disabled toggle
                // has none.
                if (enabled) {
                    toggler.onClick = new ClickDispatcher2(details, 44);
                }
                BaseStyle base = ComponentBox.EMPTY;
                ToggleRowSpec spec = toggler.build();
                return new ToggleRowComponent(base, spec);
            }
            case 73: {
                MailboxNullable nullable = (MailboxNullable) arg;
                // Kind 73 turns a query result into the strings of its first column. A null
                // wrapper or a null value returns EmptyResults.VALUE instead.
                if (nullable != null) {
                    CqlResult value = (CqlResult) nullable.value;
                    if (value != null) {
                        AbstractCollection entries = CollectionFactory.newList();
                        int count = CoroutineUtils.rowCount(value);
                        NameEntry entry;
                        // Each loop step passes the filled entry, the list and the row index to
                        // ResourceHelpers.addAndIncrement, and its return value becomes the next
                        // row.
                        for (int row = 0; row < count; row = ResourceHelpers.addAndIncrement(entry, entries, row)) {
                            entry = new NameEntry();
                            String string = value.resultSet.getString(row, 0);
                            // A null cell in column 0 throws, so one missing name fails the whole
                            // result instead of being skipped.
                            if (string == null) {
                                throw CollectionFactory.nullValueError();
                            }
                            entry.name = string;
                        }
                        ArrayList names = CollectionFactory.newList();
                        for (NameEntry nameEntry : (AbstractCollection<NameEntry>) entries) {
                            String name = nameEntry.name;
                            if (name != null) {
                                names.add(name);
                            }
                        }
                        return names;
                    }
                }
                return EmptyResults.VALUE;
            }
            case 74: {
                ((CreateActionHolder) this.target).onClick.invoke();
                break;
            }
            case 75: {
                HeaderActionHolder header = (HeaderActionHolder) this.target;
                int defaultId = HeaderActionHolder.DEFAULT_ID;
                header.onClick.invoke();
                break;
            }
            case 76: {
                // Kind 76 does nothing and returns Unit.INSTANCE.
                break;
            }
            case 77: {
                ComponentScope scope = (ComponentScope) arg;
                Preconditions2.checkIndex(scope, 0);
                ActionHolderV card2 = (ActionHolderV) this.target;
                FbUserSession session = card2.session;
                BaseStyle base = ComponentBox.EMPTY;
                SizeEnum medium = SizeEnum.MEDIUM;
                // Kind 77 builds a content card row: an optional thumbnail, a flexible column with
                // an optional title, subtitle and action button, and an optional close button.
                // Each part appears only when its field is set.
                ComponentBox rootBox = BoxUtils.paddingAll(base, Dimension2.ofSize(medium));
                ArrayList columns = CollectionFactory.newList();
                CharSequence imageUri = card2.content.imageUri;
                if (imageUri != null) {
                    Uri uri = UriParser.parse(imageUri.toString());
                    ImageBuilder imageBuilder = ImageBuilders.create(scope.getComponentContext());
                    ImageOptions options = ComponentHelpers.newImageOptions();
                    options.cacheMode = CacheStrategy.THUMBNAIL_POLICY;
                    ImageBuilder.applyOptions(imageBuilder, options);
                    LayoutHelpers.setUri(uri, imageBuilder);
                    imageBuilder.setCallerContext(ActionHolderV.CALLER_CONTEXT);
                    UiFactory.setSquareSize(imageBuilder, medium);
                    // The same drawable serves as both the placeholder and the failure image.
                    imageBuilder.setPlaceholderRes(2132410389);
                    imageBuilder.setFailureRes(2132410389);
                    imageBuilder.clip();
                    ComponentHelpers2.addImage(imageBuilder, columns);
                }
                // Flex 1 lets the text column take the width that the image and the close button
                // leave.
                ComponentBox textColumnBox = BoxBuilder.flex(base, null, 1.0F, null, null);
                ArrayList comps = CollectionFactory.newList();
                CharSequence title = card2.content.title;
                if (title != null) {
                    ComponentBox titleBox = SpacingFactory.withBottomSpacing(base, SpacingFactory.getSmallSpacing());
                    TextStyle2 textStyle = TextStyle2.TITLE_2;
                    TextColor primary = TextColor.PRIMARY;
                    MigColorScheme scheme = card2.colorScheme;
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    FontFamily font = TextDefaults.TYPEFACE;
                    VerticalAlignment top = VerticalAlignment.TOP;
                    comps.add(new StyledText(alignment, truncateAt, font, null, titleBox, null, top, primary, null,
                            textStyle, scheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                            Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                }
                CharSequence subtitle = card2.content.subtitle;
                if (subtitle != null) {
                    ComponentBox subtitleBox = SpacingFactory.withBottomSpacing(base, SpacingFactory.getSmallSpacing());
                    TextStyle2 textStyle = TextStyle2.BODY_2;
                    TextColor secondary = TextColor.SECONDARY;
                    MigColorScheme scheme = card2.colorScheme;
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    FontFamily font = TextDefaults.TYPEFACE;
                    VerticalAlignment top = VerticalAlignment.TOP;
                    comps.add(new StyledText(alignment, truncateAt, font, null, subtitleBox, null, top, secondary, null,
                            textStyle, scheme, null, null, subtitle, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                            Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                }
                CharSequence actionLabel = card2.content.actionLabel;
                if (actionLabel != null) {
                    AlignItems alignStart = AlignItems.FLEX_START;
                    ArrayList buttonChildren = CollectionFactory.newList();
                    MigColorScheme scheme = card2.colorScheme;
                    TextSize textSize = TextSize.SIZE_13;
                    ButtonStyle style = ButtonStyle.DEFAULT;
                    CardActionListener listener = new CardActionListener(card2, 30);
                    buttonChildren.add(new TextButton(listener, session, style, scheme, textSize, actionLabel, "", 0,
                            2132410378, 0, true));
                    comps.add(new RowComponent(base, null, null, null, null, alignStart, null, null, null,
                            buttonChildren, false));
                }
                columns.add(new ColumnComponent(textColumnBox, null, null, null, null, null, null, null, comps, false));
                if (card2.content.showClose) {
                    IconButtonSize buttonSize = IconButtonSize.SMALL;
                    MigColorScheme scheme = card2.colorScheme;
                    CardClickListener closeListener = new CardClickListener(card2, 10);
                    ButtonActionSpec closeAction = new ButtonActionSpec(null, null, closeListener);
                    ComponentBox closeBox = BoxBuilder.flex(
                            BoxUtils.marginStart(BoxUtils.fillHeight(base), LayoutHelpers.smallPadding()), null,
                            null, FloatHelpers.defaultFlex(), null);
                    columns.add(new IconButtonComponent(closeAction, closeBox, buttonSize, scheme, "", true, false));
                }
                return new RowComponent(rootBox, null, null, null, null, null, null, null, null, columns, false);
            }
            case 78: {
                // Kind 78 converts arg to a click event and hands its view to the listener's
                // onAction.
                ViewClickEvent event3 = DrawableFactory.asClickEvent(arg);
                ((EventListener) this.target).onAction(event3.getView());
                break;
            }
            case 79: {
                View view = (View) arg;
                Preconditions2.checkNotNull(view);
                ((EventListener) this.target).onView(view);
                break;
            }
            case 81: {
                ((ActionRowComponent4) this.target).onClick.invoke();
                break;
            }
            case 82: {
                ClickRowHolder holder14 = (ClickRowHolder) this.target;
                holder14.onClick.invoke(holder14.item);
                break;
            }
            case 83: {
                ConditionalAction conditionalAction = (ConditionalAction) this.target;
                // The callback runs only while the action is enabled.
                if (conditionalAction.enabled) {
                    conditionalAction.callback.invoke();
                }
                break;
            }
            case 84: {
                ((ActionHolderU) this.target).onPrimary.invoke();
                break;
            }
            case 85: {
                ((ActionHolderU) this.target).onSecondary.invoke();
                break;
            }
            case 86: {
                ((TextWithActionComponent) this.target).onActionTap.invoke();
                break;
            }
            case 88: {
                DrawableFactory.onAttach(this.target);
                break;
            }
            case 89:
            case 143: {
                DrawableFactory.onDetach(this.target);
                break;
            }
            case 90: {
                ((ListItemHolder) this.target).onClick.invoke();
                break;
            }
            case 91: {
                TextChangeEvent event = (TextChangeEvent) arg;
                Preconditions2.checkNotNull(event);
                ((ViewHolderB) this.target).onSelect.invoke(event.getText());
                break;
            }
            case 92: {
                ((ListItemComponent2) this.target).onClick.invoke();
                break;
            }
            case 93: {
                ((ChevronHolder) this.target).onClick.invoke();
                break;
            }
            case 94: {
                ((ActionHolderT) this.target).onClick.invoke();
                break;
            }
            case 95: {
                ((ActionHolderS) this.target).onClick.invoke();
                break;
            }
            case 96: {
                ((NamedRowHolder) this.target).onClick.invoke();
                break;
            }
            case 97: {
                ((ChevronRowComponent) this.target).onClick.invoke();
                break;
            }
            case 98: {
                ((ActionSheetRow) this.target).onClick.invoke();
                break;
            }
            case 99: {
                ((ActionHolderR) this.target).onClick.invoke();
                break;
            }
            case 100: {
                DrawableFactory.dispatchEvent(this.target, arg);
                break;
            }
            case 101: {
                // Kind 101 offers the argument to the snapshot's source after the null check.
                Preconditions2.checkNotNull(arg);
                ((ItemSnapshot) this.target).getSource().offer(arg);
                break;
            }
            case 102: {
                // Kinds 102 and 103 log a fixed click label against the holder's target and do
                // nothing else.
                ViewHelpers2.logClick(((ClickHolderA) this.target).target, "Like Clicked");
                break;
            }
            case 103: {
                ViewHelpers2.logClick(((ClickHolderB) this.target).target, "Three Dot Clicked");
                break;
            }
            case 104: {
                ClickHolderC entry3 = (ClickHolderC) this.target;
                long defaultValue = ClickHolderC.DEFAULT_VALUE;
                entry3.onClick.invoke();
                break;
            }
            // Kind 105 returns the target itself, whatever the argument.
            case 105:
                return this.target;
            case 119:
            case 120: {
                ComposerActionRowComponent row = (ComposerActionRowComponent) this.target;
                long defaultValue = ComposerActionRowComponent.DEFAULT_VALUE;
                // Kinds 119 and 120 report the row's item to its visibility tracker.
                row.tracker.onVisible(row.item);
                break;
            }
            case 121:
            case 123: {
                TextChangeEvent event = (TextChangeEvent) arg;
                Preconditions2.checkNotNull(event);
                // Kinds 121 and 123 set the state flag true only when the trimmed text is
                // non-empty, the same rule as kinds 41 and 47.
                ViewHelpers.setStateBoolean((MutableStateHolder2) this.target,
                        !StringUtils.isEmpty(MessagingHelpers2.trimToString(event.getText())));
                break;
            }
            case 122: {
                ((BackActionHolder) ((BackActionOwner) this.target).holder).onClick.invoke();
                break;
            }
            case 124: {
                ((ActionHolderQ) this.target).holder.reset();
                // After the reset, returns an empty list instead of Unit.
                return CollectionFactory.emptyList();
            }
            case 125: {
                DrawableFactory.checkNonNull(arg);
                ComponentContext3 context = ((MediaRowHolder) this.target).context;
                // Returns the pressed-media background for the holder's context. arg is only
                // passed through DrawableFactory.checkNonNull.
                return UiFactory.resolveBackground(BackgroundType.MEDIA_PRESSED, context);
            }
            case 126: {
                ((RetryActionHolder) this.target).onClick.invoke();
                break;
            }
            case 127: {
                ((DualActionHolder) this.target).onPrimary.invoke();
                break;
            }
            case 128: {
                ((DualActionHolder) this.target).onSecondary.invoke();
                break;
            }
            case 129: {
                DismissListener listener = ((DismissCardHolder) this.target).listener;
                // A missing dismiss listener is skipped.
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            }
            case 130: {
                ((SelectionRowSection) this.target).section.onClick.invoke();
                break;
            }
            // Kind 131 calls the listener with a null view, so the listener gets no view to act
            // on.
            case 131: {
                ((View.OnClickListener) this.target).onClick(null);
                break;
            }
            case 132: {
                Preconditions2.checkIndex(arg, 0);
                Fragment fragment7 = (Fragment) this.target;
                // Wraps arg under the action key and sends it to listeners of the
                // profile_card_fragment result. getParentFragmentManager throws if the fragment is
                // not attached to a manager.
                Bundle bundle = BundleFactory.bundleOf(Pair2.create("action", arg));
                fragment7.getParentFragmentManager().setFragmentResult("profile_card_fragment", bundle);
                break;
            }
            case 133: {
                EventHandler6 eventHandler = ((ActionHolderM) this.target).holder.root.listener;
                if (eventHandler != null) {
                    // Creates a ViewClickEvent(0) for the root's listener when one is set.
                    eventHandler.handle(new ViewClickEvent(0));
                }
                break;
            }
            case 134: {
                ((CloseActionHolder) this.target).onClick.invoke();
                break;
            }
            case 135: {
                BaseStyle base = DrawableFactory.emptyBoxOf(arg, 0);
                ComponentBox rootBox = BoxUtils.wrap(BoxUtils.withWidth(base, LayoutHelpers.fullWidth()));
                JustifyContent justify = JustifyContent.CENTER;
                DuoHolder duo = (DuoHolder) this.target;
                ArrayList children = CollectionFactory.newList();
                String label = duo.label;
                TextStyle2 labelStyle = TextStyle2.BODY_2;
                TextColor secondary = TextColor.SECONDARY;
                MigColorScheme scheme = duo.scheme;
                TextAlignment endAlignment = TextAlignment.TEXT_END;
                ComponentBox labelMargin = LayoutHelpers.marginEnd(base, SizeEnum.XSMALL);
                Float flex = 1.0F;
                // The label and the value both get flex 1, so they split the row's free width. The
                // label is end-aligned with an XSMALL end margin and the value is start-aligned,
                // so they meet near the middle.
                ComponentBox labelBox = BoxBuilder.flex(labelMargin, null, flex, null, null);
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                FontFamily font = TextDefaults.TYPEFACE;
                VerticalAlignment top = VerticalAlignment.TOP;
                children.add(new StyledText(alignment, truncateAt, font, null, labelBox, endAlignment, top, secondary,
                        null, labelStyle, scheme, null, null, label, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                        Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                CharSequence value = duo.value;
                TextStyle2 valueStyle = TextStyle2.BODY_2_EMPHASIZED;
                TextAlignment startAlignment = TextAlignment.TEXT_START;
                ComponentBox valueBox = BoxBuilder.flex(base, null, flex, null, null);
                children.add(new StyledText(alignment, truncateAt, font, null, valueBox, startAlignment, top, secondary,
                        null, valueStyle, scheme, null, null, value, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                        Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                return new RowComponent(rootBox, null, null, null, null, null, justify, null, null, children, false);
            }
            case 136:
            case 137: {
                ((ToggleActionHolder) this.target).onClick.invoke();
                break;
            }
            case 138: {
                ((OptionActionHolder) this.target).onClick.invoke();
                break;
            }
            case 139: {
                TextChangeEvent event = (TextChangeEvent) arg;
                Preconditions2.checkNotNull(event);
                ((ActionHolderK) this.target).onSelect.invoke(event.getText());
                break;
            }
            case 140: {
                ((LinkActionHolder) this.target).onClick.invoke();
                break;
            }
            case 141: {
                Preconditions2.checkNotNull(arg);
                SharedByParticipantPickerFragment picker = (SharedByParticipantPickerFragment) this.target;
                MigBottomSheetCompanion config4 = MigBottomSheetDialogFragment.companion;
                Function1 onSubmitted = picker.onSharedByParticipantsPickedSubmitted;
                // The submitted callback must be set, or the branch throws before dismissing. The
                // callback runs before the sheet is dismissed.
                if (onSubmitted == null) {
                    Preconditions2.checkState("onSharedByParticipantsPickedSubmitted");
                    throw ExceptionFactory.createAndThrow();
                }
                onSubmitted.invoke(arg);
                picker.dismissSheet();
                break;
            }
            case 142: {
                Preconditions2.checkNotNull(arg);
                OmSharedByParticipantPickerFragment picker = (OmSharedByParticipantPickerFragment) this.target;
                MigBottomSheetCompanion config5 = MigBottomSheetDialogFragment.companion;
                Function1 onSubmitted = picker.onSharedByParticipantsPickedSubmitted;
                // Same flow as kind 141, for the other picker fragment class.
                if (onSubmitted == null) {
                    Preconditions2.checkState("onSharedByParticipantsPickedSubmitted");
                    throw ExceptionFactory.createAndThrow();
                }
                onSubmitted.invoke(arg);
                picker.dismissSheet();
                break;
            }
            case 144: {
                ReplyBarHolder replyBar = (ReplyBarHolder) this.target;
                CallerContext callerContext = ReplyBarHolder.CALLER_CONTEXT;
                replyBar.onClick.invoke();
                break;
            }
            case 146: {
                List events = (List) arg;
                Preconditions2.checkNotNull(events);
                // An empty list exits before the scan.
                if (events instanceof Collection && events.isEmpty()) {
                    break;
                }
                // Runs the callback only when a quick reply populated the composer.
                boolean found = false;
                Iterator iterator = events.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof QuickReplyPopulateComposerEvent) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    ((Function0) this.target).invoke();
                }
                break;
            }
            case 147: {
                BannerActionHolder banner = (BannerActionHolder) this.target;
                ComponentSpec spec = BannerActionHolder.DEFAULT_SPEC;
                banner.onClick.invoke();
                break;
            }
            case 148: {
                ((MenuRowHolder) this.target).onClick.invoke();
                break;
            }
            case 149: {
                MeasureHolder measure = (MeasureHolder) this.target;
                SizeCallback callback = measure.callback;
                ViewHelpers.measure(measure.view, callback, measure.size);
                break;
            }
            case 150: {
                RenderScope scope = (RenderScope) arg;
                Preconditions2.checkIndex(scope, 0);
                JustifyContent justify = JustifyContent.CENTER;
                AlignItems align = AlignItems.CENTER;
                BaseStyle base = ComponentBox.EMPTY;
                IconCellHolder cell = (IconCellHolder) this.target;
                // The root is square, cell.size on both axes, and holds the icon at cell.iconSize
                // dp, centered both ways.
                ComponentBox rootBox = SpacingFactory.withHeight(ViewHelpers2.withWidth(base, cell.size), cell.size);
                ArrayList children = CollectionFactory.newList();
                ViewHelpers.addImage(StringResolver.drawable(scope, cell.iconRes),
                        ComponentHelpers.withSizeDp(base, cell.iconSize), children);
                return UiFactory.column(rootBox, align, justify, children);
            }
            case 151: {
                ((GridCellHolder) this.target).onClick.invoke();
                break;
            }
            case 152: {
                Preconditions2.checkIndex(arg, 0);
                StickerGridHolder grid = (StickerGridHolder) this.target;
                BaseStyle base = ComponentBox.EMPTY;
                ArrayList rows = CollectionFactory.newList();
                // Items are split into rows of three. 7 items give rows of 3, 3 and 1, and the
                // last row then gets 2 empty cells.
                Iterator iterator = ListChunker.chunked(grid.items, 3).iterator();
                int rowIndex = 0;
                while (iterator.hasNext()) {
                    int nextRow = rowIndex + 1;
                    List rowItems = (List) iterator.next();
                    JustifyContent justify = JustifyContent.SPACE_EVENLY;
                    // The first row uses toggleHeight as its top padding, and later rows use
                    // rowSpacing.
                    ComponentBox rowBox = BoxUtils.paddingTop(base,
                            Dimension2.ofPixels(rowIndex > 0 ? DimensionUtils.rowSpacing() : SpacingFactory.toggleHeight()));
                    ArrayList cells = CollectionFactory.newList();
                    for (GridItem item : (List<GridItem>) rowItems) {
                        MigColorScheme scheme = grid.scheme;
                        // Each cell gets its own ItemClickDispatcher bound to the item and the
                        // grid.
                        ItemClickDispatcher onClick = ItemClickDispatcher.create(item, grid, 106);
                        // Real and empty cells both use ViewHelpers.squareBox with 115, so the
                        // columns line up.
                        ComponentBox cellBox = ViewHelpers.squareBox(base, 115);
                        Preconditions2.checkIndex(item, 0);
                        Preconditions2.requireScheme(scheme);
                        GridCellHolder cellHolder = new GridCellHolder();
                        cellHolder.item = item;
                        cellHolder.scheme = scheme;
                        cellHolder.onClick = onClick;
                        cellHolder.box = cellBox;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        cells.add(cellHolder);
                    }
                    // Pads the last row with empty cells so every row has three columns.
                    int missing = 3 - rowItems.size();
                    for (int i = 0; i < missing; i++) {
                        ComponentBox cellBox = ViewHelpers.squareBox(base, 115);
                        ArrayList emptyChildren = CollectionFactory.newList();
                        cells.add(new ColumnComponent(cellBox, null, null, null, null, null, null, null, emptyChildren,
                                false));
                    }
                    rows.add(new RowComponent(rowBox, null, null, null, null, null, justify, null, null, cells, false));
                    rowIndex = nextRow;
                }
                return UiFactory.createListComponent(base, rows, false);
            }
            case 153: {
                CutoutStickerNuxFragment nuxFragment = (CutoutStickerNuxFragment) this.target;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                NuxCallback callback = nuxFragment.callback;
                if (callback != null) {
                    // Posts a string looked up from StringTable12 to the callback's target when a
                    // callback is set. Otherwise the tap has no effect.
                    NuxEvents.post(callback.target, StringTable12.lookupString(1228));
                }
                break;
            }
            case 154: {
                // Kind 154 logs the dismissal, ends any open user flow as cancelled with
                // user_cancelled, and then dismisses the sheet. The logger is fetched again for
                // the flow step.
                StorageManagementUpsellBottomSheetFragment upsell = ((UpsellSheetHolder) this.target).owner.fragment;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                ((UpsellLogger) ServiceLocator7.get(upsell.logger)).logEvent("STORAGE_UPSELL_DISMISSED");
                UpsellLogger logger = (UpsellLogger) ServiceLocator7.get(upsell.logger);
                Number flowId = logger.flowId;
                // Without a flow id, the flow step is skipped and only the event log and the
                // dismissal remain.
                if (flowId != null) {
                    long longValue = flowId.longValue();
                    TextHelpers.userFlowLogger(logger.userFlowLoggerProvider).flowEndCancel(longValue, "user_cancelled");
                }
                upsell.dismissSheet();
                break;
            }
            case 155: {
                // Kind 155 follows kind 154 but ends the flow as a success and opens
                // StorageManagementSettingActivity before dismissing.
                StorageManagementUpsellBottomSheetFragment upsell = ((UpsellSheetHolder) this.target).owner.fragment;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                ((UpsellLogger) ServiceLocator7.get(upsell.logger)).logEvent("STORAGE_UPSELL_PRIMARY_CTA_CLICKED");
                UpsellLogger logger = (UpsellLogger) ServiceLocator7.get(upsell.logger);
                Number flowId = logger.flowId;
                if (flowId != null) {
                    long longValue = flowId.longValue();
                    TextHelpers.userFlowLogger(logger.userFlowLoggerProvider).flowEndSuccess(longValue);
                }
                Context context = upsell.requireContext();
                Intent intent = CoroutineUtils.newIntent(context, StorageManagementSettingActivity.class);
                // The ENTRY_POINT extra holds the value from EntryPoints.fromId(26).
                intent.putExtra("ENTRY_POINT", EntryPoints.fromId(26));
                // The activity starts through MessagingHelpers2.startActivity with the
                // SecureLauncher from upsell.launcher, not through context.startActivity.
                MessagingHelpers2.startActivity(context, intent, (SecureLauncher) ServiceLocator7.get(upsell.launcher));
                upsell.dismissSheet();
                break;
            }
            case 156: {
                ViewClickEvent event = DrawableFactory.asClickEvent(arg);
                ((ListenerHolder) this.target).owner.onClick.invoke(event.getView());
                break;
            }
            case 159: {
                ViewClickEvent event = DrawableFactory.asClickEvent(arg);
                ViewHelpers.dispatchClick((View.OnClickListener) this.target, event);
                break;
            }
            case 160: {
                ((FooterRowHolder) this.target).onClick.invoke();
                break;
            }
            case 161: {
                ViewClickEvent event = DrawableFactory.asClickEvent(arg);
                View.OnClickListener listener = (View.OnClickListener) this.target;
                // A null listener is allowed, and the event is then dropped.
                if (listener != null) {
                    ViewHelpers.dispatchClick(listener, event);
                }
                break;
            }
            case 162: {
                ((RetryHolder) this.target).listener.retry();
                break;
            }
            case 163: {
                // Logs an exposure under a fixed event name with the card's session id and changes
                // nothing else.
                ExposureLogger exposureLogger = (ExposureLogger) ServiceLocator2.get(148133);
                AdminUpsellCard card = (AdminUpsellCard) this.target;
                int defaultId = AdminUpsellCard.DEFAULT_ID;
                ExposureLogger.log(exposureLogger, "android_messenger_growth_generic_admin_upsell_shown",
                        card.data.sessionId);
                break;
            }
            case 164: {
                ((ButtonRowHolder) this.target).onShown.invoke();
                break;
            }
            case 165: {
                ViewClickEvent event = DrawableFactory.asClickEvent(arg);
                ((ButtonRowHolder) this.target).listener.onClick(event.getView());
                break;
            }
            case 166: {
                ((SubmitActionHolder) this.target).onClick.invoke();
                break;
            }
            case 167: {
                MeasureEvent measure = (MeasureEvent) arg;
                Preconditions2.checkNotNull(measure);
                // Returns LayoutHelpers.measure's result for the event and the target.
                return LayoutHelpers.measure(measure, this.target);
            }
            case 168: {
                ActionHolderX holder = (ActionHolderX) this.target;
                // onLongSelect receives the item and its position, while kind 169 passes only the
                // item to onSelect.
                holder.onLongSelect.invoke(holder.item, holder.position);
                break;
            }
            case 169: {
                ActionHolderX card3 = (ActionHolderX) this.target;
                card3.onSelect.invoke(card3.item);
                break;
            }
            default: {
                // Reached by kinds that have no case: negatives, 107 to 118, and anything above
                // 169. The target must be a ReplyStateHolder, and a null listener is skipped.
                ReplyStateHolder stateHolder = (ReplyStateHolder) this.target;
                ThreadStateListener2 listener = stateHolder.listener;
                if (listener != null) {
                    listener.onStateEntered(stateHolder.replyProps);
                }
                break;
            }
        }
        // The common result for every branch that breaks instead of returning.
        return Unit.INSTANCE;
    }
}
