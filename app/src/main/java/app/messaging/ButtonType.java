package app.messaging;

/**
 * A GraphQL button node with: label, link and target (ButtonNode5), or photo uri, thumb uri and
 * subtitle (Photo2), read from the same fields.
 */
public interface ButtonType extends GraphQlNodeMarker {
    default ButtonLinkType getButtonLink() {
        return null;
    }

    default ButtonTargetType getButtonTarget() {
        return null;
    }

    default String getButtonLabel() {
        return null;
    }

    default ButtonLinkType getPhotoUri() {
        return null;
    }

    default ButtonTargetType getThumbUri() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }
}
