/*
 * Renders an admin-style message with an icon by wrapping a child renderer's layout and setting a
 * scale that depends on the message's size and icon style. The gate is checked first, then the
 * item is skipped when it has no icon, no label and no float provider. After that the child is
 * built, resources are scaled, the scale is set and the message group content is attached.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class IconComponentFactory2 implements Renderer {
    public FlagFilter visibilityGate;
    public Renderer childFactory;
    public PresenceType stateSpec;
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
        MessageThreadInfo messageThreadInfo = ((FilterItemInput) componentContextRef).info;
        ContentSubtype contentSubtype2 = (ContentSubtype) messageThreadInfo;
        String str = contentSubtype2.label;
        FloatProvider floatProvider = contentSubtype2.provider;
        IconInfo iconInfo = (IconInfo) contentSubtype2.findByKey(IconKey.KEY);
        // All three must be absent to return null; any one of an icon, a non-empty label or a
        // provider is enough to render.
        if (iconInfo == null && str.length() == 0) {
            if (floatProvider == null) {
                return null;
            }
        }
        Number num = contentSubtype2.size;
        float scale;
        // A size of 22 wins over the icon style. Otherwise a missing icon gives a null style,
        // which differs from MODE_DEFAULT and so gives scale 0, as does any other non-default
        // style. Only the default style gets the LARGE scale.
        if (num != null && num.intValue() == 22) {
            scale = SizeEnum.XXLARGE.getValue();
        } else if ((iconInfo != null ? iconInfo.style : null) != LazyMode.MODE_DEFAULT) {
            scale = 0.0f;
        } else {
            scale = SizeEnum.LARGE.getValue();
        }
        Builder orCreate = ComponentBuilderFactory.create(componentContext2);
        orCreate.setChild(this.childFactory.buildLayout(componentContext2, bidiWrapper, componentContextRef, list, index));
        Resources applyResourceScale = ViewHelpers2.applyResourceScale(orCreate, componentContext2);
        orCreate.setScale(scale);
        orCreate.setContent(MessageGroupContentBuilder.buildMessageGroup(applyResourceScale, (AdminMessageGroup) messageThreadInfo));
        return orCreate.build();
    }
}
