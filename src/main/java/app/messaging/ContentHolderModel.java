/*
 * A view that ContentHolder5 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ContentHolderModel {
    PrivacyModel getContentHolder();

    ImmutableList getContentItemList();
}
