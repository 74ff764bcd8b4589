/*
 * Renders a thread header card: a fixed-height, padded container with a gradient background.
 * Inside are a thread list item, a dual list over the metadata items and, when a name resolves, a
 * row with a status indicator and that name. From the context it acquires two AnimatedAlpha values
 * keyed on the items list, a mutable state and a ThreadActions object. A FaceUpdateTask remembered
 * on the two alphas yields the HeaderRunResult given to the list item. The background is
 * remembered on the background spec and on a boolean read from a color-scheme token. The name
 * comes from a request entry in the thread info if one exists, otherwise from a formatted display
 * name or the thread's own names.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadHeaderComponent3 extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final ComponentBox containerLayout;
    public final ThreadProps props;
    /**
     * Supplies the items for both alphas and the dual list, the backgroundSpec for the remembered
     * background, and the displayName used in the name fallback.
     */
    public final LyricsMetadata sourceData;
    /**
     * Looked up by key for a request entry and for thread flags. Its message source must have a
     * non-null primaryName.
     */
    public final MessageThreadInfo threadState;

    /**
     * No argument is checked. Render reads fields of sourceData, threadState and props and calls
     * colorScheme directly, so these must be non-null.
     */
    public ThreadHeaderComponent3(ComponentBox componentBox, MigColorScheme migColorScheme, LyricsMetadata lyricsMetadata, MessageThreadInfo messageThreadInfo, ThreadProps threadProps) {
        colorScheme = migColorScheme;
        props = threadProps;
        containerLayout = componentBox;
        threadState = messageThreadInfo;
        sourceData = lyricsMetadata;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        // Read from the context's scope by class. Render uses it only in the two bindings for the
        // dual list.
        IdentitySource identitySource = (IdentitySource) DrawableFactory.getScope(componentContext3).get(IdentitySource.class);
        componentContext3.beginSection(-1025089748, 0);
        LyricsMetadata lyricsMetadata;
        List items;
        AnimatedAlpha animatedAlpha;
        try {
            // Both alphas take the same items list as their only argument and differ only in the
            // query selector.
            Object[] objArr = new Object[1];
            lyricsMetadata = this.sourceData;
            items = lyricsMetadata.items;
            objArr[0] = items;
            animatedAlpha = (AnimatedAlpha) ComponentQuery.acquireWithArgs(componentContext3, objArr, 73);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();
        componentContext3.beginSection(-1025089747, 0);
        AnimatedAlpha animatedAlpha2;
        try {
            animatedAlpha2 = (AnimatedAlpha) ComponentQuery.acquireWithArgs(componentContext3, new Object[]{items}, 74);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();
        componentContext3.beginSection(-1025089746, 0);
        MutableStateHolder2 mutableStateHolder2;
        try {
            mutableStateHolder2 = ComponentQuery.acquireState(componentContext3, 71);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.beginSection(-1025089745, 0);
        HeaderRunResult headerRunResult;
        try {
            Object[] objArr2 = {animatedAlpha, animatedAlpha2};
            // The keys are the two alphas. The mutable state is captured by the task but is not a
            // key.
            headerRunResult = (HeaderRunResult) SpacingFactory.remember(componentContext3, new FaceUpdateTask(33, animatedAlpha, mutableStateHolder2, animatedAlpha2), objArr2);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();
        componentContext3.beginSection(-1025089744, 0);
        ThreadActions threadActions;
        try {
            threadActions = (ThreadActions) ComponentQuery.acquireWithArgs(componentContext3, new Object[0], 72);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();
        MigColorScheme migColorScheme = this.colorScheme;
        BottomSheetConfig6 bottomSheetConfig6 = PipelineConfigHolder.pipelineConfig;
        Preconditions2.checkArg(migColorScheme, 0);
        // The token value must be present and must be a Boolean. A missing value fails
        // requireNotNull, and any other type fails the cast.
        Object tokenValue = migColorScheme.getTokenValue(bottomSheetConfig6);
        Preconditions2.requireNotNull(tokenValue);
        Boolean bool = (Boolean) tokenValue;
        boolean booleanValue = bool;
        componentContext3.beginSection(-1025089743, 0);
        GradientDrawableFactory gradientDrawableFactory;
        try {
            // The gradient factory is remembered with the background spec and the token Boolean as
            // keys. The unboxed boolean is also passed into SessionArgs2.
            Object[] objArr4 = {lyricsMetadata.backgroundSpec, bool};
            gradientDrawableFactory = (GradientDrawableFactory) SpacingFactory.remember(componentContext3, new SessionArgs2(29, componentContext3, this, booleanValue), objArr4);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();
        MessageThreadInfo messageThreadInfo = this.threadState;
        // A request entry decides where the name comes from. z records whether one exists, and
        // str2 and str5 take the primary and secondary names of the request context's message
        // source when that source is present.
        SendRequest2 sendRequest2 = (SendRequest2) messageThreadInfo.findByKey(RequestKey.KEY);
        String str5 = null;
        boolean z;
        String str2;
        if (sendRequest2 != null) {
            MessageThreadInfo requestContext = sendRequest2.context;
            ComposerMessage requestMessage;
            if (requestContext != null) {
                requestMessage = requestContext.getMessageSource();
            } else {
                requestMessage = null;
            }
            // z is true whenever the request entry exists, even if its context or message is null.
            // In that case the thread's own names and the display name are never consulted.
            z = true;
            if (requestMessage != null) {
                str2 = requestMessage.primaryName;
                str5 = requestMessage.secondaryName;
            } else {
                str2 = null;
            }
        } else {
            z = false;
            str2 = null;
        }
        ThreadFlags2 threadFlags2 = (ThreadFlags2) messageThreadInfo.findByKey(ThreadFlagsKey.KEY);
        // A missing flags entry counts as disabled.
        boolean z2 = threadFlags2 != null && threadFlags2.enabled;
        String str3 = lyricsMetadata.displayName;
        ComposerMessage messageSource = messageThreadInfo.getMessageSource();
        String str4 = messageSource.primaryName;
        // The thread's message source and its primaryName must be non-null even when a request
        // supplies the name, because they are read before the branch.
        Preconditions2.requireNotNull(str4);
        String str7 = messageSource.secondaryName;
        // Without a request, use the formatted display name or the thread's own names; with one, use the request's names.
        if (!z) {
            String formatted;
            // Without a request, enabled flags and a non-null format result give the formatted
            // name. Otherwise primaryName "Ann" gives "Ann", and a blank primaryName with
            // secondaryName "Bo" gives "Bo". If both are blank the result is null, which drops the
            // name row.
            if (z2 && (formatted = DisplayNameFormatter.format(str3)) != null) {
                str2 = formatted;
            } else if (!StringUtils.isBlank(str4)) {
                str2 = str4;
            } else if (str7 != null) {
                str2 = StringUtils.isBlank(str7) ? null : str7;
            } else {
                str2 = null;
            }
        } else if (str2 == null || StringUtils.isBlank(str2)) {
            str2 = (str5 == null || StringUtils.isBlank(str5)) ? null : str5;
        }
        // The container gets a fixed height of 160, then the four paddings, then the remembered
        // gradient as its background. wrapWithActions then binds threadActions to the outer box.
        ComponentBox withHeight = ModifierFactory2.withHeight(this.containerLayout, 160.0f);
        long startPadding = Clock4.startPadding();
        long endPadding = Clock4.endPadding();
        long topPadding = Clock4.topPadding();
        long bottomPadding = Clock4.bottomPadding();
        ComponentBox backgroundBox = BackgroundBuilder.withBackground(gradientDrawableFactory, BoxUtils.paddingStartTopEndBottom(withHeight, Dimension2.fromLong(startPadding), Dimension2.fromLong(topPadding), Dimension2.fromLong(endPadding), Dimension2.fromLong(bottomPadding)));
        ContainerStyle containerStyle = ContainerStyles.DEFAULT;
        ComponentBox rootBox = CallbackFactory.wrapWithActions(BoundsWrapper.contentDescription(ComponentFactory2.applyLongValue(backgroundBox, Clock4.dpToLong(18.0f))), threadActions, 87);
        ArrayList children = CollectionFactory.newArrayList();
        ThreadProps threadProps = this.props;
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox itemBox = BoxUtils.withMargin(BoxUtils.boxOf(style), Clock4.marginDim());
        IntPairB3 itemSize = new IntPairB3();
        itemSize.first = 24;
        itemSize.second = 4;
        // This volatile write comes after the field stores, so under the Java memory model those
        // stores happen-before any read that later sees the write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ThreadConfig3 threadConfig3 = threadProps.threadConfig;
        FbUserSession fbUserSession = threadConfig3.session;
        ReplyGate replyGate = threadConfig3.replyGate;
        // A missing reply gate counts as false. Otherwise the gate is checked against the props'
        // admin group.
        boolean z3 = replyGate != null ? replyGate.check(threadProps.adminGroup) : false;
        AttachmentState2 attachmentState2 = threadConfig3.attachmentState;
        ThemeSource themeSource = threadConfig3.themeSource;
        ListState listState = threadConfig3.listState;
        ThreadPolicy threadPolicy = threadConfig3.policy;
        AdminMessageGroup adminMessageGroup = threadProps.adminGroup;
        String headerText = adminMessageGroup.headerText;
        ThreadSettings threadSettings = threadConfig3.settings;
        ActivityResultSink activityResultSink = threadConfig3.activityResultSink;
        MigColorScheme migColorScheme2 = threadConfig3.colorScheme;
        boolean showHeader = adminMessageGroup.showHeader;
        ThreadKey threadKey = threadConfig3.key;
        ContextRef contextRef = threadProps.contextRef;
        Function1 onAction = threadProps.onAction;
        ActionParams actionParams = threadProps.actionParams;
        // The same HeaderRunResult and ThreadActions acquired above are passed in. The list item
        // takes its remaining arguments from threadConfig3 and threadProps.
        children.add(new ThreadListItem2(fbUserSession, itemBox, threadKey, actionParams, migColorScheme2, listState, activityResultSink, themeSource, threadPolicy, attachmentState2, contextRef, headerRunResult, threadActions, itemSize, threadSettings, null, headerText, onAction, 0, -1, showHeader, z3));
        BindUtils primaryBinding = BindUtils.of(identitySource, threadActions, 75);
        BindUtils secondaryBinding = new BindUtils(identitySource);
        // The dual list box gets start padding of cardGutter and the same end padding as the
        // container.
        ComponentBox listBox = UiFactory.applyFloatBitsA(BoxUtils.boxOf(style), 90.0f);
        long cardGutter = Clock4.cardGutter();
        ComponentBox paddedListBox = SpacingFactory.withEnd(SpacingFactory.withStart(listBox, cardGutter), endPadding);
        // The dual list receives both alphas and the same items list they were acquired with.
        children.add(new DualListComponent(animatedAlpha, animatedAlpha2, paddedListBox, items, primaryBinding, secondaryBinding));
        // When no name resolved, the name row is omitted entirely and the card has two children.
        if (str2 != null) {
            Alignment3 alignment3 = Alignment3.CENTER;
            Dimension2 rowHeight = Dimension2.fromLong(cardGutter);
            ComponentBox rowBox = SpacingFactory.withStart(style, cardGutter);
            ArrayList rowItems = CollectionFactory.newArrayList();
            ComponentKey indicatorKey = StatusIndicator.KEY;
            // The indicator's active flag is read from the mutable state on each render. It uses
            // this component's colorScheme, not the one in threadConfig3.
            boolean active = StateUtils.readBoolean(mutableStateHolder2);
            StatusIndicator statusIndicator = new StatusIndicator();
            statusIndicator.colorScheme = migColorScheme;
            statusIndicator.active = active;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            rowItems.add(statusIndicator);
            TextStyle2 textStyle2 = TextStyle2.BODY_1;
            TextColor textColorRole = TextColor.WHITE;
            ComponentBox textBox = BoundsReader.withBoundsArgs(style, null, null, 1.0f, null);
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider fontStyle = Typography.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            // The name is shown as white BODY_1 text with end truncation.
            rowItems.add(new TextComponent5(alignment, truncateAt, fontStyle, null, textBox, null, verticalAlignment, textColorRole, null, textStyle2, migColorScheme, null, null, str2,
                    null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false,
                    false));
            // cardGutter serves as both the row's start padding and its height argument.
            children.add(new ColumnComponent(rowBox, rowHeight, null, null, null, alignment3, null, null, null, rowItems, false));
        }
        // The children are ordered as list item, dual list, then the optional name row.
        return new ComponentResult(rootBox, null, null, null, null, null, null, null, children, false);
    }
}
