/*
 * Renders the panel for the first pet in a looked-up pet list, based on the slot that a registry
 * holds for that pet's id. The model is looked up inside a scope, and the first pet's id is the
 * key into the slot registry; a missing slot yields an empty component. The slot's kind picks a
 * content component, a label and a clickable flag. These feed a header, shown when the list size
 * is not 1, and a body that is either the list renderer's output or the raw content.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GadgetPetPanel extends BaseComponent {
    public ComponentBox contentMargin;
    public MigColorScheme colorScheme;
    public GadgetPetState petState;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkNotNullArg(ca, 0);

        GadgetPetState state;
        GadgetPetList model;
        ca.beginScope(-1104266194, 0);
        try {
            state = this.petState;
            // The lookup uses the state's reference, and the finally block ends the scope even if
            // the lookup fails.
            model = (GadgetPetList) ModelLookup.lookup(ca, state.lookupRef);
        } finally {
            ca.endScope();
        }

        PetSlotRegistry registry = state.slotRegistry;
        List listObj = model.pets;
        // Only the first pet in the list is rendered, and its id must be non-null.
        String petId = ((PetKey) ListUtils2.first(listObj)).id;
        Preconditions2.checkNotNullArg(petId, 0);
        // A new key wrapping the id is used for the map lookup, so a match depends on the key
        // type's equality, not on identity.
        PetSlotEntry slotObj = (PetSlotEntry) registry.slots.get(new PetKey(petId));
        if (slotObj == null) {
            return DrawableFactory.emptyComponent();
        }

        BaseComponent content;
        String label;
        boolean clickable;
        PetSlot slot = (PetSlot) slotObj;
        // Kinds 0 and 1 wrap a pet flow in a FlowHolder. Kinds 2 to 5 and the default wrap the
        // holder's callback in a NullableValueComponent with a click action specific to the kind.
        switch (slot.kind) {
            case 0: {
                Preconditions2.checkNotNull(ca);
                ClearableHolder holder = (ClearableHolder) slot.payload;
                ResourceResolver resources = ca.getResourceResolver();
                PetFlow flow = holder.petFlow;
                PetFlowValue value = (PetFlowValue) flow.getValue();
                GadgetPet pet;
                String name;
                // A null at any point along value, pet or name falls back to an empty name, so the
                // formatted label still resolves.
                if (value == null || (pet = value.pet) == null || (name = pet.name) == null) {
                    name = "";
                }
                label = ViewHelpers.getFormattedString(resources, name, 2132024096);
                Action0 onClick = PairLambda.create(state, holder, 16);
                FlowHolder flowHolder = new FlowHolder();
                flowHolder.flow = flow;
                flowHolder.onClick = onClick;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                content = flowHolder;
                clickable = true;
                break;
            }
            case 1: {
                Preconditions2.checkNotNull(ca);
                ClearableHolder holder = (ClearableHolder) slot.payload;
                label = ca.getResourceResolver().getString(2132024059);
                PetFlow flow = holder.petFlow;
                Action0 onClick = SingleLambda.create(holder, 56);
                Preconditions2.checkNotNull(flow);
                FlowHolder flowHolder = new FlowHolder();
                flowHolder.flow = flow;
                flowHolder.onClick = onClick;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                content = flowHolder;
                clickable = true;
                break;
            }
            case 2: {
                Preconditions2.checkNotNull(ca);
                GadgetPetHolder holder = (GadgetPetHolder) slot.payload;
                PetHolderFlow callback = holder.callback;
                PairLambda onClick = PairLambda.create(holder, state, 21);
                content = new NullableValueComponent(onClick, callback);
                // Kind 2 has no label, so for this kind the header title below is null.
                label = null;
                clickable = true;
                break;
            }
            case 3: {
                Preconditions2.checkNotNull(ca);
                GadgetPetHolder holder = (GadgetPetHolder) slot.payload;
                ResourceResolver resources = ca.getResourceResolver();
                PetHolderFlow callback = holder.callback;
                ViewModelState value = (ViewModelState) callback.getValue();
                String name;
                if (value == null || (name = value.name) == null) {
                    name = "";
                }
                label = ViewHelpers.getFormattedString(resources, name, 2132024096);
                content = new NullableValueComponent(PairLambda.create(holder, state, 20), callback);
                clickable = true;
                break;
            }
            case 4: {
                Preconditions2.checkNotNull(ca);
                GadgetPetHolder holder = (GadgetPetHolder) slot.payload;
                label = ca.getResourceResolver().getString(2132024059);
                PetHolderFlow callback = holder.callback;
                content = new NullableValueComponent(SingleLambda.create(holder, 62), callback);
                clickable = true;
                break;
            }
            case 5: {
                Preconditions2.checkNotNull(ca);
                GadgetPetHolder holder = (GadgetPetHolder) slot.payload;
                label = StringResolver.getString(ca, 2132024155);
                PetHolderFlow callback = holder.callback;
                content = new NullableValueComponent(PairLambda.create(holder, state, 23), callback);
                clickable = true;
                break;
            }
            // Every kind outside 0 to 5 lands here. This is the only branch with clickable set to
            // false, so its content becomes the body directly and skips the list renderer.
            default: {
                Preconditions2.checkNotNull(ca);
                Preconditions2.checkNotNullState(state);
                GadgetPetHolder holder = (GadgetPetHolder) slot.payload;
                label = ca.getResourceResolver().getString(2132024119);
                PetHolderFlow callback = holder.callback;
                content = new NullableValueComponent(PairLambda.create(holder, state, 22), callback);
                clickable = false;
                break;
            }
        }

        SlotInfo slotInfo = new SlotInfo();
        slotInfo.content = content;
        slotInfo.label = label;
        slotInfo.clickable = clickable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String title = slotInfo.label;
        BaseStyle base = ComponentBox.BASE;
        MigColorScheme scheme = this.colorScheme;
        // The box gets the scheme's wash color, and then the contentMargin box is applied on top
        // of it.
        ComponentBox contentBox = ViewHelpers.applySchemeColor(
                BoxUtils.create(base), ColorRole.WASH, scheme).applyTo(this.contentMargin);
        ArrayList children = CollectionFactory.newArrayList();
        // a back header is shown only when more than one pet is listed
        if (listObj.size() != 1) {
            LazyFactory onBack = LazyFactory.create(this, 154);
            HeaderBar header = new HeaderBar();
            header.title = title;
            header.colorScheme = scheme;
            header.onBackClick = onBack;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(header);
        }

        Component2 body;
        // Clickable content goes through the list renderer with equal weights and the same spacing
        // value for both spacing arguments. Otherwise the content component is used as the body
        // unchanged.
        if (slotInfo.clickable) {
            Float weight = ProviderFactory.defaultFloat();
            long spacing;
            body = ListRenderer.render(ca, BoundsReader.withBounds(base, null, weight, weight, null),
                    InboxActionLambda.forCase(slotInfo, 48), spacing = AnalyticsLoggerFactory.getSpacing(), spacing);
        } else {
            body = slotInfo.content;
        }

        // The header, if there is one, is placed as a child alongside the body in the wash-colored
        // box with the margin applied.
        return BoxLayouts.create(contentBox, body, children, false);
    }
}
