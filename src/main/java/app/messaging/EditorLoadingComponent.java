/*
 * Renders a loading panel on a top-to-bottom gradient background and picks one of three bodies
 * using two experiment flags. When the first flag, checked against the scope's context, is on, a
 * three-stop gradient with light or dark stops is used; otherwise a two-stop gradient is used. The
 * body is a spinner when the second flag, read from the global config, is on. Otherwise it is a
 * profile photo row with a headline when the first flag is on, or two white-tinted icons with
 * sized text when it is off. The children go into a centered Section wrapped with an empty scope
 * array.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;

public final class EditorLoadingComponent extends BaseComponent {
    public FbUserSession session;

    @Override
    public Component render(ComponentContext4 scope) {
        int[] gradientColors;
        // isNewLayout is read once and drives both the gradient choice and, when the spinner flag
        // is off, which body branch runs.
        boolean isNewLayout = CoroutineErrors.isExperimentEnabled(ContextUtil.getContextValue(scope, 0), 72339588705749998L);
        
        if (isNewLayout) {
            // Dark mode changes only the three gradient stops. Their order matters because the
            // drawable spreads them from top to bottom.
            boolean isDarkMode = ColorResolver.isDarkMode(scope.componentContext.androidContext);
            gradientColors = new int[]{
                isDarkMode ? -14736832 : -2236423,
                isDarkMode ? -14468469 : -263425,
                isDarkMode ? -14667956 : -1773058
            };
        } else {
            // The fallback gradient has two stops and ignores dark mode.
            gradientColors = new int[]{-9058581, -7145784};
        }
        
        GradientDrawable backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        
        ComponentScope[] componentScopes = ScopeFactory.createEmptyScope();
        
        BaseStyle emptyModifier = Modifier.Companion;
        Modifier modifier = ModifierFactory2.applyWidth(
            BackgroundStyle.applyDrawableBackground(backgroundDrawable, emptyModifier),
            ComponentFactory2.toLongDimension(46.0f)
        );
        
        ArrayList children = CollectionUtils2.newArrayList();
        
        Component spinnerOrIcon;
        // The spinner flag takes priority. When it is on, neither icon layout is built, even if
        // isNewLayout is true.
        if (CoroutineErrors.isExperimentEnabled(MobileConfigProvider.getConfig(), 72339099080130600L)) {
            // Loading spinner
            SpinnerBuilder spinnerBuilder = SpinnerFactory.createSpinnerBuilder(scope.componentContext);
            spinnerBuilder.setResId(2132672526);
            spinnerBuilder.setStyle(new SpinnerStyle(0));
            spinnerBuilder.setWidth(110.0F);
            spinnerBuilder.setHeight(110.0F);
            spinnerBuilder.finish();
            // The component is read only after finish() has been called on the builder.
            spinnerOrIcon = spinnerBuilder.component;
        } else if (isNewLayout) {
            CallerContext callerContext = CallerContext.fromName("EditorLoadingComponent");
            
            Modifier iconModifier = ModifierFactory2.applyHeight(
                ModifierFactory2.applyPadding(emptyModifier, SpacingFactory.getSmallSpacing()),
                ComponentFactory2.toLongDimension(9.0f)
            );
            
            ArrayList rowChildren = CollectionUtils2.newArrayList();
            
            ComponentContext2 componentContext = scope.componentContext;
            ProfilePhotoBuilder photoBuilder = new ProfilePhotoBuilder(componentContext);
            photoBuilder.size = PhotoSize.M;
            photoBuilder.tint = PhotoColor.NEUTRAL;
            LayerBase.addLayer(callerContext, photoBuilder, rowChildren);
            
            children.add(new ColumnComponent(iconModifier, null, null, null, null, null, null, null, null, rowChildren, false));
            
            String titleText = ErrorMessages.getConstant(115);
            
            ViewAnimationState animationState = LayerBase.createAnimationState(componentContext);
            
            // getTitle may return null. The title is overwritten only when the result is non-null,
            // which keeps whatever createAnimationState set.
            String titleStringId = LayerBase.getTitle(animationState, 2132023575);
            if (titleStringId != null) {
                animationState.title = titleStringId;
            }
            
            animationState.textStyle = FontStyleSpec.HEADLINE2;
            animationState.setEnabled(true);
            
            TextColorHelper colorHelper = TextColorHelper.create();
            TextColorHelper.applyColor(ColorKey.PRIMARY_TEXT, animationState, colorHelper);
            
            animationState.setLabel(titleText);
            
            spinnerOrIcon = LayerBase.build(animationState);
        } else {
            ComponentContext2 componentContext = scope.componentContext;
            Context androidContext = componentContext.androidContext;
            Drawable leftIcon = androidContext.getDrawable(2132541733);
            // A null drawable aborts rendering by throwing rather than drawing nothing; the right
            // icon is checked the same way.
            if (leftIcon == null) {
                throw CollectionUtils2.throwNullIllegalState();
            }
            ColorKey iconColor = ColorKey.ALWAYS_WHITE;
            // Both icons are tinted with the same resolved ALWAYS_WHITE color, and that color is
            // reused for the title text in this branch.
            leftIcon.setTint(UiFactory.resolveLayoutSize(iconColor, componentContext));
            
            Drawable rightIcon = androidContext.getDrawable(2132541734);
            if (rightIcon == null) {
                throw CollectionUtils2.throwNullIllegalState();
            }
            rightIcon.setTint(UiFactory.resolveLayoutSize(iconColor, componentContext));
            
            Modifier iconModifier = ModifierFactory2.applyHeight(
                ModifierFactory2.applyPadding(emptyModifier, SpacingFactory.getSmallSpacing()),
                ComponentFactory2.toLongDimension(9.0f)
            );
            
            ArrayList iconItems = CollectionUtils2.newArrayList();
            
            Modifier paddingModifier = LayoutFactory.applySize(emptyModifier, SpacingFactory.getLargeSpacing());
            DrawableItem leftDrawableItem = new DrawableItem(leftIcon, paddingModifier, 0, 0);
            iconItems.add(leftDrawableItem);
            
            // Only the right icon gets start spacing of 15 units, which separates it from the left
            // icon.
            Modifier startPadding = AnalyticsLoggerFactory.applyStartSpacing(
                LayoutFactory.applySize(emptyModifier, DimensionUtils.getSpacingEnd()),
                DimensionUtils.rawDoubleBits(15.0F)
            );
            
            DrawableItem rightDrawableItem = new DrawableItem(rightIcon, startPadding, 0, 0);
            iconItems.add(rightDrawableItem);
            
            children.add(new ColumnComponent(iconModifier, null, null, null, null, null, null, null, null, iconItems, false));
            
            // Both icon branches use the constant-115 text and the same title resource. Only the
            // styling differs: a headline style here versus a fixed size of 36 and the white
            // color.
            String titleText = ErrorMessages.getConstant(115);
            
            ViewState4 viewState = ViewStateFactory.createViewState(componentContext, 0);
            viewState.setTitleRes(2132023575);
            viewState.setSize(36.0F);
            viewState.setColor(UiFactory.resolveLayoutSize(iconColor, componentContext));
            viewState.setDefaultLayout();
            viewState.setText(titleText);
            
            spinnerOrIcon = viewState.build();
        }
        
        // Every branch assigns spinnerOrIcon. The null check keeps a null build result out of the
        // children list.
        if (spinnerOrIcon != null) {
            children.add(spinnerOrIcon);
        }
        
        Section section = new Section(modifier, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, children, false);
        // The wrapper receives the empty scope array created before the body was built.
        return DrawableFactory.wrapSection(section, null, componentScopes);
    }
}
