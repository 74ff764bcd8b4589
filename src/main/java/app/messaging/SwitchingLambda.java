/*
 * Routes each two-argument call to one of many small behaviours chosen by caseIndex: list rows,
 * tab and carousel builders, measure callbacks, sticker search handlers, link openers and a survey
 * feedback flow. Each case reads its own meaning into capture0, capture1 and capture2, which the
 * constructor sets once. Each case casts them to the types it expects, so pairing an index with
 * the wrong captures fails with a ClassCastException at call time. Cases that build something
 * return it directly, while side-effect cases break out of the switch and return Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.listingcarouselviewbinder.MarketplaceInboxListingCarouselViewBinderImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchSurfaceLoggingEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerLoggingEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

/**
 * Two-argument callback whose behaviour is selected by {@link #caseIndex}.
 */
public final class SwitchingLambda extends LambdaBase implements SuspendFunction2
{
    /**
     * Selects the branch of invoke. Values 0 to 22 have their own case, and any other value,
     * negative ones included, runs the default link-opening branch.
     */
    public final int caseIndex;
    /**
     * Captured values whose types are fixed only by the case that reads them. Every case casts
     * them again on each call, so whoever creates the instance must pair caseIndex with matching
     * objects.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;

    /**
     * Stores the index and captures without checks, and not in argument order: cap1 goes to
     * capture2 and cap2 to capture1. So new SwitchingLambda(i, a, b, c) yields capture0=a,
     * capture1=c, capture2=b.
     */
    public SwitchingLambda(int index, Object cap0, Object cap1, Object cap2) {
        super(2);
        this.caseIndex = index;
        this.capture0 = cap0;
        this.capture1 = cap2;
        this.capture2 = cap1;
    }

    /**
     * Both arguments are untyped, and each case casts the ones it uses. Many cases run a not-null
     * check on the argument they use before touching it.
     */
    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
            case 0: {
                // Builds an ItemRow for one selectable item. selected compares arg0 with the item,
                // and intEquals compares the integer in capture1 with itemId parsed by
                // Integer.parseInt, so a non-numeric itemId throws NumberFormatException.
                final SelectableItem item = (SelectableItem) arg1;
                final boolean selected = RuntimeHelpers.sameValues(arg0, item);
                final boolean intEquals = CollectionFactory.intEquals(UiHelpers.unboxInt((MutableStateHolder2) this.capture1), Integer.parseInt(item.itemId));
                final SchemeHolder schemeHolder = (SchemeHolder) this.capture2;
                final MigColorScheme colorScheme = schemeHolder.colorScheme;
                final TextStyleSpec resolveStyle = TextStyleProvider.resolveStyle(TextStyle2.BODY_1_EMPHASIZED, selected);
                final int primaryButtonDeemphasizedColor = colorScheme.getPrimaryButtonDeemphasizedColor();
                final int selectedColor = schemeHolder.colorScheme.getSelectedColor();
                final MigColorScheme colorScheme2 = schemeHolder.colorScheme;
                int n;
                // The row colour n follows intEquals. If capture1 holds 5 and itemId is "5", n is
                // the deemphasized button colour; otherwise it is the selected colour. Both
                // colours are also passed separately.
                if (intEquals) {
                    n = colorScheme2.getPrimaryButtonDeemphasizedColor();
                }
                else {
                    n = colorScheme2.getSelectedColor();
                }
                return new ItemRow((FbUserSession) this.capture0, null, null, item, resolveStyle, colorScheme, null, null, n, primaryButtonDeemphasizedColor, selectedColor, 0, 7728);
            }
            case 1: {
                final ToggleItem toggleItem = (ToggleItem) arg0;
                // arg0 is the toggled item and arg1 the new boolean. The dispatch passes the
                // spec's handler, the item, the key from the spec's state and that boolean, in
                // that order.
                final boolean trueValue = CollectionFactory.isTrueValue(arg1);
                Preconditions2.checkFirstNotNull(toggleItem);
                ViewHelpers.getFutureValue(this.capture0);
                final ToggleSpec toggleSpec = (ToggleSpec) this.capture2;
                final Long key = toggleSpec.state.key;
                EventDispatcher.dispatch(toggleSpec.handler, toggleItem, key, trueValue);
                break;
            }
            case 2: {
                final TabEntry tabEntry = (TabEntry) arg0;
                final boolean trueValue2 = CollectionFactory.isTrueValue(arg1);
                Preconditions2.checkFirstNotNull(tabEntry);
                final int index = tabEntry.index;
                // Guava's checkArgument throws IllegalArgumentException when the tab index fails
                // isValidIndex, before any builder is created.
                Preconditions.checkArgument(CollectionFactory.isValidIndex(index));
                final ComponentContext3 ca = (ComponentContext3) this.capture1;
                final ComponentBuilder ev = DrawableFactory.createBuilder(ca);
                final Modifier bounds = BoundsReader.getBounds(DrawableFactory.getBoxOf(Modifier.Companion));
                // The drawable in capture0 is applied only when arg1 is true, so an unselected tab
                // passes null here.
                final Modifier applyIcon = BoundsReader.withStyle(ViewHelpers.applyIcon(ColorToken2.create(trueValue2 ? (Drawable) this.capture0 : null, bounds), ca, tabEntry.content), null, ProviderFactory.getDefaultDimension(), null, null);
                final TabBarSpec tabBarSpec = (TabBarSpec) this.capture2;
                ClickBinder4.bind(ev, ColorToken2.withClick(ActionDispatcher2.wrap(ModifierFactory2.applyClick(applyIcon, tabBarSpec.onClick), tabEntry, tabBarSpec, 89), trueValue2));
                // Selected tabs get the spec's selectedIcon and others its unselectedIcon. The tab
                // index is then handed to setTextSize before build, and the built component is
                // returned.
                ev.setLeftIcon(trueValue2 ? tabBarSpec.selectedIcon : tabBarSpec.unselectedIcon);
                ev.setTextSize(index);
                ev.build();
                return ev.component;
            }
            case 3: {
                final HomebaseMember homebaseMember = (HomebaseMember) arg1;
                Preconditions2.checkSecondNotNull(homebaseMember);
                final MemberListSpec memberListSpec = (MemberListSpec) this.capture2;
                final FbUserSession session = memberListSpec.session;
                // Selection is whether the set read from capture1 contains this member's id, so
                // the row reflects that shared set rather than any field on the member.
                final boolean contains = ((java.util.Set) DrawableFactory.getSetValue(this.capture1)).contains(homebaseMember.memberId);
                final MigColorScheme colorScheme = memberListSpec.colorScheme;
                final Function1 function1 = (Function1) this.capture0;
                // Session, colour scheme and the toggle callback are checked together before the
                // row is filled.
                IteratorUtil.requireTriad(session, colorScheme, function1);
                final MemberRow memberRow = new MemberRow();
                memberRow.session = session;
                memberRow.member = homebaseMember;
                memberRow.selected = contains;
                memberRow.colorScheme = colorScheme;
                memberRow.onToggle = function1;
                return memberRow;
            }
            case 4: {
                final SelectableContact contact = (SelectableContact) arg1;
                Preconditions2.checkSecondNotNull(contact);
                final ContactPickerSpec pickerSpec = (ContactPickerSpec) this.capture2;
                final FbUserSession session = pickerSpec.session;
                // Unlike case 3, capture1 is used directly as a collection; the contact is
                // selected when its contactId is in it.
                final boolean contains2 = ((AbstractCollection) this.capture1).contains(contact.contactId);
                final MigColorScheme colorScheme = pickerSpec.colorScheme;
                final Function1 function2 = (Function1) this.capture0;
                final Function0 onClose = pickerSpec.onClose;
                IteratorUtil.requireTriad(session, colorScheme, function2);
                // onClose comes from the spec and must also be non-null for this row.
                Preconditions2.checkSixthNotNull(onClose);
                final ContactRow contactRow = new ContactRow();
                contactRow.session = session;
                contactRow.contact = contact;
                contactRow.selected = contains2;
                contactRow.colorScheme = colorScheme;
                contactRow.onToggle = function2;
                contactRow.onClose = onClose;
                return contactRow;
            }
            case 5: {
                final ListingItem listingItem = (ListingItem) arg1;
                final ListingCarouselSpec carouselSpec = (ListingCarouselSpec) this.capture1;
                final FbUserSession session = carouselSpec.session;
                final MigColorScheme colorScheme = carouselSpec.colorScheme;
                final long listingId = listingItem.listingId;
                final String title = listingItem.title;
                final int position = listingItem.position;
                // The image request is created from the listing's photo by the factory that the
                // carousel binder in capture2 holds, resolved through ServiceLocator7.
                final ImageRequest imageRequest = ((ImageRequestFactory) ServiceLocator7.getManaged(((MarketplaceInboxListingCarouselViewBinderImplementation) this.capture2).imageRequestFactory)).createRequest(listingItem.details.photo);
                final SuspendFunction2 fr = (SuspendFunction2) this.capture0;
                // These checks run after the image request is built, so a listing without details
                // fails at the photo access above first.
                RuntimeHelpers.checkNotNull3(session, colorScheme, title);
                Preconditions2.checkSeventhNotNull(fr);
                final ListingCard listingCard = new ListingCard();
                listingCard.session = session;
                listingCard.colorScheme = colorScheme;
                listingCard.listingId = listingId;
                listingCard.title = title;
                listingCard.position = position;
                listingCard.imageRequest = imageRequest;
                listingCard.onClick = fr;
                return listingCard;
            }
            case 6: {
                final ComponentContext3 ca2 = (ComponentContext3) arg0;
                final long measureValue = ((MeasureSpec) arg1).value;
                Preconditions2.checkIndex(ca2, 0);
                // Measure callback. When the incoming min and max widths differ, the content is
                // measured to find a width; when they are equal, that width is used as is.
                final int minWidth = MeasureSpec.getMinWidth(measureValue);
                int n2 = MeasureSpec.getMaxWidth(measureValue);
                if (minWidth != n2) {
                    final Function1 function3 = (Function1) this.capture2;
                    final Object content = this.capture0;
                    final Component component = (Component) function3.invoke(new ContentFactory(0, content));
                    // Constraints allow widths from 0 to the incoming max with unbounded height.
                    // For example, max 500 measures the content within 0..500 px and takes its
                    // measured width, and a null measure result yields width 0.
                    final long n3 = RangeChecker.createConstraints(0, n2, 0, Integer.MAX_VALUE);
                    Preconditions2.checkIndex(component, 0);
                    final MeasureResult2 measureWithConstraints = MeasureHelper2.measureWithConstraints(component, ca2, n3);
                    if (measureWithConstraints != null) {
                        n2 = measureWithConstraints.getWidth();
                    }
                    else {
                        n2 = 0;
                    }
                }
                // The chosen width is applied to a fresh Modifier and passed to the function in
                // capture1, whose result is returned.
                return ((Function1) this.capture1).invoke(AnimationFinisher.withWidth(Modifier.Companion, n2));
            }
            case 7: {
                final String s = (String) arg1;
                // Builds a suggestion row for one string. Colours and the highlight flag come from
                // the spec in capture2, and the click callback comes from capture1.
                Preconditions2.checkSecondNotNull(s);
                final FbUserSession fbUserSession2 = (FbUserSession) this.capture0;
                final SuggestionListSpec listSpec = (SuggestionListSpec) this.capture2;
                final MigColorScheme colorScheme = listSpec.colorScheme;
                final boolean highlighted = listSpec.highlighted;
                final Function1 function4 = (Function1) this.capture1;
                UiHelpers.checkThreeNotNull(fbUserSession2, colorScheme, function4);
                final SuggestionRow suggestionRow = new SuggestionRow();
                suggestionRow.session = fbUserSession2;
                suggestionRow.colorScheme = colorScheme;
                suggestionRow.text = s;
                suggestionRow.highlighted = highlighted;
                suggestionRow.onClick = function4;
                return suggestionRow;
            }
            case 8: {
                final ComponentContext3 ca3 = (ComponentContext3) arg0;
                final long measureValue2 = ((MeasureSpec) arg1).value;
                Preconditions2.checkIndex(ca3, 0);
                int n5;
                // Takes the bounded max width when there is one, else the display's full pixel
                // width, so an unbounded parent still yields a finite carousel width.
                if (MeasureSpec.hasBoundedWidth(measureValue2)) {
                    n5 = MeasureSpec.getMaxWidth(measureValue2);
                }
                else {
                    n5 = UiHelpers.getDisplayMetrics3(ca3).widthPixels;
                }
                final long longBits = ResultWrapper.spacingOf(SheetKey2.LARGE);
                final long longBits2 = ResultWrapper.spacingOf(SheetKey2.SMALL);
                // Item width n7 is what remains after both spacings and a 12 percent margin. For
                // 1000 px, n6 is 120, and if the spacings resolve to 40 and 16 px, n7 is 824. Very
                // narrow widths clamp n7 to 1.
                final int n6 = ClampUtil.roundToInt(n5 * 0.12f);
                final ComponentContext2 vl = ca3.componentContext;
                final ResourceResolver vn = vl.resourceResolver;
                int n7 = n5 - ViewHelpers.resolveLongWithContext(vn, 1, longBits) - ViewHelpers.resolveLongWithContext(vn, 1, longBits2) - n6;
                if (n7 < 1) {
                    n7 = 1;
                }
                final TextWrapMode v = TextWrapMode.Dynamic;
                final Badge badge = BadgeFactory.create(ca3, null, Dimension2.of(longBits2), null, null);
                final Modifier applyIntBits = UiFactory.applyIntBits(AnimationFinisher.withWidth(Modifier.Companion, n5), 84);
                final Dimension2 width = Dimension2.of(longBits);
                final Dimension2 height = Dimension2.of(longBits);
                final MediaCarouselSpec carouselSpec = (MediaCarouselSpec) this.capture2;
                final Object capture1Value = this.capture1;
                final CarouselController controller = (CarouselController) this.capture0;
                final CarouselCallback callback = new CarouselCallback(2, capture1Value, controller, carouselSpec);
                final long padding = SpacingFactory.defaultPadding();
                final TextStyle2 textStyle = TextDefaults.DEFAULT_STYLE;
                final FeatureFlags5 flags = vl.treeConfig;
                final ScrollPolicy scrollPolicy = flags.scrollPolicy;
                final boolean layoutFlag = flags.incrementalMountEnabled;
                final boolean renderFlag = flags.visibilityProcessingEnabled;
                final Integer defaultValue = IntConstants.DEFAULT;
                final RowCollection bw = DrawableFactory.createRowCollection(vl);
                final CallerContext callerContext = MediaCarouselSpec.CALLER_CONTEXT;
                // Each item in the spec's state becomes a row whose builder lambda gets the
                // computed item width n7, the controller and the spec.
                RowCollection.addItems(bw, carouselSpec.state.items, new KeyExtractor(9), new MultiActionLambda(n7, 0, controller, carouselSpec));
                // Scroll policy and the incremental-mount and visibility flags are taken from the
                // surrounding tree config, so the carousel follows that tree's settings.
                final ScrollConfig scrollConfig = ComponentFactory11.create(null, vl, scrollPolicy, v, -1, DimensionUtils.toPadding(vn, padding), layoutFlag, renderFlag);
                final ItemList items = bw.items;
                // The returned section gets the full-width modifier, the badge, the large spacing
                // as both width and height, and the callback built above.
                return new AccountSectionSpec(textStyle, badge, null, controller, null, applyIntBits, null, scrollConfig, items, null, null, width, height, null, null, null, false, false, null, null, null, null, null, defaultValue, null, null, null, callback, null, true, true, true, true, false);
            }
            case 9: {
                final String s3 = (String) arg1;
                Preconditions2.checkIndex(s3, 1);
                final StickerSendHost stickerSendHost = (StickerSendHost) this.capture2;
                // The query is updated first, and then the state in capture1 records whether it is
                // empty.
                stickerSendHost.queryState.updateQuery(s3);
                ViewHelpers.setStateBoolean((MutableStateHolder2) this.capture1, StringUtils.isEmpty(s3));
                // The flag in capture0 makes the open-search events fire once per search. The
                // first non-empty query sets it and logs both events, and later queries skip
                // logging. An empty query resets the flag, so the next search logs again.
                if (!StringUtils.isEmpty(s3)) {
                    final MutableFlag searchFlag = (MutableFlag) this.capture0;
                    if (!AnimationFinisher.isSet(searchFlag)) {
                        searchFlag.set();
                        stickerSendHost.logger.log(new StickerLoggingEvent(StickerAction.OPEN_AVATAR_STICKER_SEARCH, ImmutableMap.of()));
                        stickerSendHost.logger.log(new ExpressionTraySearchSurfaceLoggingEvent(IntConstants.AVATAR_STICKER_SEARCH));
                        // Leaving here skips the empty-query reset below, which cannot apply to a
                        // non-empty query.
                        break;
                    }
                }
                if (StringUtils.isEmpty(s3)) {
                    DrawableFactory.resetFlag(this.capture0);
                }
                break;
            }
            case 10: {
                final String s4 = (String) arg1;
                Preconditions2.checkIndex(s4, 1);
                ((StickerSearchState) this.capture1).setQuery(s4);
                // Same once-per-search flag handling as case 9, but the state object receives the
                // query itself, no emptiness boolean is written, and the logged action and surface
                // differ.
                if (!StringUtils.isEmpty(s4)) {
                    final MutableFlag searchFlag = (MutableFlag) this.capture0;
                    if (!AnimationFinisher.isSet(searchFlag)) {
                        searchFlag.set();
                        final StickerPickerHost pickerHost = (StickerPickerHost) this.capture2;
                        pickerHost.logger.log(new StickerLoggingEvent(StickerAction.OPEN_STICKER_SEARCH, ImmutableMap.of()));
                        pickerHost.logger.log(new ExpressionTraySearchSurfaceLoggingEvent(IntConstants.STICKER_SEARCH));
                        break;
                    }
                }
                if (StringUtils.isEmpty(s4)) {
                    DrawableFactory.resetFlag(this.capture0);
                }
                break;
            }
            case 11: {
                final ComponentContext2 vl2 = (ComponentContext2) arg0;
                final String s5 = (String) arg1;
                MessagingUtils2.checkNotNullPair(vl2, s5);
                ((SuspendFunction2) this.capture1).invoke(vl2.androidContext, s5);
                // The callback in capture1 has already received the Android context and the text.
                // The length then drives the same set-once, reset-on-empty flag as cases 9 and 10,
                // logging a suggested-search start on the first non-empty text.
                final int length = s5.length();
                if (length > 0) {
                    final MutableFlag searchFlag = (MutableFlag) this.capture0;
                    if (!AnimationFinisher.isSet(searchFlag)) {
                        searchFlag.set();
                        final StickerSearchComponent searchComponent = (StickerSearchComponent) this.capture2;
                        final long creationTime = StickerSearchComponent.CREATION_TIME;
                        UiFactory.logEvent(searchComponent.logger, EmojiTarget.SUGGESTED_SEARCH_STARTED, ImmutableMap.of());
                    }
                }
                else if (length == 0) {
                    DrawableFactory.resetFlag(this.capture0);
                }
                // Unlike the flag-guarded event, this surface event is logged on every call while
                // searchLoggingEnabled is set, empty text included.
                final StickerSearchComponent searchComponent2 = (StickerSearchComponent) this.capture2;
                final long creationTime2 = StickerSearchComponent.CREATION_TIME;
                if (searchComponent2.searchLoggingEnabled) {
                    searchComponent2.logger.log(new ExpressionTraySearchSurfaceLoggingEvent(StickerSearchComponent.getSearchSurface(searchComponent2)));
                }
                break;
            }
            case 12: {
                final PickerOption option = (PickerOption) arg1;
                Preconditions2.checkSecondNotNull(option);
                final MutableStateHolder2 set = (MutableStateHolder2) this.capture0;
                // selected comes from the set state and the option. limitReached is isAtLeast
                // applied to the set's current size and 3, recomputed on each call.
                final boolean validateIntPair = UiHelpers.validateIntPair(set, option);
                final boolean b = SpacingFactory.isAtLeast(((java.util.Set) set.getValue()).size(), 3);
                final Function1 function5 = (Function1) this.capture1;
                final OptionListSpec optionListSpec = (OptionListSpec) this.capture2;
                final FbUserSession session = optionListSpec.session;
                final MigColorScheme colorScheme = optionListSpec.colorScheme;
                Preconditions2.checkIndex(function5, 3);
                Preconditions2.checkFifthNotNull(session);
                Preconditions2.checkSixthNotNull(colorScheme);
                final OptionRow optionRow = new OptionRow();
                optionRow.option = option;
                optionRow.selected = validateIntPair;
                optionRow.limitReached = b;
                optionRow.onToggle = function5;
                optionRow.session = session;
                optionRow.colorScheme = colorScheme;
                return optionRow;
            }
            case 13: {
                final int intValue = CollectionFactory.toIntValue(arg0);
                final float float1 = CoroutineUtils.toFloat(arg1);
                // Scroll position and offset reach the listener only while the pager controller's
                // feature gate is enabled for the session in capture0; otherwise the event is
                // dropped.
                if (((FeatureGate) ServiceLocator7.getManaged(((PagerController) this.capture2).featureGate)).isEnabled((FbUserSession) this.capture0)) {
                    ((PageScrollListener) this.capture1).onPageScrolled(intValue, float1);
                }
                break;
            }
            case 14: {
                final android.util.Pair pair = (android.util.Pair) arg1;
                // arg0 is compared with the (position, media item) pair to give selected as 1 or
                // 0. That value later feeds both the click handler and the placeholder.
                final int selected = RuntimeHelpers.equalsPair(arg0, pair) ? 1 : 0;
                final int position = SpacingFactory.firstAsInt(pair);
                final DeviceMediaItem mediaItem = (DeviceMediaItem) pair.second;
                final String mediaKey = CoroutineUtils.stringOf(mediaItem.mediaId);
                final MutableStateHolder2 selection = (MutableStateHolder2) this.capture0;
                // The selection map in capture0 is keyed by the media id string. A present number
                // marks the item selected and sets its position, so a stored 2 gives position 2
                // through intOrMinusOne; an absent key leaves isSelected false.
                final Number n9 = (Number) ((AbstractMap) selection.getValue()).get(mediaKey);
                final boolean c = CollectionFactory.isNumberPresent(n9);
                final GalleryMediaItemBuilder builder = new GalleryMediaItemBuilder();
                builder.setUri(mediaItem.uri);
                builder.width = mediaItem.width;
                builder.height = mediaItem.height;
                builder.durationMs = mediaItem.duration;
                String mimeType;
                // The MIME type is decided only by the isVideo flag: every video item is labelled
                // video/mp4 and every other item image/jpeg.
                if (mediaItem.isVideo) {
                    mimeType = "video/mp4";
                }
                else {
                    mimeType = "image/jpeg";
                }
                builder.setMimeType(mimeType);
                builder.isSelected = c;
                builder.position = UiHelpers.intOrMinusOne(n9);
                final GalleryMediaItem item = new GalleryMediaItem(builder);
                final GalleryGridComponent gridComponent = (GalleryGridComponent) this.capture2;
                final ConcurrentHashMap cache = GalleryGridComponent.CACHE;
                final ComponentResolver resolver = gridComponent.resolver;
                Object component = null;
                // The resolver is optional, and its result is used only if it is a Component. Any
                // other result, or no resolver, falls back to a placeholder built with the same
                // selected flag.
                if (resolver != null) {
                    final RenderRequest request = new RenderRequest(0);
                    request.item = item;
                    final Object resolved = resolver.resolve(request);
                    if (resolved instanceof Component) {
                        component = resolved;
                    }
                }
                final ComponentBox box = Modifier.Companion;
                // The click handler captures selection state, capture1, the media item, grid
                // component, key, position and selected flag as they are at this call.
                final Modifier modifier = ColorToken2.withAction(box, new MediaItemClickHandler(selection, this.capture1, mediaItem, gridComponent, mediaKey, position, selected));
                final ArrayList list = CollectionFactory.newArrayList();
                return InternalHelpers.createListedRecord(modifier, component == null ? UiFactory.createPlaceholder(box, CollectionFactory.newArrayList(), selected != 0) : component, list, selected != 0);
            }
            case 15: {
                ((MusicStickerEntryPoint) this.capture2).onClick.invoke();
                // The entry point's click runs first. The tapped-music-sticker key is then set to
                // true through an editor from the shared preferences provided by capture0.
                final FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator7.getProvidedValue(this.capture0);
                final ConfigSource configSource = (ConfigSource) ServiceLocator7.getProvidedValue(this.capture1);
                MessagingUtils2.setBooleanTrue(fbSharedPreferences.edit(), configSource.createKey("user_has_tapped_on_music_sticker_entrypoint"));
                break;
            }
            case 16: {
                final String s6 = (String) arg0;
                // arg0 is the link text and arg1 must be non-null. Context comes from capture0,
                // the title provider from the spec in capture2, and the plugin collection from
                // capture1.
                DrawableFactory.checkValueNotNull(arg1);
                Preconditions2.checkFirstNotNull(s6);
                final Context context = (Context) this.capture0;
                final TitleProvider titleProvider = ((LinkSpec) this.capture2).titleProvider;
                final Iterator iterator = ClassIterables.iteratorOf(LinkHandlerPlugin.class, (ClassIterables) this.capture1);
                // Skips entries until a LinkHandlerPlugin entry is reached.
                while (iterator.hasNext() && !ViewHelpers2.isEntryAssignable(LinkHandlerPlugin.class, iterator)) {
                }
                // Opening happens after the scan, whether or not a LinkHandlerPlugin entry was
                // found.
                LinkOpener.open(context, titleProvider, s6);
                break;
            }
            case 17: {
                // Same steps as case 16, using this instance's own context, spec and plugin
                // collection.
                final String s7 = (String) arg0;
                DrawableFactory.checkValueNotNull(arg1);
                Preconditions2.checkFirstNotNull(s7);
                final Context context = (Context) this.capture0;
                final TitleProvider titleProvider2 = ((LinkSpec) this.capture2).titleProvider;
                final Iterator iterator2 = ClassIterables.iteratorOf(LinkHandlerPlugin.class, (ClassIterables) this.capture1);
                // Skips entries until a LinkHandlerPlugin entry is reached.
                while (iterator2.hasNext() && !ViewHelpers2.isEntryAssignable(LinkHandlerPlugin.class, iterator2)) {
                }
                LinkOpener.open(context, titleProvider2, s7);
                break;
            }
            case 18: {
                // Same steps as case 16, using this instance's own context, spec and plugin
                // collection.
                final String s8 = (String) arg0;
                DrawableFactory.checkValueNotNull(arg1);
                Preconditions2.checkFirstNotNull(s8);
                final Context context = (Context) this.capture0;
                final TitleProvider titleProvider3 = ((LinkSpec) this.capture2).titleProvider;
                final Iterator iterator3 = ClassIterables.iteratorOf(LinkHandlerPlugin.class, (ClassIterables) this.capture1);
                // Skips entries until a LinkHandlerPlugin entry is reached.
                while (iterator3.hasNext() && !ViewHelpers2.isEntryAssignable(LinkHandlerPlugin.class, iterator3)) {
                }
                LinkOpener.open(context, titleProvider3, s8);
                break;
            }
            case 19: {
                // Both arguments must be non-null. The renderer then receives the component
                // context from capture1, arg0, capture0 and arg1, in that order.
                Preconditions2.checkFirstNotNull(arg0);
                Preconditions2.checkSecondNotNull(arg1);
                ((ItemRendererSpec) this.capture2).renderer.invoke(((ComponentContext3) this.capture1).componentContext, arg0, this.capture0, arg1);
                break;
            }
            case 20: {
                final String s9 = (String) arg0;
                final SurveyFields exr = (SurveyFields) arg1;
                Preconditions2.checkFirstNotNull(s9);
                Preconditions2.checkSecondNotNull(exr);
                final SurveyHolder surveyHolder = (SurveyHolder) this.capture2;
                // When a pending bridge exists, it hears the answer first. matches is true only if
                // the chosen string equals the expected value; s9 was null-checked, so a null
                // expected value just gives false.
                final TimedEventListener pendingBridge = SurveyHolder.getPendingBridge(surveyHolder);
                if (pendingBridge != null) {
                    final boolean matches = s9.equals(exr.expectedValue);
                    pendingBridge.onSurveyResult(exr.position, s9, matches, exr.questionId);
                }
                final Iterator iterator4 = ClassIterables.iteratorOf(SurveyListener.class, (ClassIterables) this.capture1);
                // Only the first entry registered under SurveyListener is considered.
                Object value = null;
                boolean found = false;
                while (iterator4.hasNext()) {
                    final Map.Entry entry = CollectionFactory.nextEntry(iterator4);
                    final MapEntry entryKey = DrawableFactory.entryKey(entry);
                    value = entry.getValue();
                    if (ViewHelpers.keyMatches(SurveyListener.class, entryKey)) {
                        found = true;
                        break;
                    }
                }
                // Without a SurveyListener entry the case ends here. A found entry whose value is
                // not a SurveyListener also skips the toast and the report.
                if (!found) {
                    break;
                }
                final SurveyListener surveyListener = value instanceof SurveyListener ? (SurveyListener) value : null;
                if (surveyListener != null) {
                    final Context context = (Context) this.capture0;
                    final RichResponseContainerConfig containerConfig = surveyHolder.config;
                    final String sourcesStyleLabel = containerConfig.sourcesStyleLabel;
                    final String xmaAttachmentFbId = containerConfig.xmaAttachmentFbId;
                    final IconProvider2 iconProvider = AnimationFinisher.getIconProvider(context, 0);
                    ServiceLocator5.getInstance(232005);
                    final MigColorScheme currentScheme = RuntimeHelpers.colorScheme();
                    final SurveyReporter surveyReporter = (SurveyReporter) ServiceLocator4.getInstance(surveyListener.serviceContext, 65963);
                    final FeedbackToast feedbackToast = (FeedbackToast) ServiceLocator5.getInstance(83639);
                    // The vibrator holder is created lazily and shared through the static
                    // VibratorHolder.instance, so after the first creation every FeedbackToast
                    // reuses that one holder.
                    if (feedbackToast.vibratorHolder == null) {
                        final Context toastContext = feedbackToast.context;
                        VibratorHolder vibratorHolder = VibratorHolder.instance;
                        if (vibratorHolder == null) {
                            vibratorHolder = new VibratorHolder();
                            vibratorHolder.context = toastContext;
                            final PackageManager packageManager = toastContext.getPackageManager();
                            // The vibrator service is fetched only when the package manager
                            // reports the vibrate permission granted to this package; otherwise
                            // the holder keeps no vibrator.
                            if (packageManager != null && packageManager.checkPermission("android.permission.VIBRATE", toastContext.getPackageName()) == 0) {
                                final Object system = toastContext.getSystemService("vibrator");
                                Preconditions2.checkNotNull(system, StringResources.get(166));
                                vibratorHolder.vibrator = (Vibrator) system;
                            }
                            VibratorHolder.instance = vibratorHolder;
                        }
                        feedbackToast.vibratorHolder = vibratorHolder;
                    }
                    ((Executor) CoroutineUtils.resolveExecutor(FeedbackToast.EXECUTOR_PROVIDER)).execute(new VibrateTask(feedbackToast));
                    // Vibration is posted to the provided executor before the toast is built, so
                    // it does not wait for the layout inflation below.
                    final int iconResource = iconProvider.getIconResId(IconType.CHECKMARK);
                    final int primaryTextColor = currentScheme.getPrimaryTextColor();
                    final int primaryTextColor2 = currentScheme.getPrimaryTextColor();
                    final int surfaceColor = currentScheme.getSurfaceColor();
                    final Typeface typeface = FontFamily.ROBOTO_MEDIUM.getTypeface(context);
                    final String stringRes = context.getResources().getString(2132029488);
                    // The toast is created on the application context while its layout is inflated
                    // from the given context. Its glyph, text and rounded background take colours
                    // from the current scheme.
                    final Toast toast = new Toast(context.getApplicationContext());
                    toast.setGravity(16, 0, 0);
                    //noinspection ResourceType
                    toast.setDuration(0);
                    final View inflate = View.inflate(context, 2132803870, null);
                    final GlyphView view = inflate.requireViewById(R.id.id_0x7f0b04ae);
                    final TextView textView = inflate.requireViewById(R.id.id_0x7f0b04af);
                    view.setImageResource(iconResource);
                    textView.setText(stringRes);
                    view.setGlyphColor(primaryTextColor);
                    textView.setTextColor(primaryTextColor2);
                    textView.setTypeface(typeface);
                    final View viewById2 = inflate.requireViewById(R.id.id_0x7f0b04ad);
                    final GradientDrawable shape = UiFactory.createGradientShape(0);
                    shape.setCornerRadius(context.getResources().getDimension(2132410378));
                    shape.setColor(surfaceColor);
                    viewById2.setBackground((Drawable) shape);
                    toast.setView(inflate);
                    toast.show();
                    final String requestId = exr.requestId;
                    final long n10 = 0L;
                    long longOrZero;
                    Number parsedId;
                    // The request id is parsed in base 10. A null id, or one the parser returns
                    // null for, gives 0; "123" gives 123.
                    if (requestId != null && (parsedId = LongParser.toLongOrNull(requestId, 10)) != null) {
                        longOrZero = parsedId.longValue();
                    }
                    else {
                        longOrZero = 0L;
                    }
                    final Number messageId = exr.messageId;
                    final long orZero = MessagingUtils2.longOrZero(messageId);
                    // Missing style label, attachment id, session id and label become empty
                    // strings, so the report never receives null for those fields.
                    final String s10 = (sourcesStyleLabel == null) ? "" : sourcesStyleLabel;
                    final String s11 = (xmaAttachmentFbId == null) ? "" : xmaAttachmentFbId;
                    final int surveyPosition = exr.position;
                    final String questionId = exr.questionId;
                    final String sessionId = exr.sessionId;
                    String s12;
                    if (sessionId == null) {
                        s12 = "";
                    }
                    else {
                        s12 = sessionId;
                    }
                    final String category = exr.category;
                    final String label = exr.label;
                    String s13;
                    if (label == null) {
                        s13 = "";
                    }
                    else {
                        s13 = label;
                    }
                    // The message id reaches the report twice: once through longOrZero and once
                    // unboxed here, with 0 when absent.
                    long n11;
                    if (messageId != null) {
                        n11 = messageId.longValue();
                    }
                    else {
                        n11 = n10;
                    }
                    // The last argument repeats the same match test that was sent to the bridge.
                    surveyReporter.report(s10, s11, s9, questionId, s12, category, s13, surveyPosition, longOrZero, orZero, n11, s9.equals(exr.expectedValue));
                }
                break;
            }
            case 21: {
                // The index is derived from arg1 and arg0 before the change check. Nothing happens
                // when arg0 equals the current value in capture0.
                final int n12 = SpacingFactory.unboxIndex(arg1, arg0);
                if (!Preconditions2.areEqual(this.capture0, arg0)) {
                    final SelectorSpec selectorSpec = (SelectorSpec) this.capture2;
                    ViewHelpers.invokeWithIndex(arg0, selectorSpec.onItemSelected, n12);
                    // When the spec has no controlled value, capture1 is also invoked with the new
                    // value; with a controlled value, only onItemSelected runs.
                    if (selectorSpec.controlledValue == null) {
                        DrawableFactory.invokeWith(this.capture1, arg0);
                    }
                }
                break;
            }
            case 22: {
                final String s14 = (String) arg0;
                DrawableFactory.checkValueNotNull(arg1);
                Preconditions2.checkFirstNotNull(s14);
                // Unlike cases 16 to 18, the context comes from capture1 via asContext, the title
                // provider from capture0, and the plugin collection from the spec itself.
                final Context context = DrawableFactory.asContext(this.capture1);
                final TitleProvider titleProvider4 = (TitleProvider) this.capture0;
                final LinkPreviewSpec linkPreviewSpec = (LinkPreviewSpec) this.capture2;
                final SectionConfig defaultConfig = LinkPreviewSpec.DEFAULT_CONFIG;
                final Iterator iterator5 = ClassIterables.iteratorOf(LinkHandlerPlugin.class, linkPreviewSpec.plugins);
                // Skips entries until a LinkHandlerPlugin entry is reached.
                while (iterator5.hasNext() && !ViewHelpers2.isEntryAssignable(LinkHandlerPlugin.class, iterator5)) {
                }
                LinkOpener.open(context, titleProvider4, s14);
                break;
            }
            default: {
                // Runs for every index outside 0 to 22 and mirrors case 22, with a LinkCardSpec in
                // capture2.
                final String s15 = (String) arg0;
                DrawableFactory.checkValueNotNull(arg1);
                Preconditions2.checkFirstNotNull(s15);
                final Context context = DrawableFactory.asContext(this.capture1);
                final TitleProvider titleProvider5 = (TitleProvider) this.capture0;
                final LinkCardSpec linkCardSpec = (LinkCardSpec) this.capture2;
                final SectionConfig defaultConfig = LinkCardSpec.DEFAULT_CONFIG;
                final Iterator iterator6 = ClassIterables.iteratorOf(LinkHandlerPlugin.class, linkCardSpec.plugins);
                // Skips entries until a LinkHandlerPlugin entry is reached.
                while (iterator6.hasNext() && !ViewHelpers2.isEntryAssignable(LinkHandlerPlugin.class, iterator6)) {
                }
                LinkOpener.open(context, titleProvider5, s15);
                break;
            }
        }
        // Side-effect cases fall through to here and return Unit.INSTANCE; building cases have
        // already returned their result.
        return Unit.INSTANCE;
    }
}
