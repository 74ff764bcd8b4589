/*
 * Loads the items whose titles a TitleProvider gives; LoaderTitleProviderHolder carries one.
 */
package app.messaging;

public final class ItemLoader {
}
