/*
 * A GraphQL node whose options field (149532720) reads as an AuthorHolderView, as SettingRefNode
 * and AttachmentModel give it.
 */
package app.messaging;

public interface OptionsProvider {
    AuthorHolderView getOptions();
}
