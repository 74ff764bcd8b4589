package app.messaging;

/**
 * What its implementers give: same content.
 */
public interface ProfilePicComponent {
    boolean isSameContent(ProfilePicComponent ni);
}
