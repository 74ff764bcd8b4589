/*
 * Builds and drives the header of a contact token picker. createView resolves theme colors into a
 * HeaderStyle, inflates the layout, finds the three LithoViews, fills them, and styles the
 * tokenized autocomplete field. It must run before the token methods, updateVisibility and
 * refreshContent, which throw when the views they use are still null. refreshContent rebuilds the
 * optional call request and more actions rows from the hasCallRequest and hasMoreActions flags and
 * passes them, with the query text and picker state, to the header view. addUserToken,
 * removeUserToken and getQueryText read and change the tokens in the text field.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TokenPickerController {
    public LithoContext componentContext;
    public ContextHolder6 dependencies;
    public Context context;
    public LithoView headerLithoView;
    public TokenizedAutoCompleteTextView tokenTextView;
    public PickerCallbacks pickerCallbacks;
    public LithoView tokenRowView;
    public LithoView headerView;
    public PickerListener pickerListener;
    public PickerState pickerState;
    public HeaderStyle headerStyle;
    public String queryText;
    public boolean hasCallRequest;
    public boolean hasMoreActions;
    public boolean isVisible;
    public HeaderButton moreActionRow;
    public HeaderButton callRequestRow;
    public View.OnClickListener onClickListener1;
    public View.OnClickListener onClickListener2;
    public View.OnClickListener onClickListener3;
    public ServiceLocator7 buttonFactoryProvider;
    public ServiceLocator7 rowFactoryProvider;
    public ServiceLocator7 headerProvider;
    public ServiceLocator7 styleProvider;
    public FbUserSession session;
    public FbUserSession viewerSession;
    public IconProvider2 viewerContext;
    public InputMethodManager inputMethodManager;

    /**
     * Shows the header view with VISIBLE (0) when isVisible is true. Otherwise it sets INVISIBLE
     * (4), which keeps the view's layout space. A null headerView throws in both cases.
     */
    public static final void updateVisibility(TokenPickerController controller) {
        boolean isVisible = controller.isVisible;
        View view = controller.headerView;
        int visibility;
        if (isVisible) {
            if (view == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            visibility = 0;
        } else {
            if (view == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            visibility = 4;
        }
        view.setVisibility(visibility);
    }

    /**
     * Returns the inflated root without attaching it to viewGroup; the caller adds it. The viewer
     * session and context must both be non-null.
     */
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ContextHolder6 contextHolder6 = this.dependencies;
        FbUserSession fbUserSession = this.viewerSession;
        Context context = this.context;
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        Preconditions2.checkNotNullParameter(context, 1);
        Optional optional = Optional.absent();
        if (optional.isPresent()) {
            optional.get();
            throw null;
        }

        // Resolves a style resource from a theme attribute, falling back to a fixed style, and
        // reads android:background from it.
        int backgroundResId = ThemeAttrResolver.getBackgroundResId(context, R.attr.attr_0x7f040d5e, 2132870688);

        TypedArray a = context.obtainStyledAttributes(backgroundResId, new int[]{android.R.attr.background});
        Preconditions2.checkNotNull(a);
        Drawable background = a.getDrawable(0);
        // The TypedArray is recycled right after the single read, as its contract requires; the
        // background drawable goes into the header style.
        a.recycle();
        // scrimColor is the background color at 80% alpha only when the background is a plain
        // ColorDrawable. Any other drawable, or none, gives 0, which the edge color logic below
        // treats as missing.
        int scrimColor = background instanceof ColorDrawable
                ? ColorHelpers.scaleAlpha(((ColorDrawable) background).getColor(), 0.8F)
                : 0;

        Context dependencyContext = contextHolder6.context;
        dependencyContext.getResources();
        // Each color lookup takes a theme attribute plus a fallback value that is used when the
        // theme does not define it.
        int statusBarColor = ThemeAttrResolver.getStatusBarColor(context, android.R.attr.statusBarColor, -6710887);

        Context themedContext = context;
        // When the theme names an overlay theme, the text color alone is resolved through a
        // ContextThemeWrapper around it; every other color comes from the plain context.
        Optional optional1 = ThemeAttrResolver.getThemeAttrOptional(context, R.attr.attr_0x7f04001a);
        if (optional1.isPresent()) {
            int themeResId = CollectionFactory.unboxInt(CoroutineUtils.unwrapOptional(optional1));
            themedContext = new ContextThemeWrapper(context, themeResId);
        }

        dependencyContext.getResources();
        int textColor = ThemeAttrResolver.getStatusBarColor(themedContext, R.attr.attr_0x7f04022a, -1);

        int buttonStyleResId = ThemeAttrResolver.getBackgroundResId(context, R.attr.attr_0x7f040d13, 2132869942);

        dependencyContext.getResources();
        int borderColor = ThemeAttrResolver.getStatusBarColor(context, R.attr.attr_0x7f040d77, 1308622847);
        dependencyContext.getResources();
        int iconColor = ThemeAttrResolver.getStatusBarColor(context, R.attr.attr_0x7f040d78, -1);
        int titleColor = ThemeAttrResolver.getStatusBarColor(context, R.attr.attr_0x7f040d74, -1);

        // The style is built in full before it is stored in the field, which the notch branch
        // below reads back.
        HeaderStyle headerStyle = new HeaderStyle();
        headerStyle.background = background;
        headerStyle.borderColor = borderColor;
        headerStyle.iconTint = iconColor;
        headerStyle.titleColor = titleColor;
        headerStyle.textColor = textColor;
        headerStyle.buttonStyleRes = buttonStyleResId;
        headerStyle.statusBarColor = statusBarColor;
        headerStyle.scrimColor = scrimColor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.headerStyle = headerStyle;

        MigColorScheme colorScheme = RectFactory.getColorScheme(82400);
        Context context2 = viewGroup.getContext();
        // attachToRoot is false, so viewGroup only supplies layout parameters.
        View inflate = layoutInflater.inflate(2132804679, viewGroup, false);
        SchemeViewUtils.setBackgroundFromScheme(inflate, colorScheme);

        this.headerLithoView = (LithoView) inflate.findViewById(R.id.id_0x7f0b0d49);
        this.tokenRowView = (LithoView) inflate.findViewById(R.id.id_0x7f0b13c1);
        this.headerView = (LithoView) inflate.findViewById(R.id.id_0x7f0b13c0);

        // refreshContent needs headerLithoView, so it runs only after the views are looked up.
        refreshContent(this);

        LithoView placeholder = this.tokenRowView;
        if (placeholder == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }

        // The token row gets a dismissible, clickable component titled with the same string used
        // later as the input hint, tagged for tests as omnipicker_token_picker.
        ButtonAccessibilityBuilder buttonBuilder = ViewConstraintsHelper.createFlaggedBuilder(this.componentContext, false);
        String row1Text = context.getResources().getString(2132032809);
        buttonBuilder.setTitle(row1Text);
        buttonBuilder.setDismissible();
        buttonBuilder.setClickable();
        buttonBuilder.setColorScheme(RectFactory.getColorScheme(82400));
        buttonBuilder.setTestTag("omnipicker_token_picker");
        buttonBuilder.build();
        placeholder.A13(buttonBuilder.component);

        LithoView headerLithoView2 = this.headerView;
        if (headerLithoView2 == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }

        // The header button draws an oval in the scheme's secondary button color under a themed
        // plus icon. It uses XLARGE for both padding and size, and its click callback is bound to
        // this controller.
        ShapeDrawable oval = UiHelpers.createOvalDrawable();
        oval.getPaint().setColor(RectFactory.getColorScheme(82400).getSecondaryButtonEnabledColor());

        IconProvider2 iconProvider = this.viewerContext;
        LayerDrawable layerDrawable = ExecutorHolder4.createLayerDrawable(oval,
                ThemedDrawableFactory.createThemedDrawable(IconType.PLUS, iconProvider, RectFactory.getColorScheme(82400)));

        ComponentBox baseStyle = ComponentBox.baseStyle;
        SizeEnum size = SizeEnum.XLARGE;
        headerLithoView2.A13(ViewConstraintsHelper.createCenterCroppedDrawable(layerDrawable,
                ComponentClicks.withClickHandler(
                        ComponentFactory2.withButtonTextAfter(
                                BoxData.withSize(BoxData.withPadding(baseStyle, size.toDimension()), size.toDimension()),
                                context.getString(2132032808)),
                        CallbackFactory.createCallback(this, 16)),
                true));

        // requireViewById throws if the layout lacks the field, unlike findViewById, which returns
        // null.
        TokenizedAutoCompleteTextView tokenTextView = (TokenizedAutoCompleteTextView) inflate.requireViewById(R.id.id_0x7f0b04c4);
        this.tokenTextView = tokenTextView;

        String inputHint = context.getResources().getString(2132032809);
        Resources resources = context.getResources();
        ServiceLocator7.ensureOpen(this.headerProvider);
        // The hint string depends on the viewer variant for the session, and headerProvider is
        // opened before each variant check.
        String modeHint = resources.getString(ViewerVariant.isVariantEnabled(fbUserSession) ? 2132032754 : 2132032756);
        // setStateDescription exists only from API 30, so older devices skip the spoken state
        // description.
        if (Build.VERSION.SDK_INT >= 30) {
            tokenTextView.setStateDescription(ResourceFormatter.format(context.getResources(), inputHint, modeHint, 2132032755));
        }

        ServiceLocator7.ensureOpen(this.headerProvider);
        tokenTextView.setHint(ViewerVariant.isVariantEnabled(fbUserSession) ? 2132032754 : 2132032756);
        tokenTextView.setHintTextColor(colorScheme.getPlaceholderColor());

        Integer displayMode = LazyMode.DEFAULT_MODE;
        // The display mode is reapplied only when it changes.
        if (tokenTextView.tokenDisplayMode != displayMode) {
            tokenTextView.tokenDisplayMode = displayMode;
            TokenizedAutoCompleteTextView.applyDisplayMode(tokenTextView);
        }

        tokenTextView.tokenBackgroundColor = colorScheme.getSurfaceColor();
        MigColorScheme colorScheme3 = (MigColorScheme) ScopedServiceLookup.get(82400);
        Integer black = android.R.color.black;
        Integer white = android.R.color.white;
        // Selected token text takes the scheme's choice between black and white.
        tokenTextView.selectedTokenTextColor = CollectionFactory.unboxInt(colorScheme3.resolveColorPair(new ColorPair(black, white)));
        tokenTextView.tokenTextColor = colorScheme.getTokenText();
        TextStyleHelpers.applyTextColor(tokenTextView, colorScheme);
        tokenTextView.setTextSize(TextSize.SIZE_16.textSizeSp);
        tokenTextView.setTypeface(FontFamily.ROBOTO_REGULAR.getTypeface(context));
        tokenTextView.selectedTokenTypeface = FontFamily.ROBOTO_MEDIUM.getTypeface(context);
        tokenTextView.tokenSelectionMode = LazyMode.ALTERNATE_MODE;
        // Height limits come from dimensions resolved on the parent's context.
        tokenTextView.setMinHeight(context2.getResources().getDimensionPixelSize(2132410394));
        tokenTextView.setMaxHeight(context2.getResources().getDimensionPixelSize(R.dimen.dimen_0x7f070052));
        tokenTextView.setVerticalFadingEdgeEnabled(true);

        TokenizedAutoCompleteTextView tokenTextView2 = this.tokenTextView;
        if (tokenTextView2 == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }

        ServiceLocator7.ensureOpen(this.styleProvider);
        Preconditions2.checkNotNullParameter(context, 0);

        int edgeColor;
        // Token edge color: without a notch it is the header scrim color, falling back to a fixed
        // resource color when that is 0; with a notch the resource color is always used. For
        // example, a background that is not a ColorDrawable gives scrim 0, so the resource color
        // is used either way.
        if (!NotchDetector.hasNotch(context)) {
            HeaderStyle headerStyle2 = this.headerStyle;
            if (headerStyle2 == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            edgeColor = headerStyle2.scrimColor;
            if (edgeColor == 0) {
                edgeColor = context.getColor(2132344995);
            }
        } else {
            edgeColor = context.getColor(2132344995);
        }

        // ColorStateList picks the first state set that matches. Selected and pressed therefore
        // come first, and the empty default set, which matches any state, must be last.
        int[][] stateSets = new int[3][];
        int[] defaultStates = new int[0];
        stateSets[0] = RectFactory.stateSet(android.R.attr.state_selected);
        stateSets[1] = RectFactory.stateSet(android.R.attr.state_pressed);
        stateSets[2] = defaultStates;

        // Selected and pressed tokens use the edge color at 80% alpha.
        int[] colors = {ColorHelpers.scaleAlpha(edgeColor, 0.8F), ColorHelpers.scaleAlpha(edgeColor, 0.8F), edgeColor};

        tokenTextView2.tokenColorStateList = new ColorStateList(stateSets, colors);
        // Tokens are redrawn so that tokens already present take the new colors.
        TokenizedAutoCompleteTextView.updateTokens(tokenTextView2, false);

        return inflate;
    }

    /**
     * Throws if createView has not run. Before the field is measured (width 0), the token is
     * queued in pendingTokens; afterwards its text is inserted directly. Tokens are refreshed in
     * both cases.
     */
    public void addUserToken(User user) {
        TokenizedAutoCompleteTextView tokenTextView = this.tokenTextView;
        if (tokenTextView == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        BaseUserToken token = new UserToken();
        token.user = user;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        if (tokenTextView.getMeasuredWidth() == 0) {
            tokenTextView.pendingTokens.add(token);
        } else {
            tokenTextView.insertTokenText(TokenizedAutoCompleteTextView.createTokenText(tokenTextView, token, false));
        }

        TokenizedAutoCompleteTextView.updateTokens(tokenTextView, false);
    }

    /**
     * Returns the field's text, or an empty string when the view does not exist or has no text, so
     * callers never get null.
     */
    public String getQueryText() {
        TokenizedAutoCompleteTextView tokenTextView = this.tokenTextView;
        if (tokenTextView != null) {
            CharSequence tokenText = TokenTextUtils.getTokenText(tokenTextView);
            if (tokenText != null) {
                String str = tokenText.toString();
                if (str != null) {
                    return str;
                }
            }
        }
        return "";
    }

    /**
     * Searches both shown and pending tokens for the user, matching by user id rather than object
     * identity, and removes only the first match. When no token matches, nothing changes. Throws
     * if createView has not run.
     */
    public void removeUserToken(User user) {
        TokenizedAutoCompleteTextView tokenTextView = this.tokenTextView;
        if (tokenTextView == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        ImmutableList.Builder builder = ImmutableList.builder();

        // Tokens currently shown in the text view
        TokenSpan[] spans = TokenizedAutoCompleteTextView.getTokenSpans(tokenTextView);
        for (TokenSpan span : spans) {
            builder.add(span.token);
        }

        // Tokens added before the view was measured
        for (Object pendingToken : tokenTextView.pendingTokens) {
            builder.add(pendingToken);
        }

        Iterator iterator = builder.build().iterator();

        while (iterator.hasNext()) {
            TokenEntry token = (TokenEntry) iterator.next();

            Preconditions2.assertNotNull(token);

            // Only UserToken entries are compared; other token kinds are skipped.
            if (token instanceof UserToken && ((BaseUserToken) token).user.id.equals(user.id)) {
                tokenTextView.removeToken(token);
                return;
            }
        }
    }

    /**
     * Rebuilds the header rows and rebinds the header LithoView. Throws if createView has not set
     * headerLithoView yet.
     */
    public static final void refreshContent(TokenPickerController tokenPicker) {
        LithoView headerView = tokenPicker.headerLithoView;
        if (headerView == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        FbUserSession session = tokenPicker.session;
        PickerState holder = tokenPicker.pickerState;
        String queryText = tokenPicker.queryText;
        MigColorScheme colorScheme = RectFactory.getColorScheme(82400);

        HeaderButton callRequestRow = tokenPicker.callRequestRow;
        // The call request row is created once and reused on later refreshes while hasCallRequest
        // stays true. Turning the flag off drops it, so the next enable creates a new row.
        if (tokenPicker.hasCallRequest) {
            if (callRequestRow == null) {
                ServiceLocator7 buttonFactoryProvider = tokenPicker.buttonFactoryProvider;
                CallRequestButtonFactory buttonFactory = (CallRequestButtonFactory) ServiceLocator7.get(buttonFactoryProvider);
                callRequestRow = buttonFactory.createButton(ButtonKind.CALL_REQUEST_BUTTON, null, colorScheme,
                        new Identity5TooltipAssets(tokenPicker, 0), false);
            }
        } else {
            callRequestRow = null;
        }

        tokenPicker.callRequestRow = callRequestRow;

        HeaderButton moreActionRow = null;

        FeatureGate13 gate = (FeatureGate13) ServiceLocator6.get(196674);
        boolean showMoreActions = tokenPicker.hasMoreActions;

        // The more actions row needs both the hasMoreActions flag and the feature gate for the
        // viewer session. Unlike the call request row, it is created anew on every refresh.
        if (showMoreActions && gate.isEnabled(tokenPicker.viewerSession, 37)) {
            ServiceLocator7 rowFactoryProvider = tokenPicker.rowFactoryProvider;
            Object factory = ServiceLocator7.get(rowFactoryProvider);

            MoreActionsFactory actionsFactory = (MoreActionsFactory) factory;
            FbUserSession session2 = tokenPicker.session;

            moreActionRow = actionsFactory.createRow(session2, null, colorScheme,
                new Identity5TooltipAssets(tokenPicker, 1));
        }

        tokenPicker.moreActionRow = moreActionRow;

        HeaderButton row1 = tokenPicker.callRequestRow;
        HeaderButton row2 = moreActionRow;
        List<HeaderButton> rows = SetFactory2.listOf(new HeaderButton[]{row1, row2});

        // An empty row list is passed on as null, not as an empty list.
        if (rows.isEmpty()) {
            rows = null;
        }

        FbUserSession rowsSession = session;
        PickerState rowsState = holder;
        MigColorScheme rowsColorScheme = RectFactory.getColorScheme(82400);

        MessagingHelpers.checkArgsSecondNonNull(rowsSession, queryText, rowsState, rowsColorScheme);
        // The params carry the session field, query text, picker state, rows and a freshly
        // looked-up color scheme, and replace the header view's content in one call.
        TokenPickerParams params = new TokenPickerParams();
        params.session = rowsSession;
        params.queryText = queryText;
        params.holder = rowsState;
        params.rows = rows;
        params.scheme = rowsColorScheme;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        headerView.A13(params);
    }
}
