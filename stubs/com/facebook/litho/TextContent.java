/*
 * Stand-in for the maker's UI component framework (not available): what a drawable that draws
 * text tells of it: the text items it draws, in order.
 */
package com.facebook.litho;

import java.util.List;

public interface TextContent {
    List getItems();
}
