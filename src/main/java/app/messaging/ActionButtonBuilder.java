/*
 * Mutable builder for one list row. Callers set a title, picture, subtitle, color scheme, handlers
 * and extra components, then call build once. build needs a non-blank title, adds at most one
 * action child, and passes the builder with its children to CompositeRow.
 */
package app.messaging;

import android.graphics.drawable.RippleDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;

import redex.$StoreFenceHelper;

public final class ActionButtonBuilder {

    public ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
    public ClickHandler clickHandler;
    public CharSequence label;
    public ImmutableList extraComponents = ImmutableList.of();
    /**
     * build appends to this list and never clears it, so each further call to build adds another
     * action child.
     */
    public final LinkedList children = CoroutineUtils.newLinkedList();
    public NameComponent nameText;
    public ProfilePicComponent profilePic;
    public MatchCheck primaryPicModel;
    public MigColorScheme colorScheme = ColorSchemeProvider3.get();
    public long userId;
    public TouchAction touchAction;
    public MatchCheck pictureModel;

    public final RowComponent build() {
        // A title that setTitle turned into null, because it was blank, makes build throw here.
        if (this.nameText == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        ClickHandler handler = this.clickHandler;
        TouchAction action = this.touchAction;
        // A click handler wins over a touch action; the touch action is still passed in with it.
        // With neither set, no action child is added.
        if (handler != null) {
            this.children.add(ActionButtonFactory.create(handler, action, this.colorScheme, this.label, null, null, "android.widget.Button", false, false));
        } else if (action != null) {
            // Touch-only rows get a plain ripple target.
            MigColorScheme scheme = this.colorScheme;
            String pooled = StringPool.get(147);
            Preconditions2.requireNonNull(scheme);
            RippleDrawable drawable = RippleFactory.create(scheme, 0.0F);
            int hashCode = scheme.hashCode();
            this.children.add(new ActionButtonSpec(drawable, null, action, null, null, null, pooled, hashCode, false, false));
        }

        // RowFactoryLambda captures the builder itself, so the field values at this moment feed
        // the row.
        return CompositeRow.create(new RowFactoryLambda(this), this.children);
    }

    public final void setProfilePic(ProfilePicComponent profilePic) {
        Preconditions2.requireNonNullValue(profilePic);
        this.profilePic = profilePic;
    }

    /**
     * A null argument leaves any earlier extra components in place instead of clearing them.
     */
    public final void setExtraComponent(ExtraComponent extraComponent) {
        if (extraComponent != null) {
            this.extraComponents = ImmutableList.of(extraComponent);
        }
    }

    public final void setColorScheme(MigColorScheme colorScheme) {
        Preconditions2.requireNonNullValue(colorScheme);
        this.colorScheme = colorScheme;
    }

    public final void setIcon(UriSource uriSource) {
        Preconditions2.requireNonNullValue(uriSource);
        UriProfilePic pic = new UriProfilePic();
        pic.uriSource = uriSource;
        pic.contentDescription = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.profilePic = pic;
    }

    public final void setSubtitle(CharSequence subtitle) {
        this.pictureModel = TextValue3.create(subtitle);
    }

    /**
     * The title must be non-null. A blank one is stored as null and only fails later, in build.
     */
    public final void setTitle(CharSequence title) {
        Preconditions2.requireNonNullValue(title);
        this.nameText = ColoredText.createIfNotBlank(title);
    }
}
