/*
 * Appends an AudioRow with an attachment label after the existing component when the row's
 * attributes hold an AttachmentInfo with a non-null label, and returns both inside a
 * ColumnComponent. The secondary text style and colour come from StyleResolver, which is given the
 * row's emphasis, the isVideo flag and the attachment's emphasized flag. The attachment's
 * highlighted flag goes to the AudioRow. Without attachment info or a label, the component is
 * returned as is.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.ArrayList;

public final class MediaAttachmentDecorator extends Decorator {
    public final MigColorScheme colorScheme;
    public final boolean isVideo;
    public final FbUserSession userSession;

    public MediaAttachmentDecorator(FbUserSession fbUserSession, MigColorScheme migColorScheme, boolean z) {
        this.userSession = fbUserSession;
        this.colorScheme = migColorScheme;
        this.isVideo = z;
    }

    @Override // app.messaging.Decorator
    public LayoutComponent decorate(LayoutComponent component, ComponentContext2 componentContext2, RowState2 rowState2, Object obj) {
        Preconditions2.checkParameterNotNull(componentContext2, 0);
        Preconditions2.checkParameterNotNull(component, 1);
        Preconditions2.checkParameterNotNull(obj, 2);
        Preconditions2.checkParameterNotNull(rowState2, 3);
        ThreadContext6 threadContext6 = (ThreadContext6) rowState2;
        HeterogeneousMap attributes = threadContext6.attributes;
        AttachmentInfo attachmentInfo = (AttachmentInfo) attributes.get(AttachmentInfo.KEY);
        if (attachmentInfo != null) {
            CharSequence charSequence = attachmentInfo.label;
            if (charSequence == null) {
                return component;
            }
            AttachmentInfo attachmentInfo2 = (AttachmentInfo) attributes.get(AttachmentInfo.KEY);
            // Each flag defaults to false if the attribute is absent when it is looked up.
            boolean z = attachmentInfo2 != null ? attachmentInfo2.emphasized : false;
            AttachmentInfo attachmentInfo3 = (AttachmentInfo) attributes.get(AttachmentInfo.KEY);
            boolean z2 = attachmentInfo3 != null ? attachmentInfo3.highlighted : false;
            // Unlike the snippet decorators, no ColorOverride2 is consulted, so the style always
            // comes from resolve.
            SchemeStyle style = StyleResolver.resolve(threadContext6.emphasized, this.isVideo, z);
            BaseStyle colorToken2 = Modifier.Companion;
            ArrayList arrayList = new ArrayList();
            // The original component is the first child, ahead of the label row, so it is
            // preserved rather than replaced.
            arrayList.add(component);
            FbUserSession fbUserSession = this.userSession;
            MigColorScheme migColorScheme = this.colorScheme;
            TextStyle2 textStyle2 = style.secondaryTextStyle;
            TextColor textColorRole = style.secondaryColor;
            arrayList.add(new AudioRow(fbUserSession, BoundsReader.create(colorToken2, null, null, 0.0f, null), textColorRole, textStyle2, migColorScheme, charSequence, z2));
            return new ColumnComponent(colorToken2, null, null, null, null, null, null, null, null, arrayList, false);
        }
        return component;
    }
}
