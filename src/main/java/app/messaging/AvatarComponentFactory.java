/*
 * Chooses between two layouts for a message. A size of 22 wraps the child renderer's output at
 * XXLARGE size. Any other size builds an XMA template whose header is an avatar made from a lazily
 * loaded spec and the message's float provider. Both paths end by attaching the message group
 * content with scaled resources, and a non-22 message without a provider renders nothing.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class AvatarComponentFactory implements Renderer {
    public AvatarSpecProvider avatarSpecProvider;
    public Renderer childFactory;
    public PresenceType stateSpec;
    public MigColorScheme colorScheme;
    public FbUserSession session;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        RuntimeHelpers.checkArgsNonNull(componentContext2, bidiWrapper, componentContextRef);
        ContentSubtype contentSubtype = (ContentSubtype) UiFactory.extractProperty(list, componentContextRef);
        Number num = contentSubtype.size;
        // A null size takes the template path, the same as any size other than 22.
        if (num == null || num.intValue() != 22) {
            FloatProvider floatProvider = contentSubtype.provider;
            if (floatProvider == null) {
                return null;
            }
            XmaComponentBuilder create = MigXmaTemplate.create(componentContext2);
            create.setUserSession(this.session);
            create.setColorScheme(this.colorScheme);
            Resources applyResourceScale = ViewHelpers2.applyResourceScale(create, componentContext2);
            // lazySpec.getValue() resolves the avatar configuration on first use; the cast
            // requires the provider to be an AvatarSpecHolder.
            AvatarSpecConfig avatarSpecConfig = (AvatarSpecConfig) ((AvatarSpecHolder) this.avatarSpecProvider).lazySpec.getValue();
            create.setHeaderComponent(AvatarSpecFactory.create(componentContext2, avatarSpecConfig, floatProvider, contentSubtype));
            create.setContent(MessageGroupContentBuilder.buildMessageGroup(applyResourceScale, contentSubtype));
            return create.build();
        }
        // Only the size-22 path delegates to childFactory; the template path never calls it.
        Builder orCreate = ComponentBuilderFactory.create(componentContext2);
        orCreate.setChild(this.childFactory.buildLayout(componentContext2, bidiWrapper, componentContextRef, list, index));
        Resources applyResourceScale2 = ViewHelpers2.applyResourceScale(orCreate, componentContext2);
        UiFactory.applySize(orCreate, SizeEnum.XXLARGE);
        orCreate.setContent(MessageGroupContentBuilder.buildMessageGroup(applyResourceScale2, contentSubtype));
        return orCreate.build();
    }
}
