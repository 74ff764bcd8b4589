/*
 * Builds placeholder rows made only of shapes. render picks a row count from rowCount. For each
 * row it builds a circular avatar shape and a text Section holding two rounded-rectangle bars of
 * different sizes, then wraps the avatar and text in a ColumnComponent. Every row is collected
 * into one non-wrapping outer Section. All modifiers start from the empty Modifier.Companion and
 * share one base size read from DimensionUtils.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class AvatarRowSkeletonComponent extends BaseComponent {
    public Integer rowCount;

    @Override
    public Component render(ComponentContext4 scope) {
        Preconditions2.requireNonNullIndex(scope, 0);

        Alignment3 rowAlignment = Alignment3.STRETCH;
        Alignment2 rowJustify = Alignment2.FLEX_START;
        BaseStyle emptyModifier = Modifier.Companion;
        long baseSize = DimensionUtils.getBaseSize();

        // Create main container modifier
        Modifier finalModifier = ModifierFactory2.applyMinWidth(emptyModifier, Dimension2.of(baseSize));
        WrapType wrapType = WrapType.NO_WRAP;

        // Build all skeleton rows
        ArrayList skeletonRows = CollectionUtils2.newArrayList();

        // 3 rows when rowCount is 1, otherwise 8
        int countFlag = rowCount.intValue();
        // A rowCount of 1 gives 1 - 1 = 0, so 3 rows. Any other value, for example 2 giving -1, is
        // nonzero and yields 8 rows. rowCount must be non-null because intValue() unboxes it.
        int numRows = (1 - countFlag) != 0 ? 8 : 3;

        // The loop runs while i - 1 differs from numRows, so i goes from 1 to numRows and produces
        // exactly numRows rows; with numRows 3, i takes 1, 2 and 3.
        for (int i = 1; i - 1 != numRows; i++) {
            // A fresh 12-unit dimension is made per row and passed as the second argument of that
            // row's ColumnComponent.
            Dimension2 bottomPadding = Dimension2.of(12);
            Modifier rowContainerModifier = BoundsReader.applyMargin(
                    ComponentFactory2.applyCenterLong(emptyModifier, baseSize),
                    null,
                    DrawableFactory.getDefaultStyle(),
                    null,
                    null
            );

            // Each row: Avatar + Text skeleton
            ArrayList rowChildren = CollectionUtils2.newArrayList();

            // Avatar circle skeleton
            ProfileSizeEnum avatarSize = ProfileSizeEnum.SIZE_60;
            ShapeSpec avatarShapeSpec = ShapeSpec.of(0);
            ShapeKind avatarShapeType = ShapeKind.CIRCLE;
            // The avatar's width and height both come from the same sizeDip, so the circle is
            // square-bounded; it uses shape spec index 0.
            BooleanUtils.addNewItemToCollection(
                    ButtonStyle.DEFAULT
                            .withWidth(DrawableFactory.toPixelSize(avatarSize.sizeDip))
                            .withHeight(DrawableFactory.toPixelSize(avatarSize.sizeDip)),
                    avatarShapeSpec, avatarShapeType, rowChildren, 0);

            // Name and status text skeletons
            Alignment2 textJustify = Alignment2.SPACE_EVENLY;
            Modifier contentModifier = ComponentFactory2.applyStartLong(emptyModifier, baseSize);
            ArrayList textChildren = CollectionUtils2.newArrayList();

            // Name skeleton
            ShapeSpec nameShapeSpec = ShapeSpec.of(1);
            ShapeKind nameShapeType = ShapeKind.ROUNDED_RECTANGLE;
            ButtonStyle nameSize = ButtonSpecFactory.createSpec(16.0f, 250.0f);
            ShapeItem nameShape = new ShapeItem(nameSize, nameShapeSpec, nameShapeType, 24);
            textChildren.add(nameShape);

            // Status skeleton
            ShapeSpec statusShapeSpec = ShapeSpec.of(2);
            ShapeKind statusShapeType = ShapeKind.ROUNDED_RECTANGLE;
            ButtonStyle statusSize = ButtonSpecFactory.createSpec(10.0f, 125.0f);
            ShapeItem statusShape = new ShapeItem(statusSize, statusShapeSpec, statusShapeType, 12);
            textChildren.add(statusShape);

            // Create layout for text elements
            Section textSection = new Section(
                    contentModifier,
                    null, null, null,
                    null,
                    textJustify,
                    null,
                    null,
                    textChildren,
                    false
            );
            // The text section is added after the avatar, so the avatar comes first in the row.
            rowChildren.add(textSection);

            ColumnComponent rowComponent = new ColumnComponent(
                    rowContainerModifier,
                    bottomPadding,
                    null, null,
                    null,
                    rowAlignment,
                    rowJustify,
                    null,
                    null,
                    rowChildren,
                    false
            );
            skeletonRows.add(rowComponent);
        }

        // The outer Section reuses the row alignment and justify values with NO_WRAP, so all rows
        // stay in a single run.
        return new Section(
                finalModifier,
                null, null, null,
                rowAlignment,
                rowJustify,
                wrapType,
                null,
                skeletonRows,
                false
        );
    }
}
