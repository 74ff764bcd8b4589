/*
 * Produces one of two kinds of value depending on variant. Variant 0 copies a shared stack card
 * image component's fields into a new MediaModel along with the id in value and the caller context
 * in first, or returns null when flag is false. Any other variant chooses layout values for a
 * thread view: value yields a size that selects a tier, second yields an orientation, and first is
 * resolved into a feature check. Orientation, flag and the tier's integer value then pick one of
 * nine ThreadViewModel or ThreadViewModelCompact constructions.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MediaModelFactory2 extends LambdaBase implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final long value;

    public MediaModelFactory2(int variant, long value, Object first, Object second, boolean flag) {
        super(0);
        this.variant = variant;
        this.flag = flag;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        if (this.variant != 0) {
            int specSize = SignalLevelReader.getSpecSize(this.value);
            boolean enabled = this.flag;
            int orientation = DrawableFactory.getOrientation(this.second);
            FeatureCheck featureCheck = SessionResolver.resolve((ComponentContext3) this.first);
            // Tier selection: a size of 0 falls back on orientation, where 1 gives TIER_1 and
            // anything else TIER_0. Otherwise 812 and above gives TIER_0, below 667 gives TIER_2,
            // and 667 to 811 gives TIER_1. For example a size of 700 gives TIER_1 and 600 gives
            // TIER_2.
            Number tier = specSize == 0 ? orientation != 1 ? LazyMode.TIER_0 : LazyMode.TIER_1 : specSize >= 812 ? LazyMode.TIER_0 : specSize < 667 ? LazyMode.TIER_2 : LazyMode.TIER_1;
            // Later branches compare this integer with 0 and 1, so they depend on the tier
            // constants' integer values rather than on which constant was picked.
            int intValue = tier.intValue();
            // Orientation 1 always yields a ThreadViewModel. Flag decides whether its holder
            // carries a 55 dimension or null, and the tier integer picks the mode and spacing set.
            if (orientation == 1) {
                if (enabled) {
                    // Flag set with a nonzero tier integer: spacingSmall fills the first spacing
                    // slot. An integer of 1 then takes the XL and base spacings, and anything else
                    // the large and medium ones.
                    if (intValue != 0) {
                        long spacingSmall = Clock4.getSpacingSmall();
                        if (intValue != 1) {
                            long spacingLarge = Clock4.getSpacingLarge();
                            long spacingMedium = Clock4.getSpacingMedium();
                            Integer mode = LazyMode.TIER_0;
                            Dimension2 dimension = Dimension2.of(55);
                            ModelHolder4 holder = new ModelHolder4(dimension, mode);
                            Integer secondaryMode = LazyMode.TIER_3;
                            long paddingStart = Clock4.getPaddingStart();
                            long paddingEnd = Clock4.getPaddingEnd();
                            Integer tertiaryMode = LazyMode.TIER_4;
                            long defaultSpacing = SpacingFactory.getDefault();
                            // Mode is passed twice, as third and sixth argument, and paddingEnd
                            // fills three of the trailing spacing slots in this case.
                            return new ThreadViewModel(featureCheck, holder, mode, secondaryMode, tertiaryMode, mode, spacingSmall, spacingLarge, spacingMedium, paddingStart, paddingEnd, paddingEnd, defaultSpacing, paddingEnd, defaultSpacing);
                        }
                        long spacingXL = Clock4.getSpacingXL();
                        long spacingBase = Clock4.getSpacingBase();
                        Integer mode = LazyMode.TIER_0;
                        Dimension2 dimension = Dimension2.of(55);
                        ModelHolder4 holder = new ModelHolder4(dimension, mode);
                        Integer secondaryMode = LazyMode.TIER_6;
                        long paddingEnd = Clock4.getPaddingEnd();
                        Integer tertiaryMode = LazyMode.TIER_2;
                        long defaultSpacing = SpacingFactory.getDefault();
                        // The integer-1 case reuses spacingSmall for three later slots and uses
                        // TIER_6 and TIER_2 as secondary and tertiary modes instead of TIER_3 and
                        // TIER_4.
                        return new ThreadViewModel(featureCheck, holder, mode, secondaryMode, tertiaryMode, mode, spacingSmall, spacingXL, spacingBase, paddingEnd, spacingSmall, spacingSmall, defaultSpacing, spacingSmall, defaultSpacing);
                    }
                    // Flag set with a tier integer of 0: the mode becomes TIER_1, and the wide
                    // spacing and the spacing keyed by 52 take the places of the small and XL
                    // ones.
                    long spacingWide = Clock4.getSpacingWide();
                    long spacingByKey = Clock4.getSpacingByKey(52);
                    long spacingBase = Clock4.getSpacingBase();
                    Integer mode = LazyMode.TIER_1;
                    Dimension2 dimension = Dimension2.of(55);
                    ModelHolder4 holder = new ModelHolder4(dimension, mode);
                    Integer secondaryMode = LazyMode.TIER_6;
                    long paddingEnd = Clock4.getPaddingEnd();
                    long spacingSmall = Clock4.getSpacingSmall();
                    Integer tertiaryMode = LazyMode.TIER_2;
                    long spacingAlternate = Clock4.getSpacingAlternate();
                    long defaultSpacing = SpacingFactory.getDefault();
                    return new ThreadViewModel(featureCheck, holder, mode, secondaryMode, tertiaryMode, mode, spacingWide, spacingByKey, spacingBase, paddingEnd, spacingSmall, spacingSmall, paddingEnd, spacingAlternate, defaultSpacing);
                }
                // Without flag the holder gets no dimension and the same three-way split on the
                // tier integer follows; spacingSecondary appears among the trailing spacings in
                // each of the three cases.
                if (intValue != 0) {
                    long spacingSmall = Clock4.getSpacingSmall();
                    if (intValue != 1) {
                        long spacingLarge = Clock4.getSpacingLarge();
                        long spacingMedium = Clock4.getSpacingMedium();
                        Integer mode = LazyMode.TIER_0;
                        // Unlike the flagged branch, the case for integers other than 0 and 1 uses
                        // TIER_5 as its secondary mode and repeats spacingSmall in three
                        // consecutive slots.
                        ModelHolder4 holder = new ModelHolder4(null, mode);
                        Integer secondaryMode = LazyMode.TIER_5;
                        Integer tertiaryMode = LazyMode.TIER_2;
                        long defaultSpacing = SpacingFactory.getDefault();
                        long spacingSecondary = Clock4.getSpacingSecondary();
                        return new ThreadViewModel(featureCheck, holder, mode, secondaryMode, tertiaryMode, mode, spacingSmall, spacingLarge, spacingMedium, spacingSmall, spacingSmall, spacingSmall, defaultSpacing, spacingSecondary, defaultSpacing);
                    }
                    long spacingXL = Clock4.getSpacingXL();
                    long spacingBase = Clock4.getSpacingBase();
                    Integer mode = LazyMode.TIER_1;
                    ModelHolder4 holder = new ModelHolder4(null, mode);
                    Integer secondaryMode = LazyMode.TIER_6;
                    long spacingTiny = Clock4.getSpacingTiny();
                    Integer tertiaryMode = LazyMode.TIER_2;
                    long defaultSpacing = SpacingFactory.getDefault();
                    long spacingSecondary = Clock4.getSpacingSecondary();
                    return new ThreadViewModel(featureCheck, holder, mode, secondaryMode, tertiaryMode, mode, spacingSmall, spacingXL, spacingBase, spacingTiny, spacingSmall, spacingSmall, defaultSpacing, spacingSecondary, defaultSpacing);
                }
                // Tier integer 0 without flag matches its flagged counterpart's TIER_1 mode and
                // wide, keyed-52 and base spacings, but puts spacingSecondary where paddingEnd
                // stood in the fourth spacing slot.
                long spacingWide = Clock4.getSpacingWide();
                long spacingByKey = Clock4.getSpacingByKey(52);
                long spacingBase = Clock4.getSpacingBase();
                Integer mode = LazyMode.TIER_1;
                ModelHolder4 holder = new ModelHolder4(null, mode);
                Integer secondaryMode = LazyMode.TIER_6;
                long spacingSecondary = Clock4.getSpacingSecondary();
                long spacingSmall = Clock4.getSpacingSmall();
                Integer tertiaryMode = LazyMode.TIER_2;
                long paddingEnd = Clock4.getPaddingEnd();
                long spacingAlternate = Clock4.getSpacingAlternate();
                long defaultSpacing = SpacingFactory.getDefault();
                return new ThreadViewModel(featureCheck, holder, mode, secondaryMode, tertiaryMode, mode, spacingWide, spacingByKey, spacingBase, spacingSecondary, spacingSmall, spacingSmall, paddingEnd, spacingAlternate, defaultSpacing);
            } else if (enabled) {
                if (intValue != 0) {
                    // A nonzero tier integer uses a fixed 65 dimension and the spacing keyed by
                    // 55.
                    Integer mode = LazyMode.TIER_0;
                    Dimension2 dimension = Dimension2.of(65);
                    ModelHolder4 holder = new ModelHolder4(dimension, mode);
                    Integer secondaryMode = LazyMode.TIER_3;
                    float offset = 2.0f * (-1.0f * MetricCalculator.calculate(ColorValue.SCALE_FACTOR, featureCheck));
                    long spacingByKey = Clock4.getSpacingByKey(55);
                    long spacingSmall = Clock4.getSpacingSmall();
                    long paddingEnd = Clock4.getPaddingEnd();
                    return new ThreadViewModelCompact(featureCheck, holder, mode, secondaryMode, offset, orientation, 2, spacingByKey, spacingSmall, paddingEnd);
                }
                // A tier integer of 0 sizes the dimension from the spacing keyed by 65 and passes
                // TIER_0 and TIER_3 as the view-model modes, so TIER_1 reaches only the holder.
                Integer mode = LazyMode.TIER_1;
                long spacingByKey = Clock4.getSpacingByKey(65);
                Dimension2 dimension = Dimension2.ofLong(spacingByKey);
                ModelHolder4 holder = new ModelHolder4(dimension, mode);
                Integer secondaryMode = LazyMode.TIER_0;
                Integer tertiaryMode = LazyMode.TIER_3;
                float offset = -1.0f * MetricCalculator.calculate(ColorValue.SCALE_FACTOR, featureCheck) * 2.0f;
                long spacingTiny = Clock4.getSpacingTiny();
                long paddingTop = Clock4.getPaddingTop();
                return new ThreadViewModelCompact(featureCheck, holder, secondaryMode, tertiaryMode, offset, orientation, 2, spacingByKey, spacingTiny, paddingTop);
            } else {
                // Without flag there is one case: a tier integer of 0 or 1 gives TIER_1 and
                // anything else TIER_0. The offset is the negated metric without doubling, and the
                // integer after orientation is 3.
                Integer mode = (intValue != 0 && intValue != 1) ? LazyMode.TIER_0 : LazyMode.TIER_1;
                ModelHolder4 holder = new ModelHolder4(null, mode);
                Integer secondaryMode = LazyMode.TIER_3;
                float offset = -1.0f * MetricCalculator.calculate(ColorValue.SCALE_FACTOR, featureCheck);
                long spacingByKey = Clock4.getSpacingByKey(55);
                long spacingTiny = Clock4.getSpacingTiny();
                long paddingTop = Clock4.getPaddingTop();
                return new ThreadViewModelCompact(featureCheck, holder, mode, secondaryMode, offset, orientation, 3, spacingByKey, spacingTiny, paddingTop);
            }
        } else if (!this.flag) {
            // Variant 0 with flag false builds nothing.
            return null;
        } else {
            long id = this.value;
            // Here first and second are taken as a caller context and a card component.
            CallerContext callerContext = (CallerContext) this.first;
            SharedStackCardImageComponent component = (SharedStackCardImageComponent) this.second;
            String primaryText = component.primaryText;
            String secondaryText = component.secondaryText;
            String tertiaryText = component.tertiaryText;
            CardModifier modifier = component.modifier;
            CardStyle style = component.style;
            Photo photo = component.media.photo;
            CardListener listener = component.listener;
            Long extraValue = component.extraValue;
            // Only the tertiary text is asserted, and the other fields, including the boxed
            // extraValue, are copied as they are. Reading component.media.photo needs media to be
            // non-null.
            Checks.assertNotNull(tertiaryText);
            MediaModel model = new MediaModel();
            model.id = id;
            model.callerContext = callerContext;
            model.primaryText = primaryText;
            model.secondaryText = secondaryText;
            model.tertiaryText = tertiaryText;
            model.modifier = modifier;
            model.style = style;
            model.photo = photo;
            model.listener = listener;
            model.extraValue = extraValue;
            // Volatile write publishes the model's fields before it is handed out.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return model;
        }
    }
}
