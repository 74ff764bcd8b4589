/*
 * Animates a burst of emoji particles. It keeps a remembered animated flag, a particle list state
 * and two refs, then runs a BurstTask effect that receives these holders, this component and the
 * screen density. Each render lays every current particle out as a 40-by-40 box offset from a
 * zero-height root, transformed by its own scale, rotation, alpha and elevation, and holding one
 * emoji. Each hook call sits in its own marked group, in a fixed order.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.Unit;

public final class BurstParticleSpec extends BaseComponent {
    public final FloatPair2 sizes;
    public final BurstPayload payload;

    /**
     * The payload must be non-null; sizes is stored unchecked and is read here only as an effect
     * key.
     */
    public BurstParticleSpec(BurstPayload m, FloatPair2 a) {
        NullChecks.checkNotNull(m);
        this.sizes = a;
        this.payload = m;
    }

    @Override
    public Component render(ComponentContext k) {
        NullChecks.checkParameter(k, 0);
        k.markStart(-614854593, 0);
        Boolean hasAnimated;
        boolean booleanValue;
        try {
            Object[] keys = new Object[0];
            hasAnimated = (Boolean) SavedState.remember(k, StateCallbacks.create(k, 162), keys);
            // Both the boxed flag and its unboxed value are kept: the box serves as an effect key,
            // and the primitive goes into BurstTask.
            booleanValue = IterableHelpers.booleanValue(k, hasAnimated);
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }

        k.markStart(-614854592, 0);
        StateHolder particles;
        try {
            particles = ScopeHelpers.useState(k, StateFactories.initializer(22));
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }

        k.markStart(-614854591, 0);
        MutableRef onValueChange;
        try {
            onValueChange = StateFactories.useRef(k, 21);
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }

        k.markStart(-614854590, 0);
        MutableRef onFinish;
        try {
            onFinish = AnimationHelpers.useCallbackRef(k, StateCallbacks.create(this, 161));
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }

        float density = LayoutUtils.density(k);

        k.markStart(-614854589, 0);
        try {
            // These keys tie the effect to sizes, payload, density and hasAnimated; the density
            // and unboxed flag also go into the task directly.
            Object[] keys = {this.sizes, this.payload, density, hasAnimated};
            Effects.useEffect(k,
                    new BurstTask(onFinish, onValueChange, particles, this, density, 1, booleanValue),
                    keys);
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }
        k.markEnd();

        k.markStart(-614854588, 0);
        try {
            StateCallbacks.runEffect(k, onValueChange, new Object[]{Unit.INSTANCE}, 160);
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }

        EmptyStyle base = BuilderHelpers.styleOf(k);
        // The root has zero height, so particles are placed only by their offsets.
        Style boundsModifier = BoundsReader.withHeight(BoundsReader.boundsOf(base), Dimens.zero());
        ArrayList childComponents = CollectionUtils.newArrayList();
        for (BurstParticle particle : (Iterable<BurstParticle>) particles.getValue()) {
            String str = StringConcat.of("cf_burst_particle_", particle.id);
            Alignment3 dj = Alignment3.CENTER;
            ContentJustification di = ContentJustification.CENTER;
            // Particle positions are in pixels; the 40dp box is centered on them.
            Style size = LayoutUtils.size(
                    BoundsReader.withOffset(BoundsReader.boundsOf(base),
                            Dimensions.ofDp(particle.x / density - 20.0F),
                            Dimensions.ofDp(particle.y / density - 20.0F)),
                    40.0F);
            // For a particle at x = 300 px on a density-3 screen, the box's left offset is 300 / 3
            // - 20 = 80 dp, which puts its center at 100 dp.
            Style scaledXModifier = TransformStyles.scaleX(particle.scaleX, size);
            Style scaledModifier = TransformStyles.scaleY(particle.scaleY, scaledXModifier);
            Style rotatedModifier = AnimationHelpers.rotation(particle.rotation, scaledModifier);
            Style alphaModifier = TransformStyles.alpha(particle.alpha, rotatedModifier);
            Style elevationModifier = TransformStyles.elevation(particle.elevation, alphaModifier);
            ArrayList innerChildComponents = CollectionUtils.newArrayList();
            PlainText plainText = particle.payload instanceof PlainText ? (PlainText) particle.payload : null;
            String emojiText = plainText != null ? plainText.text : null;
            // A payload that is not PlainText, or that has null text, falls back to the fixed
            // default character.
            if (emojiText == null) {
                emojiText = "\u2764";
            }
            innerChildComponents.add(new EmojiIconSpec(emojiText, 40.0F));
            ColumnLayout section = new ColumnLayout(elevationModifier, null, null, null,
                    dj, di, null, null, innerChildComponents, false);
            // The key is the prefix plus the particle id, so id 7 gives cf_burst_particle_7.
            ComponentKeys.withKey(section, str);
            childComponents.add(section);
        }
        return new ColumnLayout(boundsModifier, null, null, null, null, null, null,
                null, childComponents, false);
    }
}
