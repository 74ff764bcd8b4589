/*
 * Renders a banner from a BannerState. The empty state renders nothing and a loaded state renders
 * its content. A loading state renders its content, optionally dimmed under a spinner, depending
 * on an animation flag that an effect keyed on loading receives. Content with no image URI becomes
 * a centered title that fills the banner; content with a URI becomes a full-size banner image
 * hidden from accessibility.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class StatusBannerSpec extends BaseComponent {
    public BannerState state;
    public MigColorScheme colorScheme;

    /**
     * Branches only on imageUri, so content with both an image and a title shows the image and
     * never the title.
     */
    private final Component buildContent(BannerContent content) {
        String imageUri = content.imageUri;
        if (imageUri == null) {
            String title = content.title;
            Alignment3 dj = Alignment3.CENTER;
            ContentJustification di = ContentJustification.CENTER;

            // The title column fills all available space and is padded by the small dimension on
            // every side, with the text centered both ways.
            Style paddedModifier = StyleSpacing.paddingAll(LayoutUtils.fillMaxSize(Style.EMPTY), Dimens.small());

            ArrayList textChildren = CollectionUtils.newArrayList();

            TextStyle2 style = TextStyle2.TITLE_2;
            TextColor js = TextColor.PRIMARY_ON_MEDIA;
            MigColorScheme colorScheme = this.colorScheme;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            TextDirection direction = TextDirections.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

            textChildren.add(new TextComponent(
                    alignment,
                    truncateAt,
                    direction,
                    null,
                    null,
                    null,
                    verticalAlignment,
                    js,
                    null,
                    style,
                    colorScheme,
                    null,
                    null,
                    title,
                    null,
                    null,
                    1.0F,
                    0.0F,
                    Float.MAX_VALUE,
                    2,
                    0,
                    -1,
                    true,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false));

            return new ColumnLayout(paddedModifier, null, null, null, dj, di, null, null, textChildren, false);
        }

        ImageOptions options = BannerImageSpec.DEFAULT_OPTIONS;
        Style modifier = BoundsWrapper.importantForAccessibilityNo(LayoutUtils.fillMaxSize(Style.EMPTY));

        // The image component is configured through its fields rather than a constructor, taking
        // the uri and the full-size style.
        BannerImageSpec image = new BannerImageSpec();
        image.uri = imageUri;
        image.flag = false;
        image.style = modifier;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return image;
    }

    @Override
    public Component render(ComponentContext k) {
        NullChecks.checkParameter(k, 0);
        BannerState state = this.state;
        boolean loading = state instanceof LoadingBannerState;

        // The state and effect are set up before any early return, so they run on every render
        // whatever the state.
        k.markStart(97355584, 0);
        StateHolder animation;
        try {
            animation = ScopeHelpers.useState(k, StateFactories.initializer(118));
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }
        k.markStart(97355585, 0);
        try {
            Object[] keys = {loading};
            // The effect is keyed on the loading flag and receives the animation holder, which is
            // the only value read below to decide the overlay.
            Effects.useEffect(k, new ActionTask(animation, 8, loading), keys);
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }
        k.markEnd();

        // EmptyBannerState is matched by equality with its singleton before the instanceof checks.
        if (NullChecks.areEqual(state, EmptyBannerState.INSTANCE)) {
            return BuilderHelpers.emptyComponent();
        }
        BannerContent content;
        if (state instanceof LoadedBannerState) {
            content = ((LoadedBannerState) state).content;
        } else {
            if (!loading) {
                // Any state that is neither empty, loaded nor loading throws here.
                throw CoroutineUtils.noWhenBranchMatched();
            }
            boolean showOverlay = StateValues.isTrue(animation);
            content = ((LoadingBannerState) state).content;
            if (showOverlay) {
                EmptyStyle base = Style.EMPTY;
                // The 0.4 alpha is set on the outer column, so it dims both the content and the
                // spinner.
                Style alpha = StyleExtensions.alpha(LayoutUtils.fillMaxSize(base), 0.4F);

                ArrayList rootChildren = CollectionUtils.newArrayList();
                rootChildren.add(this.buildContent(content));

                Alignment3 dj = Alignment3.CENTER;
                ContentJustification di = ContentJustification.CENTER;

                // The spinner's column has zero height, so adding it after the content does not
                // make the banner taller.
                Style height = BoundsReader.withHeight(BoundsReader.boundsOf(base), Dimens.zero());

                ArrayList auxiliaryChildren = CollectionUtils.newArrayList();
                MigColorScheme colorScheme = this.colorScheme;
                ColorRole accent = ColorRole.ACCENT;
                auxiliaryChildren.add(new ProgressSpinner(null, accent, colorScheme, null));

                rootChildren.add(new ColumnLayout(height, null, null, null,
                        dj, di,
                        null, null,
                        auxiliaryChildren,
                        false));

                return new ColumnLayout(alpha, null, null, null, null, null, null, null, rootChildren, false);
            }
        }
        return this.buildContent(content);
    }
}
