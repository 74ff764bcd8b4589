/*
 * Builds and binds a product-item card for a shared group-sell attachment. createViewHolder
 * inflates a layout into a GroupSellProductItemView, looks up the image, title, description,
 * location and price children by id and wraps the view in a holder. bindViewHolder relies on those
 * fields, so it can only run on views created here. Binding reads the story attachment's target
 * and, for each field, either shows the value or hides the view with GONE when the value is
 * missing or empty. Price is the exception: it falls back to a string resource instead of hiding.
 * A click listener built from the session and target is attached last.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.orca.sheul.R;

public final class GroupSellProductItemShareStyleRenderer extends BaseXmaStyleRenderer implements CallerContextable {
    public static final String __redex_internal_original_name = "GroupSellProductItemShareStyleRenderer";

    @Override
    public XmaViewHolder createViewHolder(ViewGroup viewGroup) {
        // A null parent is rejected before any view is built, since its context is needed.
        Preconditions2.checkNotNullArgument(viewGroup);
        CallerContext callerContext = GroupSellProductItemView.CALLER_CONTEXT;
        Context context = viewGroup.getContext();
        GroupSellProductItemView productItemView = new GroupSellProductItemView(context);
        // The layout must be inflated before the id lookups below, because they search the
        // inflated children.
        productItemView.inflateLayout(2132804171);
        productItemView.productImage = (FbLegacyVitoView) ViewFinder.requireView(productItemView, R.id.id_0x7f0b0f2c);
        productItemView.productItemTitle = (TextView) ViewFinder.requireView(productItemView, R.id.id_0x7f0b0f2f);
        productItemView.productItemDescription = (TextView) ViewFinder.requireView(productItemView, R.id.id_0x7f0b0f2b);
        productItemView.productItemLocation = (TextView) ViewFinder.requireView(productItemView, R.id.id_0x7f0b0f2d);
        productItemView.productItemPrice = (TextView) ViewFinder.requireView(productItemView, R.id.id_0x7f0b0f2e);
        productItemView.setOrientation(1);
        // A white background gives the card an opaque fill regardless of what lies behind it.
        productItemView.setBackgroundResource(android.R.color.white);
        return new GroupSellProductItemViewHolder(productItemView);
    }

    @Override
    public void bindViewHolder(FbUserSession fbUserSession, ActionSource actionSource, MessageAttachmentSource messageAttachmentSource, XmaViewHolder xmaViewHolder, ViewTouchListener2 viewTouchListener2) {
        // The session, holder and attachment source must all be non-null.
        RuntimeHelpers.checkNotNull3(fbUserSession, xmaViewHolder, messageAttachmentSource);
        GroupSellProductItemView productItemView = (GroupSellProductItemView) xmaViewHolder.view;
        MediaNode18 storyAttachment = messageAttachmentSource.getStoryAttachment();
        // Without a story attachment, binding logs and returns early, so a reused view keeps
        // whatever the previous bind set.
        if (storyAttachment == null) {
            Logger4.log("GroupSellProductItemAttachment", "Unable to get story attachment");
            return;
        }
        StoryAttachmentTarget target = storyAttachment.getTarget();
        // A null target skips all binding and leaves any earlier click listener in place.
        if (target != null) {
            boolean hasImage = false;
            GraphQlTree imageTree = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, -184638027, 1824012464);
            GraphQlTree imageUriTree = imageTree != null ? (GraphQlTree) imageTree.getTreeField(GraphQlTreeType.class, -553950443) : null;
            // hasImage is true only when the image child, its URI child and the URI string are all
            // present; a missing link at any level hides the image.
            if (!(imageTree == null || imageUriTree == null || imageUriTree.getUriString() == null)) {
                hasImage = true;
            }
            FbLegacyVitoView fbLegacyVitoView = productItemView.productImage;
            if (hasImage) {
                if (fbLegacyVitoView == null) {
                    Preconditions2.throwUninitializedProperty("productImage");
                    throw ExceptionFactory.createAndThrow();
                }
                fbLegacyVitoView.A04(1.9f);
                // The image is made visible explicitly because the no-image branch sets it to GONE
                // and views are reused.
                FbLegacyVitoView fbLegacyVitoView2 = productItemView.productImage;
                if (fbLegacyVitoView2 != null) {
                    fbLegacyVitoView2.setVisibility(0);
                } else {
                    Preconditions2.throwUninitializedProperty("productImage");
                    throw ExceptionFactory.createAndThrow();
                }
                FbLegacyVitoView fbLegacyVitoView3 = productItemView.productImage;
                if (fbLegacyVitoView3 == null) {
                    Preconditions2.throwUninitializedProperty("productImage");
                    throw ExceptionFactory.createAndThrow();
                }
                // The same child path checked above is read again here; each null check throws
                // IllegalStateException rather than passing null on.
                GraphQlTree imageTree2 = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, -184638027, 1824012464);
                if (imageTree2 == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                GraphQlTree imageUriTree2 = (GraphQlTree) imageTree2.getTreeField(GraphQlTreeType.class, -553950443);
                if (imageUriTree2 == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                String uriString = imageUriTree2.getUriString();
                if (uriString == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                // uri stays null when parsing throws SecurityException or
                // UnsupportedOperationException, and that null is what gets handed to the image
                // view.
                Uri uri = null;
                try {
                    uri = UriUtil.parseUri(uriString);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // An unparsable URI leaves the image without a source.
                }
                fbLegacyVitoView3.A08(uri, GroupSellProductItemView.CALLER_CONTEXT);
            } else if (fbLegacyVitoView != null) {
                // GONE (8) removes the image from layout, so the text fields move up into its
                // space.
                fbLegacyVitoView.setVisibility(8);
            } else {
                Preconditions2.throwUninitializedProperty("productImage");
                throw ExceptionFactory.createAndThrow();
            }
            // The title comes from a cached string on the target; both null and "" count as
            // missing and hide the title view.
            String title = target.getCachedNullableString(-923592624);
            if (title == null || title.length() == 0) {
                View view = productItemView.productItemTitle;
                if (view != null) {
                    view.setVisibility(8);
                } else {
                    Preconditions2.throwUninitializedProperty("productItemTitle");
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                // The title is set visible before setting its text, undoing a GONE left by an
                // earlier bind of a reused view.
                View view2 = productItemView.productItemTitle;
                if (view2 != null) {
                    view2.setVisibility(0);
                    TextView textView = productItemView.productItemTitle;
                    if (textView != null) {
                        textView.setText(title);
                    } else {
                        Preconditions2.throwUninitializedProperty("productItemTitle");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitializedProperty("productItemTitle");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            // The description is the text of a child tree, so a missing child and an empty text
            // both hide the view.
            GraphQlTree descriptionTree = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, 852631540, -218466300);
            String description = descriptionTree != null ? descriptionTree.getText() : null;
            if (description == null || description.length() == 0) {
                View view3 = productItemView.productItemDescription;
                if (view3 != null) {
                    view3.setVisibility(8);
                } else {
                    Preconditions2.throwUninitializedProperty("productItemDescription");
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                View view4 = productItemView.productItemDescription;
                if (view4 != null) {
                    view4.setVisibility(0);
                    TextView textView2 = productItemView.productItemDescription;
                    if (textView2 != null) {
                        textView2.setText(description);
                    } else {
                        Preconditions2.throwUninitializedProperty("productItemDescription");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitializedProperty("productItemDescription");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            // The location follows the same rule as the description: absent or empty hides the
            // view, and otherwise it is shown with the text.
            GraphQlTree locationTree = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, 159943637, 1773136205);
            String location = locationTree != null ? locationTree.getText() : null;
            if (location == null || location.length() == 0) {
                View view5 = productItemView.productItemLocation;
                if (view5 != null) {
                    view5.setVisibility(8);
                } else {
                    Preconditions2.throwUninitializedProperty("productItemLocation");
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                View view6 = productItemView.productItemLocation;
                if (view6 != null) {
                    view6.setVisibility(0);
                    TextView textView3 = productItemView.productItemLocation;
                    if (textView3 != null) {
                        textView3.setText(location);
                    } else {
                        Preconditions2.throwUninitializedProperty("productItemLocation");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitializedProperty("productItemLocation");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            // The price view is never hidden; when the price is absent or empty, the fixed string
            // resource fills it instead.
            GraphQlTree priceTree = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, -758757370, 1303145024);
            String price = priceTree != null ? priceTree.getText() : null;
            if (price == null || price.length() == 0) {
                TextView textView4 = productItemView.productItemPrice;
                if (textView4 != null) {
                    textView4.setText(2132034658);
                } else {
                    Preconditions2.throwUninitializedProperty("productItemPrice");
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                TextView textView5 = productItemView.productItemPrice;
                if (textView5 != null) {
                    textView5.setText(price);
                } else {
                    Preconditions2.throwUninitializedProperty("productItemPrice");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            // A new listener is built on each bind and replaces the previous one, so clicks always
            // refer to the target bound last.
            productItemView.setOnClickListener(new ProductItemClickListener(fbUserSession, target, productItemView));
        }
    }
}
