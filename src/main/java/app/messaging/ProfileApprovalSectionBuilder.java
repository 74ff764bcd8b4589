package app.messaging;

import android.content.res.Resources;
import android.text.BidiFormatter;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ProfileApprovalSectionBuilder extends LambdaBase implements Function1 {
    public final boolean $isProfileBioUpdate;
    public final ApprovalStateHolder this$0;
    public final CharSequence $title;
    public final boolean $isMessengerSend;
    public final Resources $resources;
    public final String $allowLabel;
    public final MutableStateHolder2 $pendingDecision;
    public final boolean $isSubmitting;
    public final String $denyLabel;
    public final Function1 $submit;

    public ProfileApprovalSectionBuilder(final Resources resources, final MutableStateHolder2 mutableStateHolder2, final ApprovalStateHolder approvalStateHolder, final CharSequence charSequence, final String allowLabel, final String denyLabel, final Function1 submit, final boolean isProfileBioUpdate, final boolean isMessengerSend, final boolean isSubmitting) {
        super(1);
        this.$isProfileBioUpdate = isProfileBioUpdate;
        this.this$0 = approvalStateHolder;
        this.$title = charSequence;
        this.$isMessengerSend = isMessengerSend;
        this.$resources = resources;
        this.$allowLabel = allowLabel;
        this.$pendingDecision = mutableStateHolder2;
        this.$isSubmitting = isSubmitting;
        this.$denyLabel = denyLabel;
        this.$submit = submit;
    }

    @Override
    public Object invoke(final Object o) {
        final ComponentContext6 componentContext6 = (ComponentContext6) o;
        final BaseStyle baseStyle = DrawableFactory.getBaseStyle(componentContext6, 0);
        final ComponentBox boxOf = BoxUtils.boxOf(baseStyle);
        final SizeEnum large = SizeEnum.LARGE;
        final ComponentBox withPadding = BoxUtils.withPadding(boxOf, Dimension2.fromSize(large), Dimension2.fromSize(large));
        final boolean profileBioUpdate = this.$isProfileBioUpdate;
        final ApprovalStateHolder holder = this.this$0;
        final CharSequence title = this.$title;
        final boolean isMessengerSend = this.$isMessengerSend;
        final Resources resources = this.$resources;
        final String mAllowLabel = this.$allowLabel;
        final MutableStateHolder2 mPendingDecision = this.$pendingDecision;
        final boolean isSubmitting = this.$isSubmitting;
        final String mDenyLabel = this.$denyLabel;
        final Function1 mSubmit = this.$submit;
        final ArrayList<BaseComponent2C> list = CollectionFactory.newArrayList();
        BaseComponent2C headerComponent;
        if (profileBioUpdate) {
            final FbUserSession userSession = holder.userSession;
            final UserKey createUserKey = ProviderFactory.createUserKey(((FbUserSessionImpl) userSession).userId);
            final MigColorScheme colorScheme = holder.colorScheme;
            final AvatarSpec default1 = ImageDefaults.DEFAULT;
            final ComponentBox avatarBox = ViewHelpers2Kt.withMinValue(BoxBuilder.fromBaseStyle(baseStyle), large);
            final OverflowMode hidden = OverflowMode.NONE;
            final ImageScaleType none = ImageScaleType.NONE;
            headerComponent = new FriendTileComponent(userSession, null, avatarBox, null, default1, null, hidden, hidden, none, colorScheme, createUserKey, null, null, null, null, "MobiClawProfileBioUpdateApproval", null, 0, false, false);
        } else {
            final ApprovalTargetHolder approvalTarget = holder.approvalTarget;
            if (approvalTarget != null) {
                final ApprovalTarget target = approvalTarget.target;
                if (target instanceof UserRef) {
                    final UserRef userRef = (UserRef) target;
                    final UserKey createUserKey2 = ProviderFactory.createUserKey(String.valueOf(userRef.userId));
                    final MigColorScheme colorScheme2 = holder.colorScheme;
                    final FbUserSession userSession2 = holder.userSession;
                    final String name = userRef.displayName;
                    final AvatarSpec default2 = ImageDefaults.DEFAULT;
                    final ComponentBox avatarBox2 = ViewHelpers2Kt.withMinValue(BoxBuilder.fromBaseStyle(baseStyle), large);
                    final String tag = StringTable4.getString(294);
                    final OverflowMode none2 = OverflowMode.NONE;
                    final ImageScaleType scaleType2 = ImageScaleType.NONE;
                    headerComponent = new FriendTileComponent(userSession2, null, avatarBox2, null, default2, null, none2, none2, scaleType2, colorScheme2, createUserKey2, null, null, null, name, tag, null, 0, false, false);
                } else {
                    if (!(target instanceof ThreadRef)) {
                        throw CoroutineUtils.createUnsupportedError();
                    }
                    final FbUserSession userSession3 = holder.userSession;
                    final MigColorScheme colorScheme3 = holder.colorScheme;
                    final ThreadRef threadRef = (ThreadRef) target;
                    MessagingHelpers2.validateWithIndexStrict(0, userSession3, colorScheme3, threadRef);
                    final ApprovalSendComponent sendComponent = new ApprovalSendComponent();
                    headerComponent = sendComponent;
                    sendComponent.userSession = userSession3;
                    sendComponent.colorScheme = colorScheme3;
                    sendComponent.threadRef = threadRef;
                    // Store fence publishing the field writes above
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else {
                headerComponent = UiUtils.createFitCenterImage(StringResolver.resolveMessengerColor(componentContext6, InternalHelpers.getLocalSingletonB().getColor(IconType.APP_MESSENGER_COLOR)),
                        UiFactory.applyLongPair(ViewHelpers2Kt.withMinValue(BoxBuilder.fromBaseStyle(baseStyle), large), DimensionUtils.defaultDimension()));
            }
        }
        list.add(headerComponent);
        final TextStyle2 textStyle2 = (profileBioUpdate ? TextStyle2.LABEL : TextStyle2.HEADLINE_3);
        final TextColor textColor = TextColor.PRIMARY;
        final MigColorScheme colorScheme4 = holder.colorScheme;
        final TextAlignment center = TextAlignment.CENTER;
        final ComponentBox titleBox = BoxUtils.boxOf(baseStyle);
        final Dimension2 fromSize = Dimension2.fromSize(large);
        final SizeEnum small = SizeEnum.SMALL;
        final ComponentBox withSize = BoxUtils.withSize(titleBox, fromSize, Dimension2.fromSize(small));
        final TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        final Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        final ClickableSpanProvider defaultFont = Typography.DEFAULT_FONT;
        final VerticalAlignment verticalAlignmentTop = VerticalAlignment.TOP;
        list.add(new TextComponent5(alignment, truncateAt, defaultFont, null, withSize, center, verticalAlignmentTop, textColor, null, textStyle2, colorScheme4, null, null, title, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
        if (!isMessengerSend) {
            String s;
            if (profileBioUpdate) {
                Preconditions2.requireNonNull(resources);
                final String bio = holder.bioHolder.bio;
                final Locale locale = ConfigLocales.fromConfiguration(resources.getConfiguration()).getLocale(0);
                final Locale locale2 = locale == null ? MessengerUtils.getCurrentLocale() : locale;
                Preconditions2.requireNonNullAt(bio, 1);
                final String cleanedBio = TextHelpers.replace(TextHelpers.replace(bio, "\u0000", ""), "\u0001", "");
                s = MessagingHelpers.getCheckedString(resources, BidiFormatter.getInstance(locale2).unicodeWrap(cleanedBio), 2132029826);
            } else if (holder.isEditing) {
                s = StringResolver.getStringRes(componentContext6, 2132029808);
            } else {
                s = StringResolver.getStringRes(componentContext6, 2132029813);
            }
            final TextStyle2 body_2 = TextStyle2.BODY_2;
            final TextColor secondary = TextColor.SECONDARY;
            final ComponentBox lowerBound = ViewHelpers2.withLowerBound(BoxUtils.boxOf(baseStyle), large);
            list.add(new TextComponent5(alignment, truncateAt, defaultFont, null, lowerBound, center, verticalAlignmentTop, secondary, null, body_2, colorScheme4, null, null, s, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        }
        final FbUserSession userSession4 = holder.userSession;
        final Object decision = mPendingDecision.getValue();
        final DecisionStateA allowState = DecisionStateA.INSTANCE;
        final String mAllowLabel2 = Preconditions2.areEqual(decision, allowState) ? StringResolver.getStringRes(componentContext6, 2132029817) : mAllowLabel;
        final boolean b = !isSubmitting;
        final ToggleStyle allowBubbleStyle = UiHelpers2.isFlagSet(mPendingDecision, allowState) ? ToggleStyle.LOADING : ToggleStyle.DEFAULT;
        final TaggedFunction allowAction = TaggedFunction.newInstance(mSubmit, 93);
        final StateFactory fm = new StateFactory(null, null, allowAction);
        final ComponentBox allowBox = ViewHelpers2.withUpperBound(BoxUtils.boxOf(baseStyle), small);
        final ButtonSize buttonSize = ButtonSize.NORMAL;
        list.add(new SendButtonComponent(userSession4, null, fm, allowBox, buttonSize, allowBubbleStyle, colorScheme4, mAllowLabel, mAllowLabel2, b));
        if (!isMessengerSend && !holder.isEditing && !profileBioUpdate) {
            final String stringRes = StringResolver.getStringRes(componentContext6, 2132029812);
            final Object decision2 = mPendingDecision.getValue();
            final DecisionStateB rejectState = DecisionStateB.INSTANCE;
            final String rejectText = Preconditions2.areEqual(decision2, rejectState) ? StringResolver.getStringRes(componentContext6, 2132029817) : StringResolver.getStringRes(componentContext6, 2132029812);
            final ToggleStyle allowBubbleStyle2 = UiHelpers2.isFlagSet(mPendingDecision, rejectState) ? ToggleStyle.LOADING : ToggleStyle.DEFAULT;
            final TaggedFunction rejectAction = TaggedFunction.newInstance(mSubmit, 94);
            final StateFactory fm2 = new StateFactory(null, null, rejectAction);
            final ComponentBox upperBound = ViewHelpers2.withUpperBound(ViewHelpers2Kt.withMinValue(BoxUtils.boxOf(baseStyle), SizeEnum.MEDIUM), small);
            final ButtonVariant default3 = ButtonVariant.DEFAULT;
            list.add(new DenyButtonComponent(null, null, fm2, upperBound, buttonSize, allowBubbleStyle2, default3, colorScheme4, stringRes, rejectText, Integer.MIN_VALUE, b));
        }
        final Object decision3 = mPendingDecision.getValue();
        final DecisionStateC denyState = DecisionStateC.INSTANCE;
        final String mDenyLabel2 = Preconditions2.areEqual(decision3, denyState) ? StringResolver.getStringRes(componentContext6, 2132029817) : mDenyLabel;
        final ToggleStyle allowBubbleStyle3 = UiHelpers2.isFlagSet(mPendingDecision, denyState) ? ToggleStyle.LOADING : ToggleStyle.DEFAULT;
        final TaggedFunction denyAction = TaggedFunction.newInstance(mSubmit, 95);
        final StateFactory fm3 = new StateFactory(null, null, denyAction);
        final ComponentBox denyBox = ViewHelpers2.withUpperBound(ViewHelpers2Kt.withMinValue(BoxUtils.boxOf(baseStyle), small), small);
        list.add(new ToggleInput(fm3, denyBox, allowBubbleStyle3, colorScheme4, mDenyLabel, mDenyLabel2, b));
        return new ComponentResult(withPadding, null, null, null, null, null, null, null, list, false);
    }
}
