/*
 * Builds a small clickable card with an outer box padded by the default spacing. Inside is a
 * column holding a trash icon themed by the colour scheme, above a one-line, centred text label
 * taken from the imageResource string resource.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Light-weight card that displays a trash icon with a short text label below it.
 */
public final class ImageCardComponent extends BaseComponent {
  public Function0 drawableProvider;
  public FbUserSession userSession;
  public int imageResource;
  public MigColorScheme colorScheme;

  @Override
  public Component2 render(ComponentContext3 ca) {
    IconProvider2 iconProvider = AnimationFinisher.iconProviderOf(ca, 0);
    BaseStyle style = ComponentBox.DEFAULT;
    long verticalSpacing = Clock4.defaultSpacing();
    // The same spacing value is used for both padding arguments.
    ComponentBox outerBox = BoxUtils.paddingVerticalStart(style, Dimension2.fromRaw(verticalSpacing), Dimension2.fromRaw(verticalSpacing));
    ArrayList topRow = CollectionFactory.newArrayList();
    // The column's own box comes from an indexed lambda on this component with index 61, separate
    // from the padded outer box.
    ComponentBox clickBox = IndexedLambda.wrap(style, this, 61);
    ArrayList leftActions = CollectionFactory.newArrayList();

    IconType trashIcon = IconType.TRASH;
    MigColorScheme cs = this.colorScheme;
    Drawable trashDrawable = UiFactory.createThemedDrawable(trashIcon, iconProvider, cs);
    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    // The icon sits in a box of size 30, centred on the cross axis and scaled with center-crop.
    ComponentBox iconBox = AnimationFinisher.size(style, 30.0f);
    ComponentBox centeredIconBox = BoxBuilder.alignSelf(iconBox, Alignment3.CENTER);
    InternalHelpers.addDrawableItem(trashDrawable, scaleType, centeredIconBox, leftActions, true);
    ButtonAccessibilityBuilder optionsRowButton = DrawableFactory.newButtonBuilder(ca);
    optionsRowButton.alignSelf(Alignment3.CENTER);
    // imageResource is used as a string resource id for the label, which is limited to one line at
    // 12sp.
    ViewHelpers.setTextRes(optionsRowButton, ca, this.imageResource);
    optionsRowButton.colorScheme(cs);
    optionsRowButton.singleLine();
    optionsRowButton.centerText();
    optionsRowButton.textSizeSp(12.0f);
    optionsRowButton.maxLines(1);
    ListUtils.addBuilt(optionsRowButton, leftActions);
    ColumnComponent leftActionsColumn = new ColumnComponent(clickBox, null, null, null, null, null, null, null, null, leftActions, false);
    topRow.add(leftActionsColumn);
    return new ComponentResult(outerBox, null, null, null, null, null, null, null, topRow, false);
  }
}
