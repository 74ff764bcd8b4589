/*
 * Lists sticker tags after a single header row. Position 0 is a LithoView component and positions
 * 1 to tags.size() are StickerTagView chips, so getItemCount is tags.size() + 1 and each chip
 * reads tags at position - 1. Each chip gets a pressed and a normal background from the tag's
 * color code, a label color chosen by luminance, padding, and a localized name, and then its click
 * handling is bound. The header is rebuilt on each bind with this adapter's color scheme and a
 * content description taken from count.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.stickers.model.StickerTag;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class StickerTagAdapter extends RecyclerViewAdapter {
    public ImmutableList tags;
    public MigColorScheme colorScheme;
    
    public StickerSelectionListener clickListener;
    /**
     * Used as a string resource id: the header's content description is getString(count), so it
     * must name an existing string resource or the bind throws.
     */
    public int count;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Preconditions2.checkNotNullAt(holder, 0);
        View view = holder.itemView;
        Preconditions2.checkNotNullValue(view);

        if (view instanceof StickerTagView) {
            // Position 0 is the header, tags start at position 1
            if (1 <= position && position <= tags.size()) {
                StickerTag tag = (StickerTag) tags.get(position - 1);
                if (tag != null) {
                    StickerTagView tagView = (StickerTagView) view;
                    String colorCode = tag.colorCode;
                    int color;
                    try {
                        // An unparseable color code makes Color.parseColor throw
                        // IllegalArgumentException. That case is logged and falls back to the
                        // OVERLAY_ON_MEDIA token color, so a bad code never stops the bind.
                        color = Color.parseColor(StringUtils2.format("#", colorCode));
                    } catch (IllegalArgumentException e) {
                        String formatted = StringFormatUtil.formatStrLocaleSafe("Invalid color code: %s", new Object[]{colorCode});
                        Logger4.error("StickerTagItemView", formatted, e);
                        color = DrawableFactory.resolveColor(tagView.getContext(), ColorToken.OVERLAY_ON_MEDIA);
                    }

                    GradientDrawable normalDrawable = StickerTagView.getBackgroundDrawable(tagView);
                    normalDrawable.setColor(color);

                    GradientDrawable pressedDrawable = StickerTagView.getBackgroundDrawable(tagView);
                    pressedDrawable.setColor(ColorBlender.blend(color, 0.75f));

                    // The pressed entry must be added before the empty state set, because
                    // StateListDrawable uses the first entry that matches and an empty set matches
                    // every state.
                    StateListDrawable background = new StateListDrawable();
                    background.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                    background.addState(new int[]{}, normalDrawable);
                    tagView.setBackground(background);

                    TextView tagText = tagView.tagText;
                    if (tagText == null) {
                        Preconditions2.throwUninitialized("tagText");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Context context = tagView.getContext();
                    int contrastColor = ColorHelper.getContrastColor(color, ColorResolver6.DEFAULT.resolve(context));
                    // The label takes -1 or -16777216, whichever scores higher in
                    // ColorHelper.luminance against contrastColor; a tie goes to -1.
                    tagText.setTextColor(ColorHelper.luminance(-1, contrastColor) >= ColorHelper.luminance(-16777216, contrastColor) ? -1 : -16777216);
                    
                    Resources resources = tagView.getResources();
                    int padding = resources.getDimensionPixelSize(2132410452);
                    int padding2 = CachedFieldReader.getHorizontalPadding(resources);
                    
                    View thumbnail = tagView.thumbnail;
                    if (thumbnail == null) {
                        Preconditions2.throwUninitialized("thumbnail");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Chips always hide the thumbnail and pad the label with a vertical dimension
                    // resource and a horizontal padding value.
                    thumbnail.setVisibility(8);

                    View tagText2 = tagView.tagText;
                    if (tagText2 == null) {
                        Preconditions2.throwUninitialized("tagText");
                        throw ExceptionFactory.createAndThrow();
                    }
                    tagText2.setPadding(padding2, padding, padding2, padding);
                    
                    Preconditions2.checkNotNullResult(context);
                    // When no localized name resolves for the key, the trimmed raw tag name is
                    // shown.
                    String localizedName = NameResolver.resolveName(context, tag.localizedNameKey);
                    if (localizedName == null) {
                        localizedName = TextTrimmer.trim(tag.name);
                    }
                    
                    TextView tagText3 = tagView.tagText;
                    if (tagText3 == null) {
                        Preconditions2.throwUninitialized("tagText");
                        throw ExceptionFactory.createAndThrow();
                    }
                    tagText3.setText(localizedName);
                    
                    ClickBinder.bind(view, tag, this, 39);
                    return;
                }
            }
        } else if (view instanceof LithoView) {
            // The header component is rebuilt and handed to the LithoView on every bind, with a
            // listener bound to this adapter, the color scheme wrapper, the box size and the
            // content description.
            LithoView lithoView = (LithoView) view;
            Context context2 = lithoView.getContext();
            ListenerAction listener = new ListenerAction(this, 6);
            String contentDescription = context2.getString(count);
            ColorSchemeWrapper colorPalette = ViewHelpers3.createColorSchemeWrapper(colorScheme);
            
            ComponentBox box = UiFactory.applyFloatBitsA(ComponentBox.ROOT, 56.0F);
            long size = ComponentFactory2.toLongBits(SizeEnum.SMALL);
            long zeroDimensions = SpacingFactory.getZeroDimension();
            Dimension2 heightDimension = Dimension2.fromLong(size);
            ComponentBox verticallySized = BoxUtils.withSize(box, zeroDimensions, heightDimension);

            ComponentData data = new ComponentData(null, null, verticallySized, null, listener, null, null, null, colorPalette, null, contentDescription, null, 6, true, false, false, false, false);
            lithoView.A13(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions2.checkNotNullParameter(parent);
        View itemView;
        // View type 1, used only for position 0, gets a LithoView; every other type gets a
        // StickerTagView. Its tagText and thumbnail children are found with requireViewById, which
        // throws if either id is missing from its layout.
        if (viewType == 1) {
            Context context = parent.getContext();
            itemView = UiFactory.createLithoView(context);
        } else {
            CallerContext callerContext = StickerTagView.CALLER_CONTEXT;
            Context context2 = parent.getContext();
            StickerConfig config = StickerConfig.MESSENGER;
            StickerTagView stickerTagView = new StickerTagView(context2);
            stickerTagView.dependencies = (StickerTagDependencies) ServiceLocator5.get(148953);
            stickerTagView.setGravity(16);
            stickerTagView.setLayoutRes(2132804779);
            stickerTagView.config = config;
            StickerTagView stickerTagView2 = stickerTagView;
            stickerTagView.tagText = (FbTextView) stickerTagView2.requireViewById(R.id.sticker_tag_item_tag);
            stickerTagView.thumbnail = (ImageView) stickerTagView2.requireViewById(R.id.sticker_tag_item_thumbnail);
            
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            stickerTagView.setGravity(16);
            itemView = stickerTagView;
        }
        return new StickerTagViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty tag list still shows the header; tags must be
        // non-null.
        return tags.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 1 (the header) and every other position is type 0 (a tag chip).
        return (position == 0) ? 1 : 0;
    }
}
