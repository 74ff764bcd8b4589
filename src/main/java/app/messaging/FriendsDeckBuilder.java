/*
 * Draws the card that recaps a curation of people, as a function the UI framework calls with a
 * ComponentScope. invoke reads the selected people and the show-less count, picks one of four
 * modes from them and the host's full list size, and uses that mode to choose the title and
 * subtitle strings. It also uses the mode to choose between a row of overlapping friend avatars
 * and a fixed-size illustration. Everything is stacked centred in a fixed-height, padded box
 * coloured from the host's scheme. The built ComponentResult goes to ViewHelpers.logListSize with
 * the scope's listSink, and invoke itself returns Unit.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FriendsDeckBuilder extends LambdaBase implements Function1 {
    /**
     * State holder read on every invoke; its value is cast to List and, in the avatar branch, each
     * element is cast to CurationPerson.
     */
    public final MutableStateHolder2 $selectedPeople;
    /**
     * State holder unboxed to an int count. It is compared against the host's people size to pick
     * the mode, and it feeds the plural subtitle.
     */
    public final MutableStateHolder2 $showLessCount;
    /**
     * Host that supplies the full people list, the user session and the colour scheme used
     * throughout the card.
     */
    public final CurationRecapHost this$0;
    public final Drawable $recapIllustration;
    /**
     * Card height handed to SpacingFactory.createHeight, so the card keeps one height whichever
     * mode it shows.
     */
    public final float $cardHeightDp;

    public FriendsDeckBuilder(Drawable illustration, MutableStateHolder2 selectedPeople, MutableStateHolder2 showLessCount, CurationRecapHost host, float cardHeightDp) {
        super(1);
        this.$selectedPeople = selectedPeople;
        this.$showLessCount = showLessCount;
        this.this$0 = host;
        this.$recapIllustration = illustration;
        this.$cardHeightDp = cardHeightDp;
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentScope scope = (ComponentScope) obj;
        // Fails fast if the framework passes no scope, before any state is read.
        Preconditions2.checkParameter(scope, 0);
        List people = (List) $selectedPeople.getValue();
        int less = UiHelpers.unboxInt($showLessCount);
        // The total comes from the host's full list, not from the selected people, so less can be
        // measured against everyone available.
        int total = this$0.people.size();
        Drawable illustration = $recapIllustration;
        CurationRecapHost h = this$0;
        FbUserSession session = h.session;
        MigColorScheme scheme = h.colorScheme;
        float height = $cardHeightDp;
        BaseStyle style = ComponentBox.DEFAULT;
        ComponentBox boxBase = ViewHelpers.applySchemeColor(
                SpacingFactory.createHeight(BoxUtils.createBox(style), height),
                SurfaceOverlayStyles.surfaceOverlay,
                scheme
        );
        ClickHandler11 defaults = ContentDefaults.DEFAULT;
        long padding = Clock4.getCardPadding();
        ComponentBox box = ComponentFactory2.applyCenterLong(
                BackgroundBuilder.createBackground(ComponentFactory2.applyLongValue(boxBase, padding), true),
                padding
        );
        ArrayList list = CollectionFactory.createList();
        // Checks run top to bottom. The isEmptyList result wins, then less <= 0, then less >=
        // total. Example: less=3, total=10 gives TWO; less=0 gives THREE even when total is 0;
        // less=10, total=10 gives ONE.
        Number mode;
        if (DrawableFactory.isEmptyList(people)) {
            mode = LazyMode.ZERO;
        } else if (less <= 0) {
            mode = LazyMode.THREE;
        } else if (less >= total) {
            mode = LazyMode.ONE;
        } else {
            mode = LazyMode.TWO;
        }
        // This flag alone decides between the avatar row and the illustration below, so only the
        // ZERO mode shows avatars.
        boolean same = CollectionFactory.isSameMode(mode, LazyMode.ZERO);
        String title;
        // Keyed on mode.intValue(). Values 0, 1 and 2 each pick their own string, and any other
        // value falls to default.
        switch (mode.intValue()) {
            case 0:
                title = StringResolver.resolveString(scope, 2132020802);
                break;
            case 1:
                title = StringResolver.resolveString(scope, 2132020800);
                break;
            case 2:
                title = StringResolver.resolveString(scope, 2132020796);
                break;
            default:
                title = StringResolver.resolveString(scope, 2132020798);
                break;
        }
        String subtitle;
        switch (mode.intValue()) {
            case 0:
                subtitle = StringResolver.resolveString(scope, 2132020801);
                break;
            case 1:
                subtitle = StringResolver.resolveString(scope, 2132020799);
                break;
            case 2:
                // Only this mode's subtitle is a plural, quantified by less. With less=3 the
                // resource's form for three is chosen.
                subtitle = AnimationFinisher.getPlural(
                        scope, less, R.plurals.plurals_0x7f120041
                );
                break;
            default:
                subtitle = StringResolver.resolveString(scope, 2132020797);
                break;
        }
        if (same) {
            ArrayList tiles = CollectionFactory.createList();
            int index = 0;
            // Each tile's index picks its spacing. The guard throws if the counter ever turns
            // negative.
            for (Object o : ListUtils2.firstN(people, 5)) {
                int next = index + 1;
                if (index < 0) {
                    IterationGuard.checkOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                CurationPerson person = (CurationPerson) o;
                UserKey key = ProviderFactory.getUserKey(person.userId);
                String name = person.name;
                AvatarSpec spec = ImageDefaults.DEFAULT_AVATAR;
                PicSquare image = PicSquareFactory.createPicSquare(person.picture);
                // The first tile gets zero start spacing and every later tile gets an offset of
                // -10, so avatars overlap in a stack.
                ComponentBox tileBox = UiHelpers.applyStartLong(
                        style,
                        index == 0 ? SpacingFactory.getZero() : Clock4.createOffset(-10)
                );
                OverflowMode none = OverflowMode.NONE;
                ExitLayoutBehavior exitBehavior = ExitLayoutBehavior.NONE;
                tiles.add(new FriendTileComponent(
                        session,
                        null,
                        tileBox,
                        null,
                        spec,
                        null,
                        none,
                        none,
                        exitBehavior,
                        scheme,
                        key,
                        image,
                        null,
                        null,
                        name,
                        "close_friends_feed_curation_deck",
                        null,
                        0,
                        false,
                        false
                ));
                index = next;
            }
            // All tiles sit in one centred column component that is added first, above the title
            // and subtitle.
            list.add(new ColumnComponent(style, null, null, null, null, Alignment3.CENTER, null, null, null, tiles, false));
        } else {
            // Without avatars, the host's illustration takes that slot, scaled FIT_CENTER inside a
            // box sized from 162 and 119.
            Drawable drawable = illustration;
            InternalHelpers.addDrawableItem(
                    drawable,
                    ImageView.ScaleType.FIT_CENTER,
                    LayoutSize.withSize(UiFactory.applyHeight(ViewHelpers.applyIntModifier(style, 162), 119)),
                    list,
                    true
            );
        }
        // The title gets header padding as its top spacing and uses the primary colour with the
        // headline style; the subtitle below uses a fixed 4dp box and the secondary colour.
        ComponentBox titleBox = SpacingFactory.createTitleSpacing(style, Clock4.getHeaderPadding());
        list.add(new TextComponent5(
                Layout.Alignment.ALIGN_CENTER,
                TextUtils.TruncateAt.END,
                Typography.BODY,
                null,
                titleBox,
                null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle2.HEADLINE_3,
                scheme, null, null, title, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
        ));
        list.add(new TextComponent5(
                Layout.Alignment.ALIGN_CENTER,
                TextUtils.TruncateAt.END,
                Typography.BODY,
                null,
                BoxUtils.createBoxWith(style, Dimension2.fromDp(4)),
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.BODY_1,
                scheme, null, null, subtitle, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
        ));
        // The outer padded box wraps the list in order: avatars or illustration, then title, then
        // subtitle, all centred on both axes.
        ComponentResult result = new ComponentResult(
                box,
                null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, list, false
        );
        ViewHelpers.logListSize(result, scope, null, scope.listSink);
        return Unit.INSTANCE;
    }
}
