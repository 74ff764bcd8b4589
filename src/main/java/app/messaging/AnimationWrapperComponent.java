/*
 * Wraps a nested template's component so it can be animated, and builds the animations for it from
 * the same template. onCreateLayout tags the built child with an animation key equal to the
 * template id as a string, and onCreateAnimation builds every transition with that same id string,
 * which links the two. Animations come from up to seven per-field sub-templates, an enter-state
 * and an exit-state sub-template, and one more sub-template read with its own key numbers. Each
 * group is added only when present, and the collected animations are returned singly or combined.
 */
package app.messaging;

import android.view.animation.Interpolator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.LinkedList;

public final class AnimationWrapperComponent extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaTemplate params;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext bridge;

    public AnimationWrapperComponent() {
        super("NTAnimationWrapperComponent");
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        GarvoriaTemplate naTemplate = this.params;
        GarvoriaContext b = this.bridge;
        // The nested root holds the content to animate; when it is absent, an empty layout with
        // zero minimum size is returned instead, so the component still yields a node.
        GarvoriaTemplate titleTemplate = GarvoriaTemplate.getNestedRoot(naTemplate);
        ComponentBuilder4 componentBuilder;
        if (titleTemplate == null) {
            LayoutBuilder res = LayoutBuilderFactory.create(componentContext);
            componentBuilder = res;
            res.setMinWidth(0);
            res.setMinHeight(0);
        } else {
            componentBuilder = HandlerHolder5.buildWithBuilder(componentContext, titleTemplate, b);
            // This key is the same string onCreateAnimation passes to every animation it builds;
            // for example, template id 12 gives "12" in both places.
            componentBuilder.setAnimationKey(Integer.toString(naTemplate.getTemplateId()));
            componentBuilder.markAnimated();
        }
        return componentBuilder.build();
    }

    @Override
    public AnimationFactory onCreateAnimation(ComponentContext componentContext) {
        int duration;
        int delay;
        AnimationTarget delayAnimation;
        GarvoriaTemplate naTemplate = this.params;
        GarvoriaContext b = this.bridge;
        String id = Integer.toString(naTemplate.getTemplateId());
        int[] fields = AnimationFields.ANIMATION_FIELDS;
        LinkedList<AnimationFactory> animations = new LinkedList<>();
        SessionUtil.getSessionFromView(b);
        // Each field's animation is gathered here and later merged into a single entry of
        // animations, so the outer list gets at most one item from the per-field loop.
        LinkedList<AnimationFactory> colorAnims = new LinkedList<>();
        int[] allAnims = AnimationFields.ANIMATION_FIELDS;
        // Only the first seven animation fields are read
        for (int index = 0; index < 7; index++) {
            int field = allAnims[index];
            // A field with no sub-template is skipped; each present one gets a unit targeting the
            // properties mapped to that field in AnimationFields.fieldMap.
            GarvoriaTemplate dict = naTemplate.getNested(field);
            if (dict != null) {
                AnimatedProperty[] props = (AnimatedProperty[]) AnimationFields.fieldMap.get(field);
                AnimationUnitBuilder unitBuilder = AnimationFactory.createAnimation(id);
                AnimationFactory animation = unitBuilder;
                unitBuilder.setProperties(props);
                String animType = dict.getStringOrDefault(40, "DEFAULT");
                int typeLength = 0;
                // A null type string would throw on length(); the empty catch leaves typeLength at
                // 0, which sends it down the duration path.
                try {
                    typeLength = animType.length();
                } catch (Exception e) {
                }
                duration = dict.getInt(36, 400);
                delay = dict.getInt(35, 0);
                // Only a six-character type selects a spring; the default "DEFAULT" has seven
                // characters, so untyped entries use the duration path. With both spring floats at
                // their default of 1.0, the config gets 230.2 and 22.0.
                if (typeLength == 6) {
                    float fmin = dict.getFloat(42, 1.0f);
                    double fmax = dict.getFloat(43, 1.0f) * 230.2d;
                    delayAnimation = new SpringConfig(fmax, fmin * 22.0d);
                    unitBuilder.animator = delayAnimation;
                } else if (duration > 0) {
                    String typeValue = GarvoriaTemplate.getAnimationName(dict);
                    AnimationType itype = null;
                    if (typeValue != null) {
                        // Animation names are matched by hash code only
                        switch (typeValue.hashCode()) {
                            case -1094383845:
                                itype = AnimationType.PASSIVE_MOVE_IN;
                                break;
                            case -373408312:
                                itype = AnimationType.FADE_IN;
                                break;
                            case 46187548:
                                itype = AnimationType.SWAP_SHUFFLE_OUT;
                                break;
                            case 433845240:
                                itype = AnimationType.PASSIVE_MOVE_OUT;
                                break;
                            case 679495104:
                                itype = AnimationType.MOVE_OUT;
                                break;
                            case 700483124:
                                itype = AnimationType.ENTER_EXIT_OUT;
                                break;
                            case 992427359:
                                itype = AnimationType.ENTER_EXIT_IN;
                                break;
                            case 1017723090:
                                itype = AnimationType.EXPAND_COLLAPSE_IN;
                                break;
                            case 1309250283:
                                itype = AnimationType.FADE_OUT;
                                break;
                            case 1484650785:
                                itype = AnimationType.EXPAND_COLLAPSE_OUT;
                                break;
                            case 1941152375:
                                itype = AnimationType.SWAP_SHUFFLE_IN;
                                break;
                            case 1961581651:
                                itype = AnimationType.MOVE_IN;
                                break;
                            default:
                                break;
                        }
                    }
                    // Unmatched or missing names, and types whose value is null, all fall back to
                    // the default interpolator with the same duration.
                    Interpolator value = itype == null ? null : itype.value;
                    if (value != null) {
                        delayAnimation = new InterpolatorWrapper(value, duration);
                    } else {
                        Interpolator interpolator2 = AnimationFactory.DEFAULT_INTERPOLATOR;
                        delayAnimation = new InterpolatorWrapper(interpolator2, duration);
                    }
                    unitBuilder.animator = delayAnimation;
                }
                // The delay wraps the unit after its animator is set; a delay of 0, the default,
                // leaves the unit unwrapped.
                if (delay > 0) {
                    animation = new DelayAnimation(animation, delay);
                }
                colorAnims.add(animation);
            }
        }
        if (!colorAnims.isEmpty()) {
            AnimationFactory colorAnimation;
            // One animation is used as is; two or more are combined into one.
            if (colorAnims.size() == 1) {
                colorAnimation = colorAnims.get(0);
            } else {
                AnimationFactory[] animArray = new AnimationFactory[colorAnims.size()];
                colorAnims.toArray(animArray);
                colorAnimation = AnimationFactory.combine(animArray);
            }
            if (colorAnimation != null) {
                animations.add(colorAnimation);
            }
        }
        GarvoriaTemplate enterStates = naTemplate.getNested(43);
        GarvoriaTemplate exitStates = naTemplate.getNested(52);
        GarvoriaTemplate exitAnim = naTemplate.getNested(44);
        // The final flag is true for the enter states and false for the exit states; either result
        // may be null and is then left out.
        AnimationFactory enterState = AnimationFields.buildStateAnimation(enterStates, b, id, true);
        if (enterState != null) {
            animations.add(enterState);
        }
        AnimationFactory exitState = AnimationFields.buildStateAnimation(exitStates, b, id, false);
        if (exitState != null) {
            animations.add(exitState);
        }
        AnimationTarget exitAnimation;
        // This sub-template reads its settings under different keys from the per-field loop: the
        // type at 38, the spring floats at 41 and 42, and the name at 43 through getString.
        // Duration (36) and delay (35) keep the same keys.
        if (exitAnim != null) {
            SessionUtil.getSessionFromView(b);
            String animType3 = exitAnim.getStringOrDefault(38, "DEFAULT");
            int exitTypeLength = 0;
            try {
                exitTypeLength = animType3.length();
            } catch (Exception e4) {
            }
            // Unlike the per-field units, this one is a TargetAnimation and always gets an
            // animator, since this path has no duration check.
            AnimationUnit animation2 = new TargetAnimation();
            if (exitTypeLength == 6) {
                float fmin2 = exitAnim.getFloat(41, 1.0f);
                double fmax2 = exitAnim.getFloat(42, 1.0f) * 230.2d;
                exitAnimation = new SpringConfig(fmax2, fmin2 * 22.0d);
            } else {
                int exitDuration = exitAnim.getInt(36, 400);
                String animType4 = exitAnim.getString(43);
                AnimationType typeValue2 = null;
                if (animType4 != null) {
                    // Animation names are matched by hash code only
                    switch (animType4.hashCode()) {
                        case -1094383845:
                            typeValue2 = AnimationType.PASSIVE_MOVE_IN;
                            break;
                        case -373408312:
                            typeValue2 = AnimationType.FADE_IN;
                            break;
                        case 46187548:
                            typeValue2 = AnimationType.SWAP_SHUFFLE_OUT;
                            break;
                        case 433845240:
                            typeValue2 = AnimationType.PASSIVE_MOVE_OUT;
                            break;
                        case 679495104:
                            typeValue2 = AnimationType.MOVE_OUT;
                            break;
                        case 700483124:
                            typeValue2 = AnimationType.ENTER_EXIT_OUT;
                            break;
                        case 992427359:
                            typeValue2 = AnimationType.ENTER_EXIT_IN;
                            break;
                        case 1017723090:
                            typeValue2 = AnimationType.EXPAND_COLLAPSE_IN;
                            break;
                        case 1309250283:
                            typeValue2 = AnimationType.FADE_OUT;
                            break;
                        case 1484650785:
                            typeValue2 = AnimationType.EXPAND_COLLAPSE_OUT;
                            break;
                        case 1941152375:
                            typeValue2 = AnimationType.SWAP_SHUFFLE_IN;
                            break;
                        case 1961581651:
                            typeValue2 = AnimationType.MOVE_IN;
                            break;
                        default:
                            break;
                    }
                }
                Interpolator value2 = typeValue2 != null ? typeValue2.value : null;
                if (value2 != null) {
                    exitAnimation = new InterpolatorWrapper(value2, exitDuration);
                } else {
                    Interpolator interpolator4 = AnimationFactory.DEFAULT_INTERPOLATOR;
                    exitAnimation = new InterpolatorWrapper(interpolator4, exitDuration);
                }
            }
            animation2.animator = exitAnimation;
            // The delay is read as a float and truncated to int, so 150.7 becomes 150; a value of
            // 0 or less adds no delay wrapper.
            float exitDelay = exitAnim.getFloat(35, 0.0f);
            AnimationFactory delayAnim = exitDelay > 0.0f ? new DelayAnimation(animation2, (int) exitDelay) : animation2;
            animations.add(delayAnim);
        }
        // Returns null when no field, state or exit sub-template produced anything; a single
        // animation is returned directly, and otherwise all are combined in the order added:
        // fields, enter state, exit state, exit animation.
        if (animations.isEmpty()) {
            return null;
        }
        return animations.size() == 1 ? animations.get(0) : AnimationFactory.combine(animations.toArray(new AnimationFactory[0]));
    }

    @Override
    public final Object[] getProps() {
        // Lists the three props; userSession appears only here and is not read by either build
        // method.
        return new Object[]{this.bridge, this.userSession, this.params};
    }
}
