/*
 * Builds the component tree that shows a powerup reaction around a given child component.
 * applyInitial places a reaction drawable, picked by powerup type, together with the child in a
 * centred box of minimum width. applyFinal stacks the model's image, an optional avatar drawable
 * and the child inside a top-padded box that carries a description, and wraps it for scaling.
 * Drawables are picked by enum ordinal, so reordering PowerupType changes which types get them.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ReactionRowRenderer implements FeatureGate2 {
    /**
     * Both build methods read this model and dereference its fields, so it must be set before
     * either one runs.
     */
    public ReactionRowModel renderModel;

    @Override // X.FeatureGate2
    public Component applyInitial(FbUserSession fbUserSession, Component component, ComponentContext componentContext) {
        // The session, the context and the child component must all be non-null.
        ArgChecks.checkAllNotNull(0, fbUserSession, componentContext, component);
        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle emptyBox = ComponentBox.EMPTY;
        ComponentBox minWidth = BoxUtils.minWidth(emptyBox, Clock4.toDimension(96.0f));
        ArrayList newArrayList = CollectionFactory.newArrayList();
        EnumPreloader22 enumPreloader22 = (EnumPreloader22) ServiceLocator6.getService(65986);
        PowerupType powerupType = this.renderModel.powerupType;
        int ordinal = powerupType.ordinal();
        ImageComponent image;
        ReactionDrawable drawable;
        // Ordinal 10 gets the large drawable and ordinal 12 the small one; any other type passes a
        // null image to wrap.
        if (ordinal != 10) {
            if (ordinal != 12) {
                image = null;
            } else {
                drawable = new SmallReactionDrawable(enumPreloader22, 0.0f);
                image = UiHelpers.createFitCenterImage(drawable, emptyBox);
            }
        } else {
            drawable = new LargeReactionDrawable(enumPreloader22, 0.0f);
            image = UiHelpers.createFitCenterImage(drawable, emptyBox);
        }
        ComponentBuilder2 wrap = ResultWrapper.wrap(image, componentContext);
        wrap.centerContent();
        wrap.fillParent();
        // The image is added before the child, so it comes first in the children of the centred
        // container.
        ViewHelpers.addBuiltItemD(wrap, newArrayList);
        newArrayList.add(component);
        return new ComponentResult(minWidth, null, null, null, alignment3, null, null, null, newArrayList, false);
    }

    @Override // X.FeatureGate2
    public Component applyFinal(FbUserSession fbUserSession, Component component, ComponentContext componentContext) {
        ArgChecks.checkAllNotNull(0, fbUserSession, componentContext, component);
        // Located on every call and used only when the content is tagged.
        CanBeSplit canBeSplit = (CanBeSplit) ServiceLocator5.getService(148951);
        BaseStyle emptyBox = ComponentBox.EMPTY;
        ComponentBox sizedBox = SizeHelpers.size(emptyBox, 130.0f);
        PositionType absolute = PositionType.ABSOLUTE;
        // The image box is 130 in size, positioned absolutely and offset by 13.
        ComponentBox imageBox = BoundsReader.offset(BoxBuilder.withPositionType(sizedBox, absolute), EdgeInsets.asOffsets(EdgeInsets.create(Clock4.toDimension(13.0f), -1)));
        ArrayList newArrayList = CollectionFactory.newArrayList();
        ReactionRowModel reactionRowModel = this.renderModel;
        Uri uri = reactionRowModel.imageUri;
        // The model's image uri must be non-null.
        NullChecks.checkParameterNotNull(uri, 0);
        ImageSource imageSource = new ImageSource();
        imageSource.uri = uri;
        // This volatile write orders the uri store before the image source is added to the list.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newArrayList.add(imageSource);
        ComponentResult componentResult = new ComponentResult(imageBox, null, null, null, null, null, null, null, newArrayList, false);
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        Alignment3 center = Alignment3.CENTER;
        Alignment2 flexEnd = Alignment2.FLEX_END;
        ArrayList imageChildren = ListFactory.listOf(componentResult);
        // The image is centred and aligned to the flex end inside its container.
        newArrayList2.add(new ComponentResult(emptyBox, null, null, null, center, flexEnd, null, null, imageChildren, false));
        EnumPreloader22 enumPreloader22 = (EnumPreloader22) ServiceLocator6.getService(65986);
        PowerupType powerupType = this.renderModel.powerupType;
        ImageComponent image;
        // Only ordinal 11 gets an avatar drawable, sized from a dimension resource.
        if (powerupType.ordinal() == 11) {
            float dimension = componentContext.getResources().getDimensionPixelSize(2132410378);
            Context context = componentContext.androidContext;
            image = UiHelpers.createFitCenterImage(new AvatarReactionDrawable(context, enumPreloader22, dimension), emptyBox);
        } else {
            image = null;
        }
        ComponentBuilder2 wrap = ResultWrapper.wrap(image, componentContext);
        // The avatar is positioned absolutely over its parent and is added before the child.
        wrap.setPositionType(absolute);
        wrap.fillParent();
        ViewHelpers.addBuiltItemD(wrap, newArrayList2);
        newArrayList2.add(component);
        ComponentResult componentResult2 = new ComponentResult(emptyBox, null, null, null, null, null, null, null, newArrayList2, false);
        Component content;
        // Ordinal 9 wraps the content in a component tagged "AvatarHeart".
        if (reactionRowModel.powerupType.ordinal() == 9) {
            EmptyList emptyItems = EmptyList.INSTANCE;
            content = new TaggedComponent(componentResult2, canBeSplit, "AvatarHeart", emptyItems);
        } else {
            content = componentResult2;
        }
        // The outer box adds a top padding of 117 and the model's description as its content
        // description.
        ComponentBox paddedBox = BoundsWrapper.contentDescription(BoxUtils.paddingTop(emptyBox, UiHelpers.toLongDimension(117.0f)), reactionRowModel.description);
        ArrayList contentChildren = ListFactory.listOf(content);
        ComponentResult componentResult3 = new ComponentResult(paddedBox, null, null, null, null, null, null, null, contentChildren, false);
        return new ScaledComponent(componentResult3);
    }

    @Override // X.FeatureGate2
    public boolean canRender(Context context) {
        // Always returns false, whatever the context.
        return false;
    }

    /**
     * Binding does nothing to the view.
     */
    @Override // X.FeatureGate2
    public void bindView(View view) {}
}
