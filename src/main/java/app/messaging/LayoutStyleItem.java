/*
 * Holds one styling instruction that applyTo writes into a StyleBuilder, with kind choosing the
 * route. Kind 0 finds where to put an EventHandler from the key's type (ObjectField,
 * VisibilityField or AccessibilityRole) and ordinal; kind 1 stores a Value as the start or end of
 * the builder's DimenStyle; every other kind wraps a Function1 into a ButtonActionSpec installed
 * as the accessibility content handler. Kinds 0 and 1 compare and hash by key and value, while
 * other kinds fall back to Object identity.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

/*
 * Style item that, depending on its kind, sets a raw event handler on a field
 * of the style builder or sets a dimension value.
 */
public final class LayoutStyleItem implements StyleItem2 {

    /**
     * Set by the constructor used: a FieldDescriptor, a DimenKind, or the sentinel instance chosen
     * from kind by the third constructor.
     */
    public final Object key;
    /**
     * An EventHandler, a Value or a Function1, matching the constructor; applyTo casts it
     * according to kind.
     */
    public final Object value;
    /**
     * The first two constructors fix 0 and 1; the third copies its caller's kind, and applyTo
     * treats anything other than 0 or 1 as an action item.
     */
    public final int kind;

    /**
     * Builds a kind 0 item; applyTo later needs the key to be an ObjectField, VisibilityField or
     * AccessibilityRole with a handled ordinal, otherwise it throws.
     */
    @NeverInline
    public LayoutStyleItem(
            final EventHandler eventHandler,
            final FieldDescriptor field) {
        this.kind = 0;
        this.key = field;
        this.value = eventHandler;
    }

    /**
     * Builds a kind 1 item; applyTo accepts only DimenKind ordinals 0 and 2 and throws for others.
     */
    public LayoutStyleItem(
            final Value value,
            final DimenKind field) {
        this.kind = 1;
        this.key = field;
        this.value = value;
    }

    /**
     * Builds an action item whose key is picked from kind: 2, 3 and 4 map to the Alpha, Beta and
     * Gamma sentinels, and any other number, such as 7, to SentinelDefault. kind itself is stored
     * unchanged.
     */
    @NeverInline
    public LayoutStyleItem(
            final Function1 action,
            final int kind) {
        this.kind = kind;
        this.value = action;
        Object field;
        switch (kind) {
            case 2:
                field = SentinelAlpha.INSTANCE;
                break;
            case 3:
                field = SentinelBeta.INSTANCE;
                break;
            case 4:
                field = SentinelGamma.INSTANCE;
                break;
            default:
                field = SentinelDefault.INSTANCE;
                break;
        }
        this.key = field;
    }

    /**
     * Mutates the given builder in place; each route writes one handler or value slot, creating
     * the DimenStyle when needed, or throws.
     */
    @Override
    public void applyTo(final StyleBuilder builder, final ComponentContext context) {
        EventHandler eventHandler;

        switch (this.kind) {
            case 0: {
                Preconditions.checkNotNullParameter(builder, 1);
                // The key's type is tested in the order ObjectField, VisibilityField,
                // AccessibilityRole; a key of none of these reaches the generic unsupported-field
                // throw.
                final FieldDescriptor field = (FieldDescriptor) this.key;
                if (field instanceof ObjectField) {
                    final ObjectField objectField = (ObjectField) field;
                    // Only ordinals 9 and 11 to 14 have setters, each returning right after
                    // setting; any other ordinal throws the exception built by
                    // illegalStateWithObject from the field and a message prefix.
                    switch (objectField.ordinal()) {
                        case 9:
                            builder.setPrimaryObjectHandler((EventHandler) this.value);
                            return;

                        case 11:
                            builder.setSecondaryObjectHandler((EventHandler) this.value);
                            return;

                        case 12:
                            builder.setTertiaryObjectHandler((EventHandler) this.value);
                            return;

                        case 13:
                            builder.setQuaternaryObjectHandler((EventHandler) this.value);
                            return;

                        case 14:
                            builder.setQuinaryObjectHandler((EventHandler) this.value);
                            return;

                        default:
                            throw MessagingUtils2.illegalStateWithObject(objectField, "Unsupported raw ObjectField EventHandler: ");
                    }
                }
                if (field instanceof VisibilityField) {
                    final VisibilityField visibilityField = (VisibilityField) field;
                    // Each handler sets its own presence bit in the visibility flags
                    switch (visibilityField.ordinal()) {
                        case 0: {
                            eventHandler = (EventHandler) this.value;
                            final VisibilityBuilder visibility = StyleBuilder.getVisibilityBuilder(builder);
                            visibility.flags |= 8;
                            visibility.visibilityHandler = eventHandler;
                            return;
                        }

                        case 1: {
                            eventHandler = (EventHandler) this.value;
                            final VisibilityBuilder visibility = StyleBuilder.getVisibilityBuilder(builder);
                            visibility.flags |= 0x40;
                            visibility.hoverHandler = eventHandler;
                            return;
                        }

                        case 2: {
                            eventHandler = (EventHandler) this.value;
                            final VisibilityBuilder visibility = StyleBuilder.getVisibilityBuilder(builder);
                            visibility.flags |= 0x10;
                            visibility.longPressHandler = eventHandler;
                            return;
                        }

                        case 3: {
                            eventHandler = (EventHandler) this.value;
                            final VisibilityBuilder visibility = StyleBuilder.getVisibilityBuilder(builder);
                            visibility.flags |= 0x80;
                            visibility.tapHandler = eventHandler;
                            return;
                        }

                        case 4: {
                            eventHandler = (EventHandler) this.value;
                            final VisibilityBuilder visibility = StyleBuilder.getVisibilityBuilder(builder);
                            visibility.flags |= 0x20;
                            visibility.touchHandler = eventHandler;
                            return;
                        }

                        case 5: {
                            eventHandler = (EventHandler) this.value;
                            final VisibilityBuilder visibility = StyleBuilder.getVisibilityBuilder(builder);
                            visibility.flags |= 0x10000;
                            visibility.focusHandler = eventHandler;
                            return;
                        }

                        default:
                            throw MessagingUtils2.illegalStateWithObject(visibilityField, "Unsupported raw VisibilityField EventHandler: ");
                    }
                }
                if (!(field instanceof AccessibilityRole)) {
                    throw MessagingUtils2.illegalStateWithObject(field, "Unsupported raw EventHandler field: ");
                }
                final AccessibilityRole accessibilityRole = (AccessibilityRole) field;
                // Each handler sets its own presence bit in the accessibility flags
                switch (accessibilityRole.ordinal()) {
                    case 6: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x80L;
                        accessibility.clickHandler = eventHandler;
                        return;
                    }
                    case 7: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x100L;
                        accessibility.longClickHandler = eventHandler;
                        return;
                    }
                    case 8: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x200L;
                        accessibility.focusHandler = eventHandler;
                        return;
                    }
                    case 10: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x400L;
                        accessibility.hoverHandler = eventHandler;
                        return;
                    }
                    // Ordinal 11 writes the same 0x800 bit and contentHandler slot as action
                    // items, so whichever of the two is applied last keeps the slot.
                    case 11: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x800L;
                        accessibility.contentHandler = eventHandler;
                        return;
                    }
                    case 12: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x1000L;
                        accessibility.actionHandler = eventHandler;
                        return;
                    }
                    case 13: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x2000L;
                        accessibility.dismissHandler = eventHandler;
                        return;
                    }
                    case 14: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x100000000L;
                        accessibility.scrollHandler = eventHandler;
                        return;
                    }
                    case 15: {
                        eventHandler = (EventHandler) this.value;
                        final AccessibilityBuilder accessibility = StyleBuilder.getAccessibilityBuilder(builder);
                        accessibility.flags |= 0x80000000L;
                        accessibility.announceHandler = eventHandler;
                        return;
                    }

                    default:
                        throw MessagingUtils2.illegalStateWithObject(accessibilityRole, "Unsupported raw AccessibilityField EventHandler: ");
                }
            }


            // Every path in case 0 returns or throws, so control never falls into this case.
            case 1: {
                Preconditions.checkNotNull(builder);
                DimenStyle dimenStyle = builder.dimenStyle;
                // The DimenStyle is created on the first dimension item and then reused, so start
                // and end items applied to one builder land in the same object; both fields begin
                // null, so an edge with no item stays null here.
                if (dimenStyle == null) {
                    dimenStyle = new DimenStyle(0);
                    dimenStyle.startValue = null;
                    dimenStyle.endValue = null;
                    builder.dimenStyle = dimenStyle;
                }

                DimenKind d = (DimenKind) this.key;
                // Ordinal 2 writes startValue and ordinal 0 writes endValue; e.g. a key with
                // ordinal 1 throws.
                int ordinal = d.ordinal();
                if (ordinal != 2) {
                    if (ordinal != 0) {
                        throw MessagingUtils2.illegalStateWithObject(d, "Unsupported Value<Dimen> field: ");
                    }
                    dimenStyle.endValue = (Value) this.value;
                    return;
                }
                dimenStyle.startValue = (Value) this.value;
                return;
            }


            // Each apply wraps the Function1 in a new ButtonActionSpec with null first two
            // arguments and sets bit 0x800 with contentHandler, replacing any handler already
            // there.
            default: {
                Preconditions.checkNotNullParameter(builder, 1);
                Function1 action = (Function1) this.value;
                eventHandler = new ButtonActionSpec(null, null, action);
                AccessibilityBuilder backend = StyleBuilder.getAccessibilityBuilder(builder);
                backend.flags |= 0x800L;
                backend.contentHandler = eventHandler;
                break;
            }
        }
    }

    /**
     * Kind 0 items match another kind 0 item with an equal FieldDescriptor key and values equal
     * under ModelEquality; kind 1 items need the same key object and values equal under
     * Preconditions.areEqual. A kind 0 or 1 item is never equal to an item of another kind, and
     * for kinds 2 and up only the same instance is equal.
     */
    @Override
    public boolean equals(final Object other) {
        switch (this.kind) {
            case 0:
                if (!(other instanceof LayoutStyleItem)) {
                    return false;
                }
                final LayoutStyleItem otherItem = (LayoutStyleItem) other;
                if (otherItem.kind != 0) {
                    return false;
                }
                // Unlike kind 1, the key test here uses equals rather than reference identity, and
                // there is no this == other shortcut.
                return ((FieldDescriptor)this.key).equals(otherItem.key) && ModelEquality.areModelsEqual(this.value, otherItem.value);
            case 1:
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LayoutStyleItem)) {
                    return false;
                }
                final LayoutStyleItem other2 = (LayoutStyleItem) other;
                if (other2.kind != 1) {
                    return false;
                }
                return this.key == other2.key && Preconditions.areEqual(this.value, other2.value);
            case 2:
            default:
                return super.equals(other);
        }
    }

    /**
     * Kind 0 adds the handler's id, or 0 without a handler, to CoroutineUtils.hashOf(key); e.g.
     * hashOf giving 31 and id 5 give 36. Kind 1 adds the Value's hashCode to hashOf(key); other
     * kinds use identity hashes.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            default:
                return super.hashCode();
            case 0:
                final FieldDescriptor key = (FieldDescriptor) this.key;
                EventHandler value = (EventHandler) this.value;
                return CoroutineUtils.hashOf(key) + ((value != null) ? value.id : 0);
            case 1:
                return CoroutineUtils.hashOf(this.key) + this.value.hashCode();
        }
    }

    /**
     * Kinds 0 and 1 build a label from a type prefix, the key and the value through
     * CollectionFactory.buildLabel and MessagingUtils2.appendWrapped; other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 0:
                return MessagingUtils2.appendWrapped(this.value, ", value=", CollectionFactory.buildLabel(this.key, "RawEventHandlerStyleItem(field="));
            case 1:
                return MessagingUtils2.appendWrapped(this.value, ", value=", CollectionFactory.buildLabel(this.key, "DimenValueStyleItem(field="));
        }
    }
}
