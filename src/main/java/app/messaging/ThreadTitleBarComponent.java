/*
 * Builds the title bar of a thread view from a large set of immutable props. render first
 * remembers three state holders and runs an effect keyed on the thread key and session. It then
 * memoizes a list of child components against 26 inputs and applies a title-bar transition. Layout
 * start and end events, both tagged with a hash of the thread key, bracket the choice of bar. In
 * minimal layout it builds a plain back-button bar with a fixed title; otherwise it assembles the
 * avatar, title, subtitle, badges, up-button config and an accessibility label into a full
 * TitleBarComponent.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.threadview.surfaceoptions.model.CustomUpButtonConfig;
import com.facebook.messaging.threadview.surfaceoptions.model.MigUpButtonConfig;
import com.facebook.messaging.threadview.surfaceoptions.model.UpButtonConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.api.model.Note;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarOnCreateLayoutEnd;
import com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarOnCreateLayoutStart;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ThreadTitleBarComponent extends BaseComponent {
    /**
     * Its text size, converted to pixels, sets the size used when emoji in the title are
     * formatted.
     */
    public static final TextStyle2 DEFAULT_TEXT_STYLE = TextStyle2.TITLE_1;
    public final FbUserSession session;
    public final int badgeCount;
    public final TimestampSink dataProvider;
    public final MigColorScheme colorScheme;
    public final Component2 actionAccessory;
    public final View.OnClickListener backClickListener;
    public final View.OnLongClickListener upLongClickListener;
    /**
     * Zero means unset; render then uses the color scheme's surface color.
     */
    public final int iconColor;
    public final String accessibilityLabel;
    public final PresenceProvider presenceProvider;
    public final String title;
    public final String subtitle;
    public final ImmutableList participants;
    public final Function0 onRefresh;
    public final UriSource threadData;
    public final ClickHandler6 titleText;
    public final UpButtonConfig upButtonConfig;
    public final ThreadKey threadKey;
    /**
     * Zero means unset; render then uses the color scheme's default subtle color.
     */
    public final int titleColor;
    public final Capabilities capabilities;
    public final Component2 startAccessory;
    public final Component2 endAccessory;
    public final HeterogeneousMap extras;
    public final EventBus3 threadStyle;
    public final boolean isSilent;
    public final ClickHandler6 fallbackTitle;
    public final Note presenceNote;
    public final MontageBucketInfo montageBucket;
    public final CharSequence titleSequence;
    public final CharSequence subtitleSequence;
    public final IconType badgeType;
    public final String elevationTag;
    public final String contextLabel;
    public final NavigationState navigationState;
    public final View.OnClickListener titleClickListener;
    public final boolean isArchived;
    public final boolean showTypingIndicator;
    public final ActionBarClickListener threadInfo;
    public final boolean hasInfoButton;
    public final boolean hasCallButton;
    public final boolean hasVideoButton;
    public final boolean isOnline;
    public final boolean hasMuteToggle;
    public final boolean hasElevation;
    public final boolean showGenAiBadge;
    public final boolean showProfileImage;
    public final boolean showBadgeCheckmark;
    public final boolean isMinimalLayout;
    public final boolean isCompact;
    public final boolean hasSearchButton;
    public final boolean isPresenceVisible;
    public final ScreenHost viewModel;

    /**
     * Stores every argument as given; only the color scheme is null-checked here. A null threadKey
     * therefore fails later in render, when its key string is built. Arguments bind by position
     * and several land in fields with different names (clickHandler6 goes to titleText, uriSource
     * to threadData), so callers must keep this exact order.
     */
    public ThreadTitleBarComponent(View.OnClickListener onClickListener, View.OnClickListener onClickListener2, View.OnLongClickListener onLongClickListener, ScreenHost screenHost, FbUserSession fbUserSession, IconType iconType, Component2 component2, Component2 component22, Component2 component23, PresenceProvider presenceProvider, NavigationState navigationState, ThreadKey threadKey, MontageBucketInfo montageBucketInfo, UpButtonConfig upButtonConfig, TimestampSink timestampSink, MigColorScheme migColorScheme, ClickHandler6 clickHandler6, ClickHandler6 clickHandler62, Note note, UriSource uriSource, Capabilities capabilities, EventBus3 eventBus3, HeterogeneousMap heterogeneousMap, ActionBarClickListener actionBarClickListener, ImmutableList immutableList, CharSequence charSequence, CharSequence charSequence2, String str, String str2, String str3, String str4, String str5, Function0 function0, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16) {
        super(0);
        Preconditions2.checkNotNull(migColorScheme, 3);
        this.backClickListener = onClickListener;
        this.titleClickListener = onClickListener2;
        this.upLongClickListener = onLongClickListener;
        this.viewModel = screenHost;
        this.session = fbUserSession;
        this.badgeType = iconType;
        this.startAccessory = component2;
        this.endAccessory = component22;
        this.actionAccessory = component23;
        this.presenceProvider = presenceProvider;
        this.navigationState = navigationState;
        this.threadKey = threadKey;
        this.montageBucket = montageBucketInfo;
        this.upButtonConfig = upButtonConfig;
        this.dataProvider = timestampSink;
        this.colorScheme = migColorScheme;
        this.titleText = clickHandler6;
        this.fallbackTitle = clickHandler62;
        this.presenceNote = note;
        this.threadData = uriSource;
        this.capabilities = capabilities;
        this.threadStyle = eventBus3;
        this.extras = heterogeneousMap;
        this.threadInfo = actionBarClickListener;
        this.participants = immutableList;
        this.titleSequence = charSequence;
        this.subtitleSequence = charSequence2;
        this.title = str;
        this.subtitle = str2;
        this.contextLabel = str3;
        this.accessibilityLabel = str4;
        this.elevationTag = str5;
        this.onRefresh = function0;
        this.titleColor = i;
        this.iconColor = i2;
        this.badgeCount = i3;
        this.isCompact = z;
        this.isOnline = z2;
        this.hasElevation = z3;
        this.showProfileImage = z4;
        this.showBadgeCheckmark = z5;
        this.showGenAiBadge = z6;
        this.isMinimalLayout = z7;
        this.hasSearchButton = z8;
        this.hasCallButton = z9;
        this.hasVideoButton = z10;
        this.hasInfoButton = z11;
        this.hasMuteToggle = z12;
        this.isArchived = z13;
        this.isPresenceVisible = z14;
        this.showTypingIndicator = z15;
        this.isSilent = z16;
    }

    /**
     * Each step runs between startGroup and endGroup under its own constant key. endGroup sits in
     * finally, so the group is closed even when a step throws and the nesting stays balanced for
     * the steps that follow.
     */
    @Override
    public final Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkNotNull(componentContext3, 0);
        Object[] objArr;
        MutableStateHolder2 mutableStateHolderRemember;
        componentContext3.startGroup(-1392789939, 0);
        try {
            // This one empty array is the dependency list for all three remember calls below.
            objArr = ArgsHolder.EMPTY_ARGS;
            mutableStateHolderRemember = ResultWrapper.remember(componentContext3, new ThreadViewDispatcher(this, 116), objArr);
        } finally {
            componentContext3.endGroup();
        }
        MutableStateHolder2 objRemember;
        componentContext3.startGroup(-1392789938, 0);
        try {
            objRemember = ResultWrapper.remember(componentContext3, new MultiFunction0(64), objArr);
        } finally {
            componentContext3.endGroup();
        }
        MutableStateHolder2 mutableStateHolderRemember2;
        componentContext3.startGroup(-1392789937, 0);
        try {
            mutableStateHolderRemember2 = ResultWrapper.remember(componentContext3, new ThreadViewDispatcher(this, 115), objArr);
        } finally {
            componentContext3.endGroup();
        }
        FbUserSession fbUserSession;
        ThreadKey threadKey;
        componentContext3.startGroup(-1392789936, 0);
        try {
            threadKey = this.threadKey;
            fbUserSession = this.session;
            // The effect receives this component and the third holder and is keyed on threadKey
            // and session. Those two values are held in locals because later steps reuse them.
            ComponentEffect.run(componentContext3, new SyncCoroutine(this, mutableStateHolderRemember2, null, 9), new Object[]{threadKey, fbUserSession});
        } finally {
            componentContext3.endGroup();
        }
        // For example, iconColor 0 resolves to getSurfaceColor(), while any nonzero value is used
        // unchanged. The resolved value goes into the memo inputs and into both bar variants.
        int i = this.iconColor;
        if (i == 0) {
            i = this.colorScheme.getSurfaceColor();
        }
        MigColorScheme migColorScheme;
        ImmutableList immutableList2;
        componentContext3.startGroup(-1392789935, 0);
        try {
            // The child list is remembered against these 26 values: the props the factory uses,
            // the current values of the three holders and the resolved icon color. A value the
            // factory reads but that is left out of this array is not part of the memo key.
            Object[] objArr2 = new Object[26];
            migColorScheme = this.colorScheme;
            Object value = mutableStateHolderRemember2.getValue();
            Object value2 = mutableStateHolderRemember.getValue();
            Object value3 = objRemember.getValue();
            objArr2[0] = fbUserSession;
            objArr2[1] = this.threadInfo;
            objArr2[2] = this.capabilities;
            objArr2[3] = migColorScheme;
            objArr2[4] = this.title;
            objArr2[5] = this.subtitle;
            objArr2[6] = threadKey;
            objArr2[7] = this.participants;
            objArr2[8] = this.extras;
            objArr2[9] = this.viewModel;
            objArr2[10] = this.contextLabel;
            objArr2[11] = Boolean.valueOf(this.hasSearchButton);
            objArr2[12] = Boolean.valueOf(this.hasCallButton);
            objArr2[13] = Boolean.valueOf(this.hasVideoButton);
            objArr2[14] = Boolean.valueOf(this.hasInfoButton);
            objArr2[15] = Boolean.valueOf(this.hasMuteToggle);
            objArr2[16] = this.threadStyle;
            objArr2[17] = this.navigationState;
            objArr2[18] = Integer.valueOf(this.badgeCount);
            objArr2[19] = Boolean.valueOf(this.isArchived);
            objArr2[20] = value;
            objArr2[21] = value2;
            objArr2[22] = value3;
            objArr2[23] = this.accessibilityLabel;
            objArr2[24] = Boolean.valueOf(this.isSilent);
            objArr2[25] = Integer.valueOf(i);
            immutableList2 = (ImmutableList) SpacingFactory.remember(componentContext3, new TitleBarChildFactory(componentContext3, mutableStateHolderRemember, objRemember, mutableStateHolderRemember2, this, i), objArr2);
        } finally {
            componentContext3.endGroup();
        }
        componentContext3.startGroup(-1392789934, 0);
        try {
            // Registers a local transition named transition_title_bar, with both its from and to
            // values set to 0.
            PressAnimation pressAnimationCreate = AnimationFactory.create(SectionKeys.LOCAL, "transition_title_bar");
            pressAnimationCreate.setAnimationType(AnimationType2.DEFAULT);
            pressAnimationCreate.setFromValue(0.0f);
            pressAnimationCreate.setToValue(0.0f);
            EventLogger13.apply(componentContext3, pressAnimationCreate);
        } finally {
            componentContext3.endGroup();
        }
        // The start event and the end event below each carry the hash of the same thread-key
        // string.
        int iHashCode = threadKey.buildKeyString().hashCode();
        AnalyticsLogger4.logEvent(null, new TitleBarOnCreateLayoutStart(iHashCode));
        // For example, titleColor 0 becomes the scheme's default subtle color; both bar variants
        // receive this resolved value.
        int i2 = this.titleColor;
        if (i2 == 0) {
            i2 = migColorScheme.getDefaultSubtleColor();
        }
        Component2 componentCreate;
        // Minimal layout ignores most props: the title is a fixed string resource, the icon is
        // BACK, and fallbackTitle serves as the click handler.
        if (this.isMinimalLayout) {
            ClickHandler6 clickHandler6 = this.fallbackTitle;
            String string = StringResolver.getString(componentContext3, 2132019972);
            TextColor textColor = TextColor.PRIMARY;
            TitleSection titleSection = new TitleSection(fbUserSession, null, null, null, textColor, migColorScheme, string, false);
            IconAction iconAction = IconAction.BACK;
            componentCreate = new TitleBarComponent(null, null, fbUserSession, null, null, null, titleSection, migColorScheme, iconAction, clickHandler6, null, null, null, null, null, null, i2, i, false, true, true, true, false, false);
        } else {
            UpButtonConfig upButtonConfig = this.upButtonConfig;
            ClickHandler6 clickHandler6 = this.titleText;
            UriSource uriSource = this.threadData;
            View.OnClickListener onClickListener = this.backClickListener;
            View.OnLongClickListener onLongClickListener = this.upLongClickListener;
            TimestampSink timestampSink = this.dataProvider;
            MontageBucketInfo montageBucketInfo = this.montageBucket;
            CharSequence charSequence = this.titleSequence;
            CharSequence charSequence2 = this.subtitleSequence;
            IconType iconType = this.badgeType;
            boolean z = this.isOnline;
            boolean z2 = this.hasElevation;
            boolean z3 = this.showProfileImage;
            boolean z4 = this.isCompact;
            boolean z5 = this.showBadgeCheckmark;
            boolean z6 = this.showGenAiBadge;
            Component2 component2 = this.startAccessory;
            Component2 component22 = this.endAccessory;
            View.OnClickListener onClickListener2 = this.titleClickListener;
            Note note = this.presenceNote;
            PresenceProvider presenceProvider = this.presenceProvider;
            boolean z7 = this.isPresenceVisible;
            Function0 function0 = this.onRefresh;
            boolean z8 = this.showTypingIndicator;
            ComponentContext2 componentContext2 = componentContext3.baseContext;
            // Session, base context, scheme and thread data are checked before the full bar is
            // built, so a null value fails here and not inside a child component.
            Preconditions2.checkNotNull(fbUserSession, 0);
            Preconditions2.checkNotNull(componentContext2, 1);
            Preconditions2.checkNotNull(migColorScheme, 2);
            Preconditions2.checkNotNull(uriSource, 7);
            Component2 avatarComponent;
            // Avatar choice: none when the profile image is off. With no montage bucket, no
            // meaningful note and available presence, a presence component is used. With no
            // montage bucket, no note and no available presence, a remote profile image is used.
            // Any other case builds an AvatarComponent.
            if (!z3) {
                avatarComponent = null;
            } else {
                // A note counts only if it has text or an emoji, so a non-null but empty note
                // takes the same path as no note.
                boolean z9 = note != null && (note.hasText || note.hasEmoji);
                if (montageBucketInfo == null && !z9) {
                    if (presenceProvider != null && presenceProvider.isAvailable()) {
                        PresenceSource defaultSource = PresenceComponent.DEFAULT_SOURCE;
                        BaseStyle emptyBox = ComponentBox.EMPTY;
                        // Wraps an empty box with zero border width and a medium end border, the
                        // same border the profile-image path sets.
                        BorderBoxBuilder boxBuilder = new BorderBoxBuilder(0);
                        boxBuilder.box = emptyBox;
                        boxBuilder.setBorderWidth(0.0f);
                        boxBuilder.setBorder(BorderPosition.END, SizeEnum.MEDIUM.toLayoutSize());
                        ComponentBox componentBox = boxBuilder.box;
                        avatarComponent = new PresenceComponent(fbUserSession, componentBox, presenceProvider, 36.0f);
                    } else {
                        RemoteProfileImageComponent remoteProfileImageComponentCreate = ProfileImageFactory.create(componentContext2);
                        remoteProfileImageComponentCreate.setSession(fbUserSession);
                        remoteProfileImageComponentCreate.setDefaults(ImageDefaults.TITLE_BAR);
                        remoteProfileImageComponentCreate.setUriSource(uriSource);
                        remoteProfileImageComponentCreate.setColorScheme(migColorScheme);
                        remoteProfileImageComponentCreate.setBorderWidth(0.0f);
                        remoteProfileImageComponentCreate.setBorder(BorderPosition.END, SizeEnum.MEDIUM.toLayoutSize());
                        remoteProfileImageComponentCreate.setTag("titlebar_profile_image");
                        avatarComponent = remoteProfileImageComponentCreate.build();
                    }
                } else {
                    boolean zShouldUseDarkBadge = BadgeUtils.shouldUseDarkBadge(componentContext2.androidContext);
                    BaseStyle emptyBox = ComponentBox.EMPTY;
                    BorderBoxBuilder boxBuilder = new BorderBoxBuilder(0);
                    boxBuilder.box = emptyBox;
                    boxBuilder.setBorderWidth(0.0f);
                    boxBuilder.setBorder(BorderPosition.END, SizeEnum.MEDIUM.toLayoutSize());
                    ComponentBox componentBox = boxBuilder.box;
                    // The refresh callback is only kept when a note is shown and presence is visible
                    if (!z9 || !z7) {
                        // Trace: a note with content but presence hidden keeps the note and drops
                        // only the refresh callback; a note without content is dropped along with
                        // the callback.
                        function0 = null;
                        note = z9 ? note : null;
                    }
                    avatarComponent = new AvatarComponent(fbUserSession, null, componentBox, montageBucketInfo, timestampSink, null, migColorScheme, note, uriSource, function0, zShouldUseDarkBadge, false, z8);
                }
            }
            // Button role given to the bar; it is cleared further down when there is no back click
            // listener.
            String str7 = "android.widget.Button";
            // With a title click listener, the avatar is wrapped in a column whose box carries a
            // label, a button role and the click action, so the avatar area becomes the clickable
            // target. Without an avatar, this listener is not attached anywhere.
            if (onClickListener2 != null && avatarComponent != null) {
                ComponentBox clickBox = BackgroundBuilder.withClickAction(BoundsWrapper.setRole(BoundsWrapper.withLabel(ComponentBox.EMPTY, StringResolver.getString(componentContext3, 2132038310)), "android.widget.Button"), new MutationCallback(onClickListener2, 11));
                ArrayList arrayList = ProviderFactory.arrayListOf(avatarComponent);
                avatarComponent = new ColumnProp(clickBox, null, null, null, null, null, null, null, null, arrayList, false);
            }
            ServiceLocator7 serviceLocator7 = ProviderFactory2.get(83368);
            // Pixel text size of the default title style, passed to the emoji formatter along with
            // the title.
            int dimensionPixelSize = componentContext2.getResources().getDimensionPixelSize(FontUtils2.getTextSizeSpec(DEFAULT_TEXT_STYLE).textSizeResId);
            // Gen AI badge uses the resolved title color; the verified checkmark below uses the
            // scheme's verified color and a string label.
            IconBadge iconBadge = z6 ? new IconBadge(IconType.GEN_AI, null, i2) : null;
            IconBadge iconBadge2;
            if (z5) {
                int verifiedColor = migColorScheme.getVerifiedColor();
                String verifiedLabel = StringResolver.getString(componentContext3, 2132039256);
                iconBadge2 = new IconBadge(IconType.BADGE_CHECKMARK, verifiedLabel, verifiedColor);
            } else {
                iconBadge2 = null;
            }
            // A null title sequence yields null title text instead of a call to the formatter.
            CharSequence charSequenceFormatEmoji = charSequence != null ? ((IconLoader) serviceLocator7.provider.get()).formatEmoji(dimensionPixelSize, charSequence) : null;
            TitleSection titleSection2 = new TitleSection(fbUserSession, component2, iconBadge, iconBadge2, TextColor.PRIMARY, migColorScheme, charSequenceFormatEmoji, z4);
            ServiceLocator5.get(82259);
            // The subtitle text and its optional badge both use the scheme's secondary text color.
            int iResolveColor = migColorScheme.resolveColor(TextColor.SECONDARY);
            IconBadge iconBadge3 = iconType != null ? new IconBadge(iconType, null, iResolveColor) : null;
            if (charSequence2 != null) {
                charSequence2.length();
            }
            String string2 = null;
            BackButtonAction backButtonAction = null;
            SubtitleSection subtitleSection = new SubtitleSection(fbUserSession, component22, iconBadge3, migColorScheme, charSequence2, iResolveColor, z4);
            // A custom up-button config supplies the label and icon and sets the custom flag.
            // Without one, the label and icon stay null and the flag stays false.
            CustomUpButtonConfig customUpButtonConfig = upButtonConfig.customConfig;
            if (customUpButtonConfig != null) {
                string2 = StringResolver.getString(componentContext3, customUpButtonConfig.labelResId);
            }
            boolean z10 = false;
            Integer numValueOf2;
            if (customUpButtonConfig != null) {
                z10 = true;
                numValueOf2 = customUpButtonConfig.iconResId;
            } else {
                numValueOf2 = null;
            }
            Component2 component23 = this.actionAccessory;
            Context androidContext = componentContext2.androidContext;
            String string3 = z5 ? StringResolver.getString(componentContext3, 2132039256) : null;
            Preconditions2.checkNotNull(androidContext, 0);
            // Accessibility label, built in this order: the title, the verified label when the
            // checkmark is shown, then the back-button string when a back listener exists. Only
            // the first append passes false.
            StringBuilder sb = new StringBuilder();
            ViewResetter.appendLabel(charSequence, sb, false);
            ViewResetter.appendLabel(string3, sb, true);
            if (onClickListener != null) {
                ViewResetter.appendLabel(androidContext.getString(2132038310), sb, true);
            }
            String string4 = sb.toString();
            // A back listener yields a BackButtonAction and keeps the button role; without one,
            // both the action and the role are null.
            if (onClickListener != null) {
                backButtonAction = new BackButtonAction(onClickListener, fbUserSession, 2);
            } else {
                str7 = null;
            }
            MigUpButtonConfig migUpButtonConfig = upButtonConfig.migConfig;
            IconAction iconAction2;
            // A missing mig config, or a config without an icon action, falls back to
            // IconAction.NONE.
            if (migUpButtonConfig == null || (iconAction2 = migUpButtonConfig.iconAction) == null) {
                iconAction2 = IconAction.NONE;
            }
            // The elevation flag selects the tag passed to the bar; the elevationTag prop is not
            // used for this.
            String str8 = z2 ? "with_elevation" : "without_elevation";
            // The last bar flag is read from mobile config on each render rather than taken from a
            // prop.
            boolean z11 = ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(36322435343074985L);
            componentCreate = new TitleBarComponent(backButtonAction, onLongClickListener, fbUserSession, avatarComponent, component23, subtitleSection, titleSection2, migColorScheme, iconAction2, clickHandler6, string2, string4, numValueOf2, str7, str8, immutableList2, i2, i, z10, z, z2, z4, true, z11);
        }
        // Recomputes the same key hash for the end event, matching the start event above.
        int iHashCode2 = threadKey.buildKeyString().hashCode();
        AnalyticsLogger4.logEvent(null, new TitleBarOnCreateLayoutEnd(iHashCode2));
        return componentCreate;
    }
}
