/*
 * Turns a resource id into readable text: "@type/entry" for ids in package 0x7f,
 * "@package:type/entry" for other ids, and "#" plus the id in hex when resources is null or a
 * lookup fails.
 */
package app.messaging;

import android.content.res.Resources;

public abstract class ResourceNames {
   public static final String describeResourceId(Resources resources, int resId) {
      try {
         if (resources == null) {
            return Strings2.concatStrings("#", Integer.toHexString(resId));
         } else {
            String packageName;
            String separator;
            // app-local resources (package id 0x7f) are written without a package prefix
            if ((resId >>> 24 & 255) == 127) {
               packageName = "";
               separator = "";
            } else {
               packageName = resources.getResourcePackageName(resId);
               Preconditions2.checkNotNull(packageName);
               separator = ":";
            }

            String typeName = resources.getResourceTypeName(resId);
            String entryName = resources.getResourceEntryName(resId);
            StringBuilder builder = AnimationHelper.newBuilder(
               packageName.length() + 1 + separator.length() + typeName.length() + 1, entryName.length());
            CollectionFactory.appendThree("@", packageName, separator, builder);
            return MessagingUtils2.appendPair("/", entryName, builder.append(typeName));
         }
      } catch (Resources.NotFoundException e) {
         // This catch covers the package, type and entry lookups alike, so an id unknown to any of
         // them ends as "#" plus its hex, for example "#7f0a0012".
         return Strings2.concatStrings("#", Integer.toHexString(resId));
      }
   }
}
