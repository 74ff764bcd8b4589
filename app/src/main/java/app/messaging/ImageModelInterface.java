/*
 * An image model as the profile and summary models read it: Widget gives its tag, logo and badge
 * children and its id; ProfileSection3 whether it has a subsection and whether that is collapsed.
 * What a model doesn't read is absent.
 */
package app.messaging;

public interface ImageModelInterface {
    default TagModel getTag() {
        return null;
    }

    default LogoModel getLogo() {
        return null;
    }

    default BadgeModel getBadge() {
        return null;
    }

    default String getId() {
        return null;
    }

    default boolean hasSubsection() {
        return false;
    }

    default boolean isCollapsed() {
        return false;
    }

    default IconModel getIcon() {
        return null;
    }
}
