/*
 * Plain record of a ShoppingResultsAttribution, four strings and an untyped List of items, with no
 * behavior or validation.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

import java.util.List;

public final class ShoppingResultsEntry extends java.lang.Object {
    public ShoppingResultsAttribution attribution;
    public String title;
    public String subtitle;
    public String linkUrl;
    public String imageUrl;
    public List items;
}
