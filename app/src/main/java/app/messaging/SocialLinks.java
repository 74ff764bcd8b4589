/*
 * The social links node of a contact (ItemContact.getSocialLinks); the model side reads it as a
 * TextRangeListModel.
 */
package app.messaging;

public interface SocialLinks extends GraphQlNodeMarker {
}
