/*
 * Wraps another renderer's output in a container component when the visibility gate accepts this
 * item, then attaches message group content built from the holder's info with resources scaled for
 * the builder. When the gate rejects the item, null is returned and the child renderer is never
 * called.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class ContainerComponentFactory implements Renderer {
    public SingleItemFilter visibilityGate;
    public Renderer childFactory;
    public StateSpec stateSpec;
    public FbUserSession session;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        RuntimeHelpers.checkArgsNonNull(componentContext2, bidiWrapper, componentContextRef);
        Preconditions2.checkNotNull(list);
        if (!this.visibilityGate.matches(componentContextRef, index)) {
            return null;
        }
        Builder orCreate = ComponentBuilderFactory.create(componentContext2);
        // The child is built with exactly the same arguments, so its own gate and checks apply
        // too; if the child returns null, that null goes straight into setChild.
        orCreate.setChild(this.childFactory.buildLayout(componentContext2, bidiWrapper, componentContextRef, list, index));
        Resources applyResourceScale = ViewHelpers2.applyResourceScale(orCreate, componentContext2);
        orCreate.setContent(MessageGroupContentBuilder.buildMessageGroup(applyResourceScale, (AdminMessageGroup) ((FilterItemInput) componentContextRef).info));
        return orCreate.build();
    }
}
