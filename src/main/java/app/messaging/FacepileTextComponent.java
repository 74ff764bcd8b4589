/*
 * Builds a vertical column with two children: a facepile made from faces and overflowCount, then a
 * label showing text. The gap between them comes from the CONTENT_GAP size token, which is
 * resolved inside a keyed cache scope. The column's alignment is read from the context at the
 * start of render. The facepile is created in small size on a surface background, with the literal
 * 3 passed just before overflowCount.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.facepile.FDSFacepile;
import com.facebook.fds.text.FDSText;

import java.util.ArrayList;
import java.util.List;

// Displays a facepile with a line of text beside it.
public final class FacepileTextComponent extends BaseComponent {
    /**
     * Handed unchanged to the facepile as its last argument.
     */
    public int overflowCount;
    public CharSequence text;
    public List faces;

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 alignment = DrawableFactory.getAlignment(c, 0);
        c.enterKeyedCacheScope(222872626, 0);
        long spacing;
        try {
            // If resolving the gap throws, the cache scope entered above is exited before
            // rethrowing, so the context is not left inside it.
            spacing = SizeResolver.resolvePixels(SizeToken.CONTENT_GAP, c.componentContext, c);
        } catch (Throwable e) {
            c.exitCacheScope();
            throw e;
        }
        Dimension2 spacingDimension = Dimension2.fromLong(spacing);
        BaseStyle box = ComponentBox.EMPTY;
        ArrayList list = CollectionFactory.newArrayList();
        Integer size = LazyMode.SMALL;
        List faces = this.faces;
        int overflowCount = this.overflowCount;
        CallerContext callerContext = CallerContext.DEFAULT;
        Integer alternateMode = LazyMode.ALTERNATE;
        Integer defaultMode = LazyMode.DEFAULT;
        BackgroundType background = BackgroundType.SURFACE_BACKGROUND;
        IconTokenHolder tokens = new IconTokenHolder();
        tokens.background = background;
        // The facepile is added first, so it comes before the label in the column. The tokens
        // holder carries only the surface background.
        list.add(FDSFacepile.create(callerContext, null, tokens, null, null, size, alternateMode,
                defaultMode, defaultMode, faces, 3, overflowCount));
        CharSequence text = this.text;

        FDSText label =
                new FDSText(
                        BackgroundType.SECONDARY_TEXT,
                        null,
                        TypographyKey.BODY_4,
                        null, null, text);
        list.add(label);
        // The resolved gap becomes the column's spacing, and the alignment read at the start of
        // render is applied to both children.
        return new ColumnComponent(box, spacingDimension, null, null, null, alignment, null, null, null, list, false);
    }
}
