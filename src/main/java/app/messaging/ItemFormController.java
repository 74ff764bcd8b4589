/*
 * Builds an item form for a payments flow: either a read-only media-grid card with images and up
 * to four text lines, or editable title and optional subtitle fields, followed by an optional
 * price field and an optional quantity picker. Field watchers and the quantity listener are given
 * this controller, and ValidationState holds one flag per field that isSubmitting requires to be
 * all true. The caller must set context, resultIntent and validationState before onFormLoaded, and
 * call onFormUpdated before onSubmit, which wraps resultIntent in a Bundle.
 */
package app.messaging;

import android.view.LayoutInflater;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbui.widget.text.BadgeTextView;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.facebook.payments.form.model.ItemFormData;
import com.facebook.payments.form.model.spec.FormFieldAttributes;
import com.facebook.payments.form.model.spec.PaymentsFormData;
import com.facebook.payments.ui.MediaGridTextLayoutParams;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.facebook.payments.ui.PaymentsMediaGrid;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.text.NumberFormat;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ItemFormController implements FormPresenter {
    public Context context;
    public ItemFormData formData;
    public FormListener listener;
    public Intent resultIntent;
    public ActionRequest resultListener;
    public ValidationState validationState;

    /**
     * Builds one edit field from its attributes; the extra key and view id are passed to a
     * FormFieldTextWatcher, which ties edits in that field to this controller.
     */
    private PaymentFormEditTextView createEditText(FormFieldAttributes fieldAttributes, String extraStringKey, int viewId) {
        Context context = this.context;
        PaymentFormEditTextView paymentFormEditTextView = new PaymentFormEditTextView(context, null);
        paymentFormEditTextView.setId(viewId);
        paymentFormEditTextView.setBackgroundResource(2132344843);
        paymentFormEditTextView.setHint(fieldAttributes.hint);
        int inputType = fieldAttributes.type.inputType;
        TextView inputView = paymentFormEditTextView.editText;
        inputView.setInputType(inputType);
        // Integer.MAX_VALUE means no limit, so setMaxLength is called only for a real maximum.
        if(Integer.MAX_VALUE != fieldAttributes.maxLength) {
            paymentFormEditTextView.setMaxLength(fieldAttributes.maxLength);
        }

        Context viewContext = paymentFormEditTextView.getContext();
        int viewPaddingHorizontal = AlertBuilderFactory.getHorizontalPadding(viewContext);
        int viewPaddingVertical = RectFactory.getVerticalPadding(viewContext.getResources());
        // The top and both sides are padded, and the bottom is left at zero.
        paymentFormEditTextView.setPadding(viewPaddingHorizontal, viewPaddingVertical, AlertBuilderFactory.getHorizontalPadding(viewContext), 0);
        // The watcher is attached before setText, so it is already in place when the initial value
        // is written.
        inputView.addTextChangedListener(new FormFieldTextWatcher(this, fieldAttributes, extraStringKey, viewId));
        paymentFormEditTextView.setText(fieldAttributes.initialValue);
        return paymentFormEditTextView;
    }

    @Override  // app.messaging.FormPresenter
    public FormControllerType getFormState() {
        return FormControllerType.ITEM_FORM_CONTROLLER;
    }

    @Override  // app.messaging.FormPresenter
    public boolean isSubmitting() {
        ValidationState validationState = this.validationState;
        SparseBooleanArray states = validationState.states;
        // Every recorded flag must be true; with no flags recorded the loop is skipped and the
        // form counts as valid.
        for(int i = 0; i < states.size(); ++i) {
            if(!states.valueAt(i)) {
                return false;
            }
        }

        return true;
    }

    @Override  // app.messaging.FormPresenter
    public void onFieldChanged(FormListener listener) {
        this.listener = listener;
    }

    @Override  // app.messaging.FormPresenter
    public void onFormLoaded(FbUserSession userSession, FormLayout formLayout, PaymentsFormData paymentsFormData) {
        ItemFormData itemFormData = Preconditions.checkNotNull(((ItemFormData)paymentsFormData), "ItemFormData is not set");
        this.formData = itemFormData;
        // resultIntent must already exist; the item's parcelable goes into it before any view is
        // built, so every submitted result carries it.
        this.resultIntent.putExtra("extra_parcelable", itemFormData.parcelable);
        itemFormData = this.formData;
        View[] views = new View[1];
        // With media-grid parameters the form shows a read-only card; without them it shows edit
        // fields for the title and an optional subtitle.
        if(itemFormData.mediaGridParams != null) {
            Context context = this.context;
            PaymentsMediaGridTextLayout paymentsMediaGridTextLayout = new PaymentsMediaGridTextLayout(context);
            paymentsMediaGridTextLayout.layoutState = (MediaGridLayoutState)ServiceLocator.getService(213221);
            paymentsMediaGridTextLayout.setContentView(2132804342);
            paymentsMediaGridTextLayout.mediaGrid = ((PaymentsMediaGrid)ViewFinder.findView(paymentsMediaGridTextLayout, R.id.id_0x7f0b0986));
            paymentsMediaGridTextLayout.badgeView = ((BadgeTextView)ViewFinder.findView(paymentsMediaGridTextLayout, R.id.id_0x7f0b1399));
            paymentsMediaGridTextLayout.captionTextView = ChatHeadUtils.findBetterTextView(paymentsMediaGridTextLayout, R.id.id_0x7f0b1289);
            paymentsMediaGridTextLayout.subtitleTextView = ChatHeadUtils.findBetterTextView(paymentsMediaGridTextLayout, R.id.id_0x7f0b1281);
            paymentsMediaGridTextLayout.titleTextView = ChatHeadUtils.findBetterTextView(paymentsMediaGridTextLayout, R.id.id_0x7f0b1280);
            paymentsMediaGridTextLayout.headerLithoView = ((LithoView)ViewFinder.findView(paymentsMediaGridTextLayout, R.id.id_0x7f0b0066));
            paymentsMediaGridTextLayout.footerLithoView = ((LithoView)ViewFinder.findView(paymentsMediaGridTextLayout, R.id.id_0x7f0b0067));
            TextView badgeView = paymentsMediaGridTextLayout.badgeView;
            TypefaceLoader.apply(badgeView.getTypeface(), badgeView, LazyMode.VALUE_0, LazyMode.VALUE_12);
            itemFormData = Preconditions.checkNotNull(this.formData);
            MediaGridTextLayoutParams params = itemFormData.mediaGridParams;
            ImmutableList images = params.mediaResources;
            // With no images the grid is hidden (visibility 8 is View.GONE), and all span and
            // image setup is skipped.
            if(images == null || images.isEmpty()) {
                paymentsMediaGridTextLayout.mediaGrid.setVisibility(8);
            }
            else {
                int imageCount = images.size();
                PaymentsMediaGrid mediaGrid = paymentsMediaGridTextLayout.mediaGrid;
                int index = 0;
                mediaGrid.setVisibility(0);
                // The grid has two columns, and each addSpan describes one cell that the extent
                // loop below reads as x, y, width and height.
                GridLayoutSpec layoutSpec = new GridLayoutSpec();
                layoutSpec.columns = 2;
                // One image fills the whole 2 by 2 grid, two images are full-width rows, three put
                // one full-width row over two half cells, and four or more use four equal cells.
                if(imageCount == 1) {
                    layoutSpec.addSpan(0, 0, 2, 2);
                }
                else if(imageCount == 2) {
                    layoutSpec.addSpan(0, 0, 2, 1);
                    layoutSpec.addSpan(0, 1, 2, 1);
                }
                else if(imageCount == 3) {
                    layoutSpec.addSpan(0, 0, 2, 1);
                    layoutSpec.addSpan(0, 1, 1, 1);
                    layoutSpec.addSpan(1, 1, 1, 1);
                }
                else {
                    layoutSpec.addSpan(0, 0, 1, 1);
                    layoutSpec.addSpan(1, 0, 1, 1);
                    layoutSpec.addSpan(0, 1, 1, 1);
                    layoutSpec.addSpan(1, 1, 1, 1);
                    if(imageCount > 4) {
                        PaymentsMediaGrid overflowGrid = paymentsMediaGridTextLayout.mediaGrid;
                        // Only four cells exist, so extra images are reported as an overflow count
                        // of imageCount minus three; for 6 images that is 3, which counts the
                        // fourth cell's image together with the two images left out.
                        int numMoreImages = imageCount - 3;
                        OverflowText overflowText = overflowGrid.overflowText;
                        // The overflow view must already be set on the grid, or this throws.
                        if(overflowText == null) {
                            NullChecks.checkFieldSet("overflowText");
                            throw ExceptionFactory.createAndThrow();
                        }

                        overflowText.overflowCount = numMoreImages;
                        String overflowString = IteratorUtil.getFormattedString(overflowText.resources, numMoreImages, 2132033280);
                        NullChecks.checkNotNull(overflowString);
                        overflowText.textView.setText(overflowString);
                        overflowText.visible = true;
                        overflowGrid.invalidate();
                    }
                }

                ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                // At most four image requests are built, one per cell, and the shared layout state
                // is reset before each one so no settings carry over.
                for(; index < Math.min(imageCount, 4); ++index) {
                    MediaGridLayoutState layoutState = paymentsMediaGridTextLayout.layoutState;
                    layoutState.reset();
                    ((MediaGridRequestBuilder)layoutState).callerContext = CallerContext.fromClass(PaymentsMediaGridTextLayout.class);
                    ((MediaGridRequestBuilder)layoutState).imageRequest = CacheKeyHelper.fromUri(CoroutineUtils.getItemAt(images, index));
                    builder.add(layoutState.build());
                }

                PaymentsMediaGrid grid = paymentsMediaGridTextLayout.mediaGrid;
                ImmutableList items = builder.build();
                ArrayList spans = layoutSpec.spans;
                int spanValueCount = spans.size();
                int[] spanValues = new int[spanValueCount];
                for(int i = 0; i < spanValueCount; ++i) {
                    Object span = spans.get(i);
                    NullChecks.checkNotNull(span);
                    spanValues[i] = CollectionFactory.toInt(span);
                }

                GridSpanSpec spanSpec = new GridSpanSpec();
                spanSpec.columnCount = layoutSpec.columns;
                spanSpec.spans = spanValues;
                // Each cell takes four values; the grid extent is the largest origin plus size.
                int cellCount = spanValueCount >> 2;
                for(int cell = 0; cell < cellCount; ++cell) {
                    int offset = cell << 2;
                    // For the three-image layout the cells end at x 2, 1, 2 and y 1, 2, 2, so the
                    // grid extent becomes 2 by 2.
                    int right = spanValues[offset] + spanValues[offset + 2];
                    int bottom = spanValues[offset + 1] + spanValues[offset + 3];
                    if(spanSpec.width < right) {
                        spanSpec.width = right;
                    }

                    if(spanSpec.height < bottom) {
                        spanSpec.height = bottom;
                    }
                }

                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NullChecks.checkNotNullAt(items, 0);
                int itemCount = items.size();
                int specCellCount = spanSpec.spans.length >> 2;
                // The number of requests must equal the number of cells and be at least one;
                // min(imageCount, 4) always matches the four-cell layout, so counts above four
                // pass as well.
                if(itemCount != specCellCount || specCellCount <= 0) {
                    throw CoroutineUtils.createIllegalState();
                }

                // Holders are rebuilt only when a different list instance arrives; the same list
                // leaves the bound images in place.
                if(grid.items != items) {
                    grid.items = items;
                    DraweeItemGroup draweeHolder = grid.draweeHolder;
                    if(draweeHolder == null) {
                        NullChecks.checkFieldSet("draweeHolder");
                        throw ExceptionFactory.createAndThrow();
                    }

                    // Attached holders are detached before the list is cleared, so none stays
                    // attached after removal.
                    if(draweeHolder.attached) {
                        for(int i = 0; i < draweeHolder.items.size(); ++i) {
                            ((DraweeItem)draweeHolder.items.get(i)).detach();
                        }
                    }

                    ArrayList holders = draweeHolder.items;
                    holders.clear();
                    int targetSize = items.size();
                    int boundCount = targetSize;
                    // One holder is created per item, each with its own placeholder copy made from
                    // the grid placeholder's constant state, so holders do not share one Drawable.
                    while(holders.size() < targetSize) {
                        Drawable placeholder = null;
                        Drawable gridPlaceholder = grid.placeholder;
                        if(gridPlaceholder != null) {
                            Drawable.ConstantState constantState = gridPlaceholder.getConstantState();
                            NullChecks.requireNotNull(constantState);
                            placeholder = constantState.newDrawable();
                        }

                        if(grid.hierarchyBuilder == null) {
                            NullChecks.checkFieldSet("draweeHierarchyBuilder");
                            throw ExceptionFactory.createAndThrow();
                        }

                        grid.hierarchyBuilder.placeholderDrawable = placeholder;
                        ComparableDrawable hierarchy = grid.hierarchyBuilder.build();
                        // The grid becomes the drawable callback, so invalidations from the new
                        // hierarchy redraw the grid.
                        hierarchy.topDrawable.setCallback(grid);
                        DraweeItem item = new DraweeItem(hierarchy);
                        int insertIndex = holders.size();
                        Assertions.checkIndex(insertIndex, holders.size() + 1);
                        holders.add(insertIndex, item);
                        // New holders follow the holder group's current attached state.
                        if(draweeHolder.attached) {
                            item.attach();
                        }
                    }

                    int pastEndDrawableIndex = holders.size();
                    // Holders beyond the item count are detached if attached and then removed.
                    for(; targetSize < pastEndDrawableIndex; ++targetSize) {
                        DraweeItem item = (DraweeItem)holders.get(targetSize);
                        if(draweeHolder.attached) {
                            item.detach();
                        }

                        holders.remove(targetSize);
                    }

                    // Item i binds to holder i, using the count saved before the trim loop
                    // advanced targetSize.
                    for(int i = 0; i < boundCount; ++i) {
                        ((DraweeItem)holders.get(i)).bind((ImageController)items.get(i));
                    }
                }

                // The span spec is replaced even when the item list was unchanged, and the grid is
                // then invalidated and asked to lay out again.
                grid.spanHolder = spanSpec;
                grid.invalidate();
                grid.requestLayout();
                grid.needsLayout = true;
            }

            // Counts the non-empty lines among badge, caption, subtitle and title: two or fewer
            // pick one badge text size, three pick a second and all four a third. For example,
            // badge and title alone give 2.
            int textCount = (TextTrimmer.isEmpty(params.badgeText) ? 0 : 1) + (TextTrimmer.isEmpty(params.captionText) ? 0 : 1) + (TextTrimmer.isEmpty(params.subtitleText) ? 0 : 1) + (TextTrimmer.isEmpty(params.titleText) ? 0 : 1);
            int textSizeRes;
            if(textCount <= 2) {
                textSizeRes = 2132410418;
            }
            else if(textCount == 3) {
                textSizeRes = 2132410557;
            }
            else {
                textSizeRes = 2132410391;
            }

            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size read from the
            // dimension resource.
            paymentsMediaGridTextLayout.badgeView.setTextSize(0, ((float)paymentsMediaGridTextLayout.getResources().getDimensionPixelSize(textSizeRes)));
            paymentsMediaGridTextLayout.badgeView.setText(params.badgeText);
            String badgeDescription = params.badgeDescription;
            // The badge description is applied only when present.
            if(badgeDescription != null) {
                paymentsMediaGridTextLayout.badgeView.setBadgeText(badgeDescription);
            }

            BetterTextView captionTextView = paymentsMediaGridTextLayout.captionTextView;
            String captionText = params.captionText;
            int captionVisibility = 0;
            // An empty caption hides the view without changing its text; a non-empty caption is
            // written and shown.
            if(TextTrimmer.isEmpty(captionText)) {
                captionVisibility = 8;
            }
            else {
                captionTextView.setText(captionText);
            }

            captionTextView.setVisibility(captionVisibility);
            paymentsMediaGridTextLayout.subtitleTextView.setVisibility(AlertBuilderFactory.getVisibility(paymentsMediaGridTextLayout.subtitleTextView, params.subtitleText));
            paymentsMediaGridTextLayout.titleTextView.setVisibility(AlertBuilderFactory.getVisibility(paymentsMediaGridTextLayout.titleTextView, params.titleText));
            views[0] = paymentsMediaGridTextLayout;
            formLayout.addViews(views);
            CustomLinearLayout container = formLayout.container;
            // A further inflated layout is added after the card.
            FormLayout.addView(ChatHeadUtils.inflateView(LayoutInflater.from(container.getContext()), container, 2132805151), formLayout);
        }
        else {
            // The title attributes are read without a containsKey check, unlike subtitle and
            // price, so this branch expects a title entry.
            ImmutableMap fieldAttributes = itemFormData.fieldAttributes;
            FormFieldType titleType = FormFieldType.TITLE;
            views[0] = this.createEditText(((FormFieldAttributes)fieldAttributes.get(titleType)), StringTable.lookupString(144), R.id.id_0x7f0b07f7);
            formLayout.addViews(views);
            FormFieldType subtitleType = FormFieldType.SUBTITLE;
            if(this.formData.fieldAttributes.containsKey(subtitleType)) {
                FormLayout.addView(this.createEditText(((FormFieldAttributes)this.formData.fieldAttributes.get(subtitleType)), "extra_subtitle", R.id.id_0x7f0b07f6), formLayout);
            }
        }

        // The price field is added in either branch whenever its attributes exist, and its watcher
        // uses the key extra_numeric.
        FormFieldType priceType = FormFieldType.PRICE;
        if(this.formData.fieldAttributes.containsKey(priceType)) {
            FormLayout.addView(this.createEditText(((FormFieldAttributes)this.formData.fieldAttributes.get(priceType)), "extra_numeric", R.id.id_0x7f0b07f5), formLayout);
        }

        // The picker appears only when more than one unit can be chosen, so a maximum of 0 or 1
        // adds nothing.
        if(this.formData.maxQuantity > 1) {
            CustomLinearLayout container = formLayout.container;
            FormLayout.addView(ChatHeadUtils.inflateView(LayoutInflater.from(container.getContext()), container, 2132805151), formLayout);
            ItemFormData itemFormData2 = this.formData;
            int selectedQuantity = itemFormData2.selectedQuantity;
            int maxQuantity = itemFormData2.maxQuantity;
            Context context2 = this.context;
            NullChecks.checkNotNullAt(context2, 0);
            PaymentsQuantityPickerView paymentsQuantityPickerView = new PaymentsQuantityPickerView(context2);
            paymentsQuantityPickerView.setLayout(2132804972);
            paymentsQuantityPickerView.valueTextView = ChatHeadUtils.findBetterTextView(paymentsQuantityPickerView, R.id.id_0x7f0b09d7);
            paymentsQuantityPickerView.leftLithoView = ((LithoView)ViewFinder.findView(paymentsQuantityPickerView, R.id.id_0x7f0b05c7));
            paymentsQuantityPickerView.rightLithoView = ((LithoView)ViewFinder.findView(paymentsQuantityPickerView, R.id.id_0x7f0b099b));
            // Quantities are formatted with the default locale's integer format.
            NumberFormat integerInstance = NumberFormat.getIntegerInstance();
            NullChecks.checkNotNull(integerInstance);
            paymentsQuantityPickerView.numberFormat = integerInstance;
            paymentsQuantityPickerView.setBackgroundResource(2132344843);
            Context viewContext = paymentsQuantityPickerView.getContext();
            int paddingLeft = AlertBuilderFactory.getHorizontalPadding(viewContext);
            int paddingTop = RectFactory.getVerticalPadding(viewContext.getResources());
            int paddingRight = AlertBuilderFactory.getHorizontalPadding(viewContext);
            // Unlike the edit fields, the picker is padded at the bottom as well.
            paymentsQuantityPickerView.setPadding(paddingLeft, paddingTop, paddingRight, RectFactory.getVerticalPadding(viewContext.getResources()));
            // Quantity changes go to an ItemQuantityListener that holds this controller.
            paymentsQuantityPickerView.listener = new ItemQuantityListener(this);
            if(1 > maxQuantity) {
                throw CollectionFactory.newIllegalArgument();
            }

            // The step, selected quantity and maximum are all set before refresh is called.
            paymentsQuantityPickerView.step = 1;
            paymentsQuantityPickerView.selectedQuantity = selectedQuantity;
            paymentsQuantityPickerView.maxQuantity = maxQuantity;
            PaymentsQuantityPickerView.refresh(paymentsQuantityPickerView);
            FormLayout.addView(paymentsQuantityPickerView, formLayout);
            // The picker sits between one inflated layout before it and a different one after it.
            FormLayout.addView(ChatHeadUtils.inflateView(LayoutInflater.from(container.getContext()), container, 2132805147), formLayout);
        }
    }

    @Override  // app.messaging.FormPresenter
    public void onFormUpdated(ActionRequest resultListener) {
        this.resultListener = resultListener;
    }

    @Override  // app.messaging.FormPresenter
    public void onSubmit() {
        boolean submitting;
        if(this.isSubmitting()) {
            submitting = true;
        }
        else {
            submitting = false;
        }

        // Throws IllegalArgumentException unless every validation flag is true.
        Preconditions.checkArgument(submitting);
        Bundle newBundle = CollectionFactory.newBundle();
        // The whole result intent, including the parcelable stored on load, goes into the Bundle
        // under extra_activity_result_data.
        newBundle.putParcelable("extra_activity_result_data", this.resultIntent);
        // A missing listener throws here, so onFormUpdated must be called before submitting.
        ActionRequest resultListener = Preconditions.checkNotNull(this.resultListener);
        ActionRequest.finishWithResult(newBundle, resultListener, LazyMode.VALUE_0);
    }
}
