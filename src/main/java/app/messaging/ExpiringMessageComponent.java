/*
 * Renders a notice card from the model, adding children to one list in a fixed order. First comes
 * an optional countdown or elapsed-time timer, then a block with an optional footer avatar row and
 * an optional subtitle, then an optional header line. Next is an icon, an error row or an options
 * avatar row chosen by bucket type, and last an optional badge. The outer box gets a content
 * description made from the title plus the remaining time. buildNoticeRow builds the avatar stacks
 * for both the footer and the options.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.format.DateUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class ExpiringMessageComponent extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public ComposerState2 model;

    /**
     * Builds an avatar stack of size 24 from the list of sources, with its count set from i and
     * its max lines from i2. The border uses the scheme's elevation color, and str becomes the
     * content description. The colorScheme field must be set because its elevation color is read.
     */
    private AvatarStack buildNoticeRow(FbUserSession fbUserSession, BubbleWrapper bubbleWrapper, Alignment3 alignment, String str, List list, int i, int i2) {
        ImageSource4 source = ImageSourceFactory.create(list);
        AvatarStackBuilder builder = AvatarStack.create(bubbleWrapper.getContext());
        builder.setSession(fbUserSession);
        MigColorScheme scheme = this.colorScheme;
        builder.setColorScheme(scheme);
        builder.setSize(24.0f);
        AvatarStack avatarStack = builder.inner;
        avatarStack.count = i;
        builder.setAlignSelf(alignment);
        builder.setMaxLines(i2);
        builder.setSource(source);
        avatarStack.useBorder = true;
        builder.setBorder(true);
        avatarStack.borderColor = scheme.getElevationColor();
        builder.setDirty(true);
        builder.setContentDescription(str);
        builder.applyDefaults();
        return builder.finish();
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.requireNonNullAt(componentContext, 0);
        ComposerState2 state = this.model;
        Alignment3 alignment = state.alignment3;
        Alignment2 alignment2 = state.alignment2;
        BaseStyle style = ComponentBox.EMPTY_STYLE;
        ComponentBox withSize = UiHelpers.wrapBox(BoxBuilder.withDefaultSize(style));
        long spacing = Clock4.getTimeSpacing();
        // Top padding uses the time spacing; the same spacing value is reused for the error row's
        // box below.
        ComponentBox padding = BoxUtils.withPadding(withSize, Dimension2.ofLong(spacing), null, null, null, null, null, SpacingFactory.defaultPadding());
        String str = state.title;
        Countdown countdown = state.countdown;
        String remaining;
        if (countdown != null) {
            // Seconds left is the end time minus the current wall-clock seconds; an endTimeSec of
            // 1000 with the clock at 940 s gives 60, which formats as "01:00" after the resource
            // string.
            long secondsLeft = countdown.endTimeSec - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            // Once the countdown has passed, the remaining text is empty; with no countdown at all
            // it is null.
            remaining = secondsLeft > 0 ? Strings2.concatStrings(StringResolver.getString(componentContext, 2132035741), DateUtils.formatElapsedTime(secondsLeft)) : "";
        } else {
            remaining = null;
        }
        ComponentBox described = SemanticsModifiers.withContentDescription(padding, Strings2.concatStrings(str, remaining));
        ArrayList createList = CollectionFactory.createList();
        FbUserSession session = this.session;
        ComposerState2 state2 = this.model;
        Countdown countdown2 = state2.countdown;
        // A timer is added first only when the model has a countdown. useElapsed picks an
        // elapsed-time view fed the end time in milliseconds; otherwise a countdown view gets the
        // countdown itself.
        if (countdown2 != null) {
            BaseComponent timerComponent;
            if (state2.useElapsed) {
                // Converts seconds to milliseconds, so 1000 s becomes 1,000,000 ms.
                long millis = TimeUnit.SECONDS.toMillis(countdown2.endTimeSec);
                MigColorScheme colorScheme = this.colorScheme;
                Preconditions2.requireNonNull(colorScheme);
                ElapsedTimeComponent elapsedTime = new ElapsedTimeComponent();
                timerComponent = elapsedTime;
                elapsedTime.millis = millis;
                elapsedTime.colorScheme = colorScheme;
            } else {
                MigColorScheme colorScheme2 = this.colorScheme;
                Preconditions2.requireNonNullAt(colorScheme2, 0);
                CountdownComponent countdownView = new CountdownComponent();
                timerComponent = countdownView;
                countdownView.colorScheme = colorScheme2;
                countdownView.countdown = countdown2;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            createList.add(timerComponent);
        }
        String str2 = this.model.footer;
        ComponentResult footerResult;
        // Without footer text there is no footer block. Otherwise the footer string is the single
        // source of an avatar row with a count of 1 and one line, aligned to the start and
        // labelled by a resource string.
        if (str2 == null) {
            footerResult = null;
        } else {
            ComponentBox footerBox = SpacingFactory.boxWithSpacing(style, Clock4.getTimeAgoSpacing());
            ArrayList createList2 = CollectionFactory.createList();
            List singletonList = Collections.singletonList(str2);
            String footerLabel = StringResolver.getString(componentContext, 2132037017);
            createList2.add(buildNoticeRow(session, componentContext, Alignment3.FLEX_START, footerLabel, singletonList, 1, 1));
            footerResult = new ComponentResult(footerBox, null, null, null, null, null, null, null, createList2, false);
        }
        ComposerState2 state3 = this.model;
        String str3 = state3.subtitle;
        ToggleFactory subtitleText;
        // The subtitle row is single-line and clickable. It aligns to the normal edge when the
        // ordinal of alignment3 is 1 and is centered otherwise.
        if (str3 == null) {
            subtitleText = null;
        } else {
            ComponentContext componentContext2 = componentContext.componentScope;
            ButtonAccessibilityBuilder createButtonRow = DrawableFactory.createButtonRow(componentContext2, str3);
            createButtonRow.setContentDescription(str3);
            createButtonRow.setColorScheme(this.colorScheme);
            createButtonRow.setSingleLine();
            createButtonRow.setClickable();
            createButtonRow.setAlignment(this.model.alignment3.ordinal() == 1 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER);
            createButtonRow.setMinHeight(0.0f);
            Context context = componentContext2.androidContext;
            int i = state3.maxLines;
            Preconditions2.requireNonNullAt(context, 0);
            // The font scale caps maxLines: at 1.5 or above to 2, at 1.2 or above to 3. For
            // example, maxLines 4 at scale 1.3 gives 3 lines, and maxLines 1 stays 1.
            double d = AtomicFlags.getConfiguration(context).fontScale;
            // Larger font scales allow fewer lines.
            createButtonRow.setLines(d >= 1.5d ? Math.min(2, i) : d >= 1.2d ? Math.min(3, i) : i);
            createButtonRow.finishBuild();
            subtitleText = createButtonRow.component;
        }
        // The block starts from the footer result and then takes the subtitle, and the whole block
        // is added after the timer.
        ArrayList createArrayList = LocalSingletons.createArrayList(footerResult);
        if (subtitleText != null) {
            createArrayList.add(subtitleText);
        }
        createList.add(new ComponentResult(style, null, null, null, null, null, null, null, createArrayList, false));
        String str4 = this.model.header;
        // The header comes after the footer and subtitle block, is limited to one line and uses
        // the same alignment rule as the subtitle.
        if (str4 != null) {
            ButtonAccessibilityBuilder createButtonRow2 = DrawableFactory.createButtonRow(componentContext.componentScope, str4);
            createButtonRow2.setContentDescription(str4);
            SpacingFactory.applyColorScheme(this.colorScheme, createButtonRow2);
            createButtonRow2.setAlignment(this.model.alignment3.ordinal() == 1 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER);
            createButtonRow2.setMinHeight(0.0f);
            createButtonRow2.setLines(1);
            ListUtils.addBuilt(createButtonRow2, createList);
        }
        ComposerState2 state4 = this.model;
        Integer bucketType = state4.bucketType;
        Component2 gk;
        // Bucket type DEFAULT shows a centered icon of size 24 with 12 padding, and ERROR shows a
        // centered error row. Any other value shows the options as an avatar row, but only when
        // options is non-empty.
        if (bucketType == LazyMode.DEFAULT) {
            IconBuilder createIcon = IconFactory.createIcon(componentContext.componentScope);
            createIcon.setColorScheme(this.colorScheme);
            createIcon.setSize(24.0f);
            createIcon.setCentered();
            createIcon.setPadding(12.0f);
            gk = createIcon.build();
            createList.add(gk);
        } else if (bucketType == LazyMode.ERROR) {
            Alignment3 alignment3 = Alignment3.CENTER;
            ComponentBox withDefaults = SpacingFactory.boxWithSpacing(BoxBuilder.withAlignment(style, alignment3), spacing);
            ArrayList createList3 = CollectionFactory.createList();
            // The error row is an exclamation-mark icon in the scheme's destructive color, with 22
            // dp padding and a small fixed size, followed by single-line error-colored text from a
            // resource; both are centered.
            LocalSingletons.addDrawableItem(LocalSingletons.getIconProvider().createIcon(IconType.EXCLAMATION_MARK_CIRCLE, this.colorScheme.getDestructiveColor()), ImageView.ScaleType.FIT_XY, BoxBuilder.withAlignment(SpacingFactory.applyFixedSize(ModifierFactory2.withPadding(style, Clock4.dp(22.0f)), Clock4.getSmallSize()), alignment3), createList3, true);
            ButtonAccessibilityBuilder buttonBuilder = DrawableFactory.getButtonBuilder(componentContext);
            buttonBuilder.setSingleLine();
            buttonBuilder.setTextColorRole(TextColor.ERROR);
            buttonBuilder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            buttonBuilder.setAlignSelf(alignment3);
            buttonBuilder.setColorScheme(this.colorScheme);
            buttonBuilder.setSelectable(false);
            ViewHelpers.setIndexedBuilder(buttonBuilder, componentContext, 2132037016);
            buttonBuilder.setLines(1);
            buttonBuilder.applyTextDefaults();
            ListUtils.addBuilt(buttonBuilder, createList3);
            gk = new ColumnComponent(withDefaults, null, null, null, null, null, null, null, null, createList3, false);
            createList.add(gk);
        } else {
            List list = state4.options;
            if (!list.isEmpty()) {
                int i2 = state4.columns;
                ComposerState2 state5 = this.model;
                Number number = state5.spacing;
                // Spacing defaults to 3 when the model has none. It is passed as the avatar row's
                // max lines, while columns becomes its count.
                int i3 = number != null ? number.intValue() : 3;
                String actionLabel = state5.actionLabel;
                gk = buildNoticeRow(session, componentContext, Alignment3.CENTER, actionLabel, list, i2, i3);
                createList.add(gk);
            }
        }
        // The badge, when present, is added last, with its count turned into text; this needs a
        // non-null color scheme.
        Badge badge = this.model.badge;
        if (badge != null) {
            String valueOf = String.valueOf(badge.count);
            MigColorScheme colorScheme3 = this.colorScheme;
            Preconditions2.requireNonNull(colorScheme3);
            BadgeComponent badgeView = new BadgeComponent();
            badgeView.badge = badge;
            badgeView.colorScheme = colorScheme3;
            SpacingFactory.addBadge(badgeView, valueOf, createList);
        }
        // The outer result takes the described box and both alignments read from the model.
        return new ComponentResult(described, null, null, null, alignment, alignment2, null, null, createList, false);
    }
}
