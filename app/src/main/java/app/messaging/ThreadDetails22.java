/*
 * Nine text strings, a raw-typed list, an int count and a flag, all exposed as plain getters.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadDetails22 extends GraphQlNodeMarker {
   default String getText35() {
       return null;
   }

   default String getText36() {
       return null;
   }

   default String getText37() {
       return null;
   }

   default String getText38() {
       return null;
   }

   default ImmutableList getItems18() {
       return null;
   }

   default String getText39() {
       return null;
   }

   default String getText40() {
       return null;
   }

   default String getText41() {
       return null;
   }

   default String getText42() {
       return null;
   }

   default String getText43() {
       return null;
   }

   /**
    * Separate getter, and nothing in this interface ties it to the size of getItems18.
    */
   default int getCount10() {
       return 0;
   }

   default boolean isFlagJ() {
       return false;
   }

    default ImmutableList getTags() {
        return null;
    }

    default String getThumbnailUrl() {
        return null;
    }

    default String getCaption() {
        return null;
    }

    default String getAltText() {
        return null;
    }

    default int getWidth() {
        return 0;
    }

    default boolean hasWidth() {
        return false;
    }

    default String getTitle() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default String getUrl() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default String getLabel() {
        return null;
    }

    default String getIconUrl() {
        return null;
    }
}
