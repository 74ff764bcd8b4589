/*
 * Renders a profile header: a leading component placed inside a start-margined box with no
 * drawable, and a title line drawn with a loaded typeface and a fixed color resource. One holder
 * carries leadingComponent. It is used both to build the list item and as an argument to
 * createListWrapper with the column, so both see the same holder. The outer result takes the
 * default weight.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProfileHeaderComponent4 extends BaseComponent {
    public Component2 leadingComponent;
    public Function0 onClick;
    public FbUserSession userSession;
    public String title;
    public Uri prefix;

    @Override
    public Component2 render(ComponentContext3 ctx) {
        BaseStyle styleForDrawable = DrawableFactory.createBaseStyle(ctx, 0);
        Float weight = LayoutDefaults.defaultWeight();
        ComponentBox boxWithBounds = BoxBuilder.withBounds(styleForDrawable, null, null, weight, null);
        ComponentHolder holder = DrawableFactory.newComponentHolder();
        // The holder must be filled before ListItemFactory.create uses it with selector 9, bound
        // to this.
        holder.set(this.leadingComponent);

        ComponentBox drawableBox = BoxUtils.marginStart(styleForDrawable, SpacingFactory.getMediumSpacing())
                .withContent(BoxBuilder.withBounds(styleForDrawable, null, ProviderFactory.createNoDrawable(), weight, null)
                        .withContent(ListItemFactory.create(styleForDrawable, holder, ctx, this, 9)));

        ArrayList children = CollectionFactory.newArrayList();
        ComponentContext componentContext = ctx.componentContext;
        String title = this.title;
        // The title gets a top and a bottom margin plus small padding inside the timestamp text.
        ComponentBox textBox = BoxUtils.marginTopBottom(styleForDrawable, SpacingFactory.getTopSpacing(), SpacingFactory.getBottomSpacing());
        Context context = componentContext.androidContext;
        Typeface typeface = TypefaceLoader.load(context, LazyMode.DEFAULT_MODE);
        long padding = Clock4.getSmallPadding();
        // The text color is read straight from the Android context by resource id; onClick,
        // userSession and prefix are not read in render.
        children.add(TimestampText.create(typeface, ctx, textBox, title, context.getColor(2132344872), padding));

        List outerChildren = DrawableFactory.createListWrapper(new ColumnComponent(drawableBox, null, null, null, null, null, null, null, null, children, false), holder);
        return new ComponentResult(boxWithBounds, null, null, null, null, null, null, null, outerChildren, false);
    }
}
