/*
 * Holds the state of a product details screen and works out variant selection from a map of
 * variant group names to chosen option values. Only two variant groups count: the one whose
 * trimmed, lower-cased name is "color" and the one named "size", and color is always considered
 * first. The color choice picks the candidate variant ids, and the other choices narrow that set
 * by intersection. The resolved variant then drives the displayed name, the images and whether
 * each option can be picked. Copies are made through copy$default, whose bit mask decides which
 * fields keep the source value.
 */
package com.meta.hatch.shopping.model;

import app.messaging.AnimationFinisher;
import app.messaging.BooleanHashHelper;
import app.messaging.Checks;
import app.messaging.CollectionOps;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.HatchChatUtils;
import app.messaging.ImageUrls;
import app.messaging.IntegerHashes;
import app.messaging.IteratorHelpers;
import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue;
import app.messaging.ListAccess;
import app.messaging.MapLookups;
import app.messaging.MessagingHelpers2;
import app.messaging.SerializerInitializer;
import app.messaging.SerializerLazies;
import app.messaging.SetFactory2;
import app.messaging.StringFormatter3;
import app.messaging.StringHashes;
import app.messaging.StringUtils;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ProductDetailsPresentation extends DataClassSuper {
    public static final ProductDetailsPresentation$Companion Companion = new ProductDetailsPresentation$Companion(0);
    /**
     * One lazily built serializer slot per field, in field declaration order (26 slots). Non-null
     * slots sit at the list, set and map fields and at productType and primaryAction; every other
     * field has null.
     */
    public static final LazyValue[] childSerializers;
    public String productId;
    public PdpHeader header;
    public PdpProductInfo productInfo;
    public PdpRating rating;
    public List highlights;
    public List variantGroups;
    public List specifications;
    public List variantImages;
    public List bundleOptions;
    public List badges;
    public ShoppingProductType productType;
    public boolean isSaved;
    public ShoppingPrimaryAction primaryAction;
    public ShoppingSecondaryAction secondaryAction;
    public PdpSeller seller;
    public List reviews;
    public List sections;
    public PdpLocation location;
    public ProductShippingReturns shippingReturns;
    public String description;
    public String footnote;
    public Integer maxQuantity;
    public List disclaimers;
    public Set unavailableVariantIds;
    public Map variantDetails;
    public boolean isLoading;

    static {
        Integer mode = LazyMode.SECOND;
        childSerializers = new LazyValue[]{null, null, null, null, SerializerLazies.lazyFor(mode, 83),
                SerializerLazies.lazyFor(mode, 84), SerializerLazies.lazyFor(mode, 85),
                SerializerLazies.lazyFor(mode, 86), SerializerLazies.lazyFor(mode, 87),
                SerializerLazies.lazyFor(mode, 88), SerializerLazies.lazyFor(mode, 89), null,
                SerializerLazies.lazyFor(mode, 90), null, null, SerializerLazies.lazyFor(mode, 91),
                SerializerLazies.lazyFor(mode, 80), null, null, null, null, null,
                SerializerLazies.lazyFor(mode, 81), LazyFactory.lazy(mode, new SerializerInitializer(27)),
                SerializerLazies.lazyFor(mode, 82), null};
    }

    /**
     * Parameters are grouped by type rather than in field order, so callers must follow this
     * signature's order; copy$default shows the mapping.
     */
    public ProductDetailsPresentation(PdpHeader header, PdpLocation location, PdpProductInfo productInfo,
            PdpRating rating, PdpSeller seller, ProductShippingReturns shippingReturns,
            ShoppingPrimaryAction primaryAction, ShoppingProductType productType,
            ShoppingSecondaryAction secondaryAction, Integer maxQuantity, String productId, String description,
            String footnote, List highlights, List variantGroups, List specifications, List variantImages,
            List bundleOptions, List badges, List reviews, List sections, List disclaimers, Map variantDetails,
            Set unavailableVariantIds, boolean isSaved, boolean isLoading) {
        super(0);
        this.productId = productId;
        this.header = header;
        this.productInfo = productInfo;
        this.rating = rating;
        this.highlights = highlights;
        this.variantGroups = variantGroups;
        this.specifications = specifications;
        this.variantImages = variantImages;
        this.bundleOptions = bundleOptions;
        this.badges = badges;
        this.productType = productType;
        this.isSaved = isSaved;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.seller = seller;
        this.reviews = reviews;
        this.sections = sections;
        this.location = location;
        this.shippingReturns = shippingReturns;
        this.description = description;
        this.footnote = footnote;
        this.maxQuantity = maxQuantity;
        this.disclaimers = disclaimers;
        this.unavailableVariantIds = unavailableVariantIds;
        this.variantDetails = variantDetails;
        this.isLoading = isLoading;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns the first image with a non-blank url from the first PdpVariantImages entry whose
     * variantId matches. It returns null when no entry matches, when the entry's image list is
     * null, or when every url is blank.
     */
    private final PdpImage findImageForVariant(String variantId) {
        Object next = null;
        for (Object candidate : this.variantImages) {
            if (Checks.areEqual(((PdpVariantImages) candidate).variantId, variantId)) {
                next = candidate;
                break;
            }
        }
        PdpVariantImages pdpVariantImages = (PdpVariantImages) next;
        if (pdpVariantImages != null) {
            List images = pdpVariantImages.images;
            if (images != null) {
                // First image that has a non-blank url.
                for (Object image : images) {
                    if (!StringUtils.isBlank(((PdpImage) image).url)) {
                        return (PdpImage) image;
                    }
                }
                return null;
            }
        }
        return null;
    }

    // Groups named "color" are of kind LazyMode.FIRST, groups named "size" of kind LazyMode.SECOND.
    private final PdpVariantGroup findVariantGroup(Integer kind) {
        // Maps each group's normalized name to a kind token ("color" gives FIRST, "size" gives
        // SECOND, any other name gives null) and compares that token with kind by identity. The
        // first matching group wins.
        for (Object candidate : this.variantGroups) {
            String name = MessagingHelpers2.toLowerRoot(MessagingHelpers2.trimToString(((PdpVariantGroup) candidate).name));
            if ((name.equals("color") ? LazyMode.FIRST : name.equals("size") ? LazyMode.SECOND : null) == kind) {
                return (PdpVariantGroup) candidate;
            }
        }
        return null;
    }

    // Each set bit in mask takes that field from presentation instead of the argument.
    public static ProductDetailsPresentation copy$default(PdpLocation location, PdpProductInfo productInfo,
            PdpSeller seller, ProductDetailsPresentation presentation, Integer maxQuantity, String description,
            String footnote, List variantGroups, List bundleOptions, List reviews, List disclaimers,
            Map variantDetails, int mask, boolean isLoading) {
        // Unlike the other masked fields, rating has no argument, so it becomes null whenever bit
        // 8 is clear.
        PdpRating rating = null;
        // productId, header, highlights, specifications, variantImages, badges, productType,
        // isSaved, both actions, sections, shippingReturns and unavailableVariantIds always come
        // from presentation, whatever the mask says.
        String productId = presentation.productId;
        PdpHeader header = presentation.header;
        if ((mask & 4) != 0) {
            productInfo = presentation.productInfo;
        }
        if ((mask & 8) != 0) {
            rating = presentation.rating;
        }
        List highlights = presentation.highlights;
        if ((mask & 0x20) != 0) {
            variantGroups = presentation.variantGroups;
        }
        List specifications = presentation.specifications;
        List variantImages = presentation.variantImages;
        if ((mask & 0x100) != 0) {
            bundleOptions = presentation.bundleOptions;
        }
        List badges = presentation.badges;
        ShoppingProductType productType = presentation.productType;
        boolean isSaved = presentation.isSaved;
        ShoppingPrimaryAction primaryAction = presentation.primaryAction;
        ShoppingSecondaryAction secondaryAction = presentation.secondaryAction;
        if ((mask & 0x4000) != 0) {
            seller = presentation.seller;
        }
        if ((mask & 0x8000) != 0) {
            reviews = presentation.reviews;
        }
        List sections = presentation.sections;
        if ((mask & 0x20000) != 0) {
            location = presentation.location;
        }
        ProductShippingReturns shippingReturns = presentation.shippingReturns;
        if ((mask & 0x80000) != 0) {
            description = presentation.description;
        }
        if ((mask & 0x100000) != 0) {
            footnote = presentation.footnote;
        }
        if ((mask & 0x200000) != 0) {
            maxQuantity = presentation.maxQuantity;
        }
        if ((mask & 0x400000) != 0) {
            disclaimers = presentation.disclaimers;
        }
        Set unavailableVariantIds = presentation.unavailableVariantIds;
        if ((mask & 0x1000000) != 0) {
            variantDetails = presentation.variantDetails;
        }
        if ((mask & 0x2000000) != 0) {
            isLoading = presentation.isLoading;
        }
        return new ProductDetailsPresentation(header, location, productInfo, rating, seller, shippingReturns,
                primaryAction, productType, secondaryAction, maxQuantity, productId, description, footnote,
                highlights, variantGroups, specifications, variantImages, bundleOptions, badges, reviews, sections,
                disclaimers, variantDetails, unavailableVariantIds, isSaved, isLoading);
    }

    public static ProductDetailsPresentation copyWithVariantDetails(ProductDetailsPresentation presentation,
            Map variantDetails) {
        // 50331647 is 0x2FFFFFF, which sets every checked bit except 0x1000000. So every field
        // comes from presentation, including isLoading through bit 0x2000000, and only
        // variantDetails comes from the argument.
        return copy$default(null, null, null, presentation, null, null, null, null, null, null, null,
                variantDetails, 50331647, false);
    }

    /**
     * Picks a variant from the ids tied to the chosen color, in three steps. It first takes
     * productId if the list holds it, then the first id not in unavailableVariantIds, then the
     * list's first id. Example: candidates [a, b, c], productId p and unavailable {a} give b.
     */
    public static final String resolveSelectedVariant(ProductDetailsPresentation presentation, Map map) {
        List selectableVariants = presentation.getSelectableVariants(map);
        String productId = presentation.productId;
        if (selectableVariants.contains(productId)) {
            return productId;
        }
        Object available = null;
        for (Object candidate : selectableVariants) {
            if (!presentation.unavailableVariantIds.contains(candidate)) {
                available = candidate;
                break;
            }
        }
        String variantId = (String) available;
        if (variantId == null) {
            variantId = ListAccess.first(selectableVariants);
        }
        return variantId;
    }

    /**
     * Looks up the color option whose value equals the map's entry for the color group's name and
     * returns that option's variantIds. It returns an empty list when there is no color group, no
     * matching option or a null id list.
     */
    private final List getSelectableVariants(Map map) {
        PdpVariantGroup colorGroup = findVariantGroup(LazyMode.FIRST);
        if (colorGroup != null) {
            Object selected = null;
            for (Object candidate : colorGroup.options) {
                if (Checks.areEqual(((PdpVariantOption) candidate).value, map.get(colorGroup.name))) {
                    selected = candidate;
                    break;
                }
            }
            PdpVariantOption selectedOption = (PdpVariantOption) selected;
            if (selectedOption != null) {
                List variantIds = selectedOption.variantIds;
                if (variantIds != null) {
                    return variantIds;
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Intersects the variant id sets of the chosen option in each counted group. Example: color
     * red gives {v1, v2} and size M gives {v2, v3}, so the result is {v2}. It returns null as soon
     * as a group has no entry in the map or its value matches no option. It also returns null when
     * there are no counted groups, because the accumulator never gets set.
     */
    private final Set findMatchingVariantIds(Map map) {
        Set variantIds = null;
        for (Object groupCandidate : getVariantGroups()) {
            PdpVariantGroup group = (PdpVariantGroup) groupCandidate;
            Object selectedValue = map.get(group.name);
            if (selectedValue == null) {
                return null;
            }
            Object match = null;
            for (Object candidate : group.options) {
                if (selectedValue.equals(((PdpVariantOption) candidate).value)) {
                    match = candidate;
                    break;
                }
            }
            PdpVariantOption option = (PdpVariantOption) match;
            if (option == null) {
                return null;
            }
            Set optionVariantIds = CollectionOps.toSet(option.variantIds);
            variantIds = variantIds != null ? CollectionOps.intersect(variantIds, optionVariantIds) : optionVariantIds;
        }
        return variantIds;
    }

    public final String getVariantName(String variantId) {
        // A null variant id or the product's own id falls through to the product name.
        if (variantId != null && !variantId.equals(this.productId)) {
            PdpVariantDetails details = (PdpVariantDetails) this.variantDetails.get(variantId);
            if (details != null) {
                String name = details.name;
                if (name != null) {
                    return name;
                }
            }
        }
        return this.productInfo.name;
    }

    /**
     * Prefers an exact match across all groups and falls back to the color-based choice. It then
     * reports null when the result is the base product, so callers only ever get a distinct
     * variant id or null.
     */
    public final String getSelectedVariantId(Map map) {
        String variantId = findExactVariantId(map);
        if (variantId == null) {
            variantId = resolveSelectedVariant(this, map);
        }
        if (variantId != null && !variantId.equals(this.productId)) {
            return variantId;
        }
        return null;
    }

    /**
     * Among the fully matching ids, productId is preferred when present; otherwise the first id of
     * the set is used.
     */
    public final String findExactVariantId(Map map) {
        Set variantIds = findMatchingVariantIds(map);
        if (variantIds != null) {
            String productId = this.productId;
            return !variantIds.contains(productId) ? (String) CollectionOps.first(variantIds) : productId;
        }
        return null;
    }

    public final List getVariantGroups() {
        // Holds at most two groups, color before size, with any missing group dropped.
        return SetFactory2.listOfNonNull(new PdpVariantGroup[]{findVariantGroup(LazyMode.FIRST), findVariantGroup(LazyMode.SECOND)});
    }

    /**
     * Image choice for a distinct resolved variant: the variant's own detail images are used when
     * there are more than one. Otherwise it uses a single image from the variant's images entry,
     * then the first such image found among the color's other candidate variants. Failing those,
     * it uses the lone detail image if there is one, and finally the product's images.
     */
    public final List getImagesForSelection(Map map) {
        String variantId = resolveSelectedVariant(this, map);
        if (variantId != null && !variantId.equals(this.productId)) {
            PdpVariantDetails details = (PdpVariantDetails) this.variantDetails.get(variantId);
            List images;
            if (details == null || (images = details.images) == null) {
                images = EmptyList.INSTANCE;
            }
            if (images.size() <= 1) {
                PdpImage image = findImageForVariant(variantId);
                if (image == null) {
                    // Scans the color's candidate variants in order until one yields a non-blank
                    // image; running out of candidates ends the method without producing a
                    // singleton.
                    Iterator iterator = getSelectableVariants(map).iterator();
                    do {
                        if (!iterator.hasNext()) {
                            if (images.isEmpty()) {
                                return ImageUrls.collectImageUrls(this.productInfo.images);
                            }
                            return images;
                        }
                        image = findImageForVariant(IteratorHelpers.nextString(iterator));
                    } while (image == null);
                }
                images = Collections.singletonList(image);
            }
            return images;
        }
        return ImageUrls.collectImageUrls(this.productInfo.images);
    }

    public final boolean isOptionSelectable(String groupName, String optionValue, Map map) {
        // checked is 1 when checkAllNotNull returns true and 0 otherwise. Its value is also
        // returned directly in two early exits below.
        int checked = AnimationFinisher.checkAllNotNull(groupName, optionValue, map) ? 1 : 0;
        Object foundGroup = null;
        for (Object candidate : getVariantGroups()) {
            // Only groups from getVariantGroups are searched, and the name must match exactly, not
            // in normalized form, so a group outside color and size is never selectable.
            if (groupName.equals(((PdpVariantGroup) candidate).name)) {
                foundGroup = candidate;
                break;
            }
        }
        PdpVariantGroup group = (PdpVariantGroup) foundGroup;
        if (group == null) {
            return false;
        }
        Object foundOption = null;
        for (Object candidate : group.options) {
            if (optionValue.equals(((PdpVariantOption) candidate).value)) {
                foundOption = candidate;
                break;
            }
        }
        PdpVariantOption option = (PdpVariantOption) foundOption;
        if (option == null) {
            return false;
        }
        String kindName = MessagingHelpers2.toLowerRoot(MessagingHelpers2.trimToString(group.name));
        Integer kind = kindName.equals("color") ? LazyMode.FIRST : kindName.equals("size") ? LazyMode.SECOND : null;
        Integer colorKind = LazyMode.FIRST;
        // For a color option, when there are more counted groups than checked, the result is
        // checked != 0 at once and the availability checks are skipped. With checked 1 and only a
        // color group, it falls through to those checks.
        if (kind == colorKind) {
            if (getVariantGroups().size() > checked) {
                return checked != 0;
            }
        } else {
            // A non-color option is not selectable while the selected color is unavailable.
            PdpVariantGroup colorGroup = findVariantGroup(colorKind);
            if (colorGroup != null) {
                Object selected = null;
                for (Object candidate : colorGroup.options) {
                    if (Checks.areEqual(((PdpVariantOption) candidate).value, map.get(colorGroup.name))) {
                        selected = candidate;
                        break;
                    }
                }
                PdpVariantOption selectedColor = (PdpVariantOption) selected;
                if (selectedColor != null && colorGroup.isUnavailable(selectedColor)) {
                    return false;
                }
            }
        }
        if (group.isUnavailable(option)) {
            return false;
        }
        // Matches variants against the selection as returned by putPairIntoMap for this group and
        // option. An empty intersection means no variant has this combination, so the option
        // cannot be picked.
        Set variantIds = findMatchingVariantIds(HatchChatUtils.putPairIntoMap(groupName, optionValue, map));
        if (variantIds != null) {
            if (variantIds.isEmpty()) {
                return false;
            }
            // Uses the same preference as findExactVariantId: productId if present, otherwise the
            // first id. The option is selectable only when that id is not marked unavailable.
            Object variantId = this.productId;
            if (!variantIds.contains(variantId)) {
                variantId = CollectionOps.first(variantIds);
            }
            if (variantId != null) {
                return !this.unavailableVariantIds.contains(variantId);
            }
        }
        // Reached when some counted group still has no usable choice, so no exact variant set
        // exists.
        return checked != 0;
    }

    /**
     * A product without color or size groups is always complete. Otherwise an exact variant must
     * exist, and every group's current value must itself pass isOptionSelectable.
     */
    public final boolean isSelectionComplete(Map map) {
        List groups = getVariantGroups();
        if (groups.isEmpty()) {
            return true;
        }
        if (findExactVariantId(map) == null) {
            return false;
        }
        for (Object candidate : groups) {
            String name = ((PdpVariantGroup) candidate).name;
            if (!isOptionSelectable(name, (String) MapLookups.getValue(name, map), map)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductDetailsPresentation)) {
                return false;
            }
            ProductDetailsPresentation other = (ProductDetailsPresentation) obj;
            // Compares every field. productType and primaryAction use ==, and all the others use
            // Checks.areEqual.
            return Checks.areEqual(this.productId, other.productId) && Checks.areEqual(this.header, other.header)
                    && Checks.areEqual(this.productInfo, other.productInfo) && Checks.areEqual(this.rating, other.rating)
                    && Checks.areEqual(this.highlights, other.highlights)
                    && Checks.areEqual(this.variantGroups, other.variantGroups)
                    && Checks.areEqual(this.specifications, other.specifications)
                    && Checks.areEqual(this.variantImages, other.variantImages)
                    && Checks.areEqual(this.bundleOptions, other.bundleOptions)
                    && Checks.areEqual(this.badges, other.badges) && this.productType == other.productType
                    && this.isSaved == other.isSaved && this.primaryAction == other.primaryAction
                    && Checks.areEqual(this.secondaryAction, other.secondaryAction)
                    && Checks.areEqual(this.seller, other.seller) && Checks.areEqual(this.reviews, other.reviews)
                    && Checks.areEqual(this.sections, other.sections) && Checks.areEqual(this.location, other.location)
                    && Checks.areEqual(this.shippingReturns, other.shippingReturns)
                    && Checks.areEqual(this.description, other.description)
                    && Checks.areEqual(this.footnote, other.footnote)
                    && Checks.areEqual(this.maxQuantity, other.maxQuantity)
                    && Checks.areEqual(this.disclaimers, other.disclaimers)
                    && Checks.areEqual(this.unavailableVariantIds, other.unavailableVariantIds)
                    && Checks.areEqual(this.variantDetails, other.variantDetails) && this.isLoading == other.isLoading;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all 26 fields in the same order as equals, using the usual multiply-by-31
        // chaining, so objects that are equal hash alike.
        int hash = CoroutineUtils.hashStart(this.productId);
        hash = StringFormatter3.hashWith(this.header, hash);
        hash = (StringFormatter3.hashWith(this.productInfo, hash) + StringFormatter3.hashOf(this.rating)) * 31;
        hash = StringFormatter3.hashWith(this.highlights, hash);
        hash = StringFormatter3.hashWith(this.variantGroups, hash);
        hash = StringFormatter3.hashWith(this.specifications, hash);
        hash = StringFormatter3.hashWith(this.variantImages, hash);
        hash = StringFormatter3.hashWith(this.bundleOptions, hash);
        hash = StringFormatter3.hashWith(this.badges, hash);
        hash = StringFormatter3.hashWith(this.productType, hash);
        hash = (((BooleanHashHelper.hashWith(this.isSaved, hash) + StringFormatter3.hashOf(this.primaryAction)) * 31
                + StringFormatter3.hashOf(this.secondaryAction)) * 31 + StringFormatter3.hashOf(this.seller)) * 31;
        hash = StringFormatter3.hashWith(this.reviews, hash);
        hash = (((((StringFormatter3.hashWith(this.sections, hash) + StringFormatter3.hashOf(this.location)) * 31
                + StringFormatter3.hashOf(this.shippingReturns)) * 31 + StringHashes.hashOf(this.description)) * 31
                + StringHashes.hashOf(this.footnote)) * 31 + IntegerHashes.hashOf(this.maxQuantity)) * 31;
        hash = StringFormatter3.hashWith(this.disclaimers, hash);
        hash = StringFormatter3.hashWith(this.unavailableVariantIds, hash);
        hash = StringFormatter3.hashWith(this.variantDetails, hash);
        return BooleanHashHelper.hashLast(this.isLoading, hash);
    }

    /**
     * Leaves every field at its Java default: null references and false booleans.
     */
    public ProductDetailsPresentation() {
        super(0);
    }
}
