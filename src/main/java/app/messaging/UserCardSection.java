/*
 * Renders a user card: a rounded card 92dp wide that holds the title text and a small icon button
 * which dispatches clicks through this component. Four values are cached in order: a corner
 * radius, a background drawable built from it, an icon radius and an icon drawable built from
 * that. The first radius is reused for the card's rounded outline, so the background and its clip
 * share one curve. The layout nests a root column, the outlined card, a margined column, and a row
 * holding the title column and the icon column.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class UserCardSection extends BaseComponent {
  public MigColorScheme colorScheme;
  public CharSequence title;
  public FbUserSession userSession;
  public Function0 onClick;

  @Override
  public Component2 render(ComponentContext3 ca) {
    Preconditions2.checkIndex(ca, 0);
    ca.startCache(-1251565520, 0);
    float radius;
    try {
        Object[] array = new Object[0];
        // The resolved card radius feeds both the background drawable below and the outline
        // provider, so changing it changes both.
        radius = AnimationFinisher.resolveFloat(ca, LambdaFactory.getDimensionRes(ca, 62), array);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ca.startCache(-1251565519, 0);
    Drawable drawable;
    try {
        Object[] array = new Object[0];
        drawable = SpacingFactory.createDrawable(ca, new DeferredStyleComputation(this, radius, 10), array);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ca.startCache(-1251565518, 0);
    float iconRadius;
    try {
        Object[] array = new Object[0];
        // iconRadius is resolved separately and is used only for the icon drawable.
        iconRadius = AnimationFinisher.resolveFloat(ca, LambdaFactory.getDimensionRes(ca, 61), array);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ca.startCache(-1251565517, 0);
    Drawable drawable1;
    try {
        Object[] array = new Object[0];
        drawable1 = SpacingFactory.createDrawable(ca, new DeferredStyleComputation(this, iconRadius, 9), array);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    Alignment2 center = Alignment2.CENTER;
    ComponentBoxCompanion box = ComponentBox.EMPTY;
    ArrayList rootItems = CollectionFactory.newList();
    // The card is 92dp wide and takes 100% height.
    ComponentBox sized = BoxUtils.heightPercent(BoxUtils.width(BackgroundBuilder.create(drawable, box), Clock4.dp(92.0F)), 100.0F);
    long defaultSpacing = Clock4.defaultSpacing();
    ComponentBox bounded = BoxUtils.setBounds(sized, UiHelpers.toLongDimension(17.0F), Dimension2.fromBits(defaultSpacing));
    long defaultPadding = Clock4.defaultPadding();
    // The outline provider uses the same radius as the background drawable.
    ComponentBox outlined = BackgroundBuilder.setOutline(new RoundedOutlineProvider3(radius, 3), bounded, defaultPadding);
    ArrayList cardItems = CollectionFactory.newList();
    Alignment3 centerHorizontal = Alignment3.CENTER;
    ComponentBox content = BoxBuilder.setContent(box, null, ProviderFactory.getProvider(), null, null);
    long defaultMargin = Clock4.defaultMargin();
    ComponentBox margins = BoxUtils.setMargins(content, Dimension2.fromBits(defaultMargin), Dimension2.fromBits(defaultSpacing), Dimension2.fromBits(defaultMargin));
    ArrayList rowItems = CollectionFactory.newList();
    // The title column is 60dp wide at full height and comes before the icon row in rowItems.
    ComponentBox titleBox = SpacingFactory.createBox(BoxUtils.setWidth(BoxUtils.setHeight(box, 100.0F), Clock4.dp(60.0F)), Clock4.defaultOffset());
    ArrayList titleItems = CollectionFactory.newList();
    CharSequence title0 = this.title;
    long defaultTextSize = Clock4.defaultTextSize();
    // colorScheme must be non-null here, because the title colour is read from its primary text
    // colour.
    int color = this.colorScheme.getPrimaryTextColor();
    titleItems.add(TimestampText.create(ca, Dimension2.fromBits(Clock4.defaultIcon()), title0, color, defaultTextSize));
    rowItems.add(new ColumnComponent(titleBox, null, null, null, null, null, null, null, null, titleItems, false));
    ComponentBox iconRow = BoxBuilder.setMargin(BoxBuilder.create(BoxUtils.setFillWidth(box, 100.0F)), Dimension2.fromBits(defaultMargin));
    ArrayList iconRowItems = CollectionFactory.newList();
    ComponentBox iconBox = BackgroundBuilder.create(drawable1, UiFactory.applyLongBits(box, Clock4.defaultRadius()));
    ArrayList buttonItems = CollectionFactory.newList();
    MigColorScheme scheme = this.colorScheme;
    CardSize size = CardSize.SMALL;
    // Clicks on the small icon button dispatch through a lambda bound to this component.
    QuicksnapDispatchLambda clickLambda = QuicksnapDispatchLambda.create(this, 160);
    ButtonActionSpec clickHandler2 = new ButtonActionSpec(null, null, clickLambda);
    buttonItems.add(new IconButtonComponent(clickHandler2, null, size, scheme, null, true, false));
    iconRowItems.add(new ColumnComponent(iconBox, null, null, null, null, null, null, null, null, buttonItems, false));
    // The icon row takes the shared centre alignment and fills the full width, with the default
    // margin around it.
    rowItems.add(new ComponentResult(iconRow, null, null, null, null, center, null, null, iconRowItems, false));
    cardItems.add(new ColumnComponent(margins, null, null, null, centerHorizontal, centerHorizontal, null, null, null, rowItems, false));
    rootItems.add(new ColumnComponent(outlined, null, null, null, null, null, null, null, null, cardItems, false));
    // The root column only centres its content; the sizing comes from the outlined card inside it.
    return new ColumnComponent(box, null, null, null, null, null, center, null, null, rootItems, false);
  }

  public UserCardSection() {
    super(0);
  }
}
