/*
 * Keeps the text tool of the image editor in step with the composer. It caches the last seen text
 * style index so style refreshes happen only on change, forwards mention queries to the suggestion
 * view, and switches text mode on or off. Turning it off also stamps the text layer with
 * composition details (color, length, background style, sticker type) taken from the current
 * editor state.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.doodle.TextColorLayout;
import com.facebook.messaging.montage.composer.mention.MentionSuggestionView;
import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.facebook.messaging.photos.editing.TextStylesLayout;
import com.facebook.messaging.photos.editing.layer.Layer;
import com.facebook.messaging.photos.editing.layer.TextLayer;
import com.google.common.base.Preconditions;

public final class TextLayerController {
    /**
     * Last style index seen by syncTextStyleIndex; it starts at 0, so a first real index of 0
     * causes no refresh.
     */
    public int cachedTextStyleIndex;
    public final ImageHolder13 editor;

    public final void syncTextStyleIndex() {
        ImageHolder13 imageHolder13 = this.editor;
        ComposerEventHandler3 composerHandler = imageHolder13.composerHandler;
        // Without a composer handler nothing happens, and the cache is not updated either.
        if (composerHandler != null) {
            TextStyleSource textStyleSource = imageHolder13.textStyleSource;
            if (textStyleSource == null) {
                // A handler with no style source is treated as a broken state and throws.
                throw ProviderFactory.missingValue();
            }
            int styleIndex = TextStyleSource.getStyleIndex(textStyleSource);
            // Example: cached 0, source now 3, so the cache becomes 3, the editor restyles and the
            // composer refreshes; a second call with 3 does nothing.
            if (this.cachedTextStyleIndex != styleIndex) {
                this.cachedTextStyleIndex = styleIndex;
                imageHolder13.refreshTextStyle();
                composerHandler.composer.updateComposerState();
            }
        }
    }

    public final void setMentionQuery(String str) {
        ImageHolder13 imageHolder13 = this.editor;
        // A non-null query refreshes the editor first; a null query only clears the query to an
        // empty string, with no refresh.
        if (str != null) {
            ImageHolder13.refreshEditor(imageHolder13);
            MentionSuggestionView mentionSuggestionView = imageHolder13.mentionView;
            if (mentionSuggestionView != null) {
                MentionQueryListener mentionQueryListener = mentionSuggestionView.eventListener;
                if (mentionQueryListener != null) {
                    // An empty query is sent as "*" so the view still gets a query to match
                    // against; a missing view or listener silently drops it.
                    mentionQueryListener.setQuery(str.length() == 0 ? "*" : str);
                    return;
                }
                return;
            }
            return;
        }
        MentionSuggestionView mentionSuggestionView2 = imageHolder13.mentionView;
        if (mentionSuggestionView2 != null) {
            MentionQueryListener mentionQueryListener2 = mentionSuggestionView2.eventListener;
            if (mentionQueryListener2 != null) {
                mentionQueryListener2.setQuery("");
            }
        }
    }

    public final void setTextMode(boolean z) {
        String str;
        ImageHolder13 imageHolder13 = this.editor;
        Txn txn = imageHolder13.currentTxn;
        // Entering text mode goes to TEXT unless the editor is already in EFFECT_TEXT; this path
        // returns early and never requests focus.
        if (z) {
            if (txn != Txn.EFFECT_TEXT) {
                ImageHolder13.transitionTo(imageHolder13, Txn.TEXT);
                return;
            }
            return;
        }
        // Leaving text mode resets to IDLE only from a text state; other states are kept.
        if (txn == Txn.TEXT || txn == Txn.EFFECT_TEXT) {
            ImageHolder13.resetTo(imageHolder13, Txn.IDLE);
        }
        TextLayer textLayer = imageHolder13.textLayer;
        if (textLayer != null) {
            CharSequence charSequence = textLayer.text;
            int i = 0;
            if (charSequence != null) {
                // A null text counts as length 0.
                i = charSequence.length();
            }
            TextStylesLayout textStylesLayout = imageHolder13.textStylesLayout;
            int color;
            if (textStylesLayout != null) {
                TextColorLayout textColorLayout = textStylesLayout.colorLayout;
                if (textColorLayout == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // With a styles layout the color comes from the palette entry at the color
                // picker's index, not from the layer; a layout with no color picker throws.
                color = PaletteColors.toColor(LazyMode.getPaletteArray(28)[textColorLayout.index]);
            } else {
                color = textLayer.textColor;
            }
            Number number = textLayer.styleType;
            // Background style: null stays "empty", 1, 2 and 3 map to named styles, and any other
            // value becomes "NON".
            String str2 = "empty";
            if (number != null) {
                switch (number.intValue()) {
                    case 1:
                        str2 = "SOLID_RECTANGLE";
                        break;
                    case 2:
                        str2 = "OPACITY_RECTANGLE";
                        break;
                    case 3:
                        str2 = "BUBBLE";
                        break;
                    default:
                        str2 = "NON";
                        break;
                }
            }
            SceneLayersPresenter sceneLayersPresenter = imageHolder13.sceneLayers;
            if (sceneLayersPresenter == null) {
                throw ProviderFactory.missingValue();
            }
            // Layers with styled spans are tagged with the mention sticker type; others have none.
            if (sceneLayersPresenter.hasStyledSpans(textLayer)) {
                str = StickerType.MENTION.name;
            } else {
                str = null;
            }
            CompositionBuilder compositionBuilder = new CompositionBuilder();
            compositionBuilder.compositionType = "user_text";
            Preconditions.checkArgument(CollectionFactory.isValidColor(color));
            compositionBuilder.textColor = color;
            // Color and length must pass these checks or Preconditions throws
            // IllegalArgumentException before compositionInfo is replaced.
            Preconditions.checkArgument(RuntimeHelpers.isAcceptedLength(i));
            compositionBuilder.textLength = i;
            compositionBuilder.backgroundStyle = str2;
            compositionBuilder.stickerType = str;
            ((Layer) textLayer).compositionInfo = new CompositionInfo(compositionBuilder);
        }
        // The transition is read again because resetTo above may have changed it; focus goes to
        // the text input unless a sticker transition is active.
        Txn txn2 = imageHolder13.currentTxn;
        if (!(txn2 == Txn.POLL_STICKER || txn2 == Txn.MENTION_STICKER || txn2 == Txn.ADD_YOURS_STICKER || txn2 == Txn.MUSIC_STICKER)) {
            imageHolder13.textInput.requestFocus();
        }
    }

    public TextLayerController(ImageHolder13 imageHolder13) {
        this.editor = imageHolder13;
    }
}
