/*
 * Converts folder references to and from GraphQL trees. toGraphQlFolderReference writes a child
 * node for the numeric or string reference kind and merges it into the request's builder.
 * getNonInboxFolderId reads a thread-folders node back into a FolderReference through
 * FolderReferenceFactory.fromIdString. It returns the id string unless the reference is the
 * numeric inbox.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public abstract class FolderReferenceSerializer {
   public static final FolderReferenceRequest toGraphQlFolderReference(FolderReference folder) {
      GraphQLTreeUpdater rootBuilder;
      Boolean flag;
      // Both branches use the same root type name and tag; they differ in the child node, the
      // fields written into it and the key used for the final flag.
      if (folder instanceof NumericFolderReference) {
         rootBuilder = new GraphQLTreeUpdater("MessagingFolderReference", -48637847);
         FolderReferenceRequest request = new FolderReferenceRequest(rootBuilder);
         GraphQLTreeUpdater folderBuilder = new GraphQLTreeUpdater(StringResources.getString(8));
         NumericFolderReference numeric = (NumericFolderReference)folder;
         // Writes the stored id without negation, unlike NumericFolderReference.toIdString, which
         // returns -id.
         folderBuilder.setValue(StringResources.getString(395), String.valueOf(numeric.id));
         folderBuilder.setEnum(numeric.folder, StringResources.getString(394));
         GraphQlFieldWriter builder = request.builder;
         builder.mergeFrom(folderBuilder);
         // The flag is read after the child is merged and written under a branch-specific key.
         flag = CollectionUtils.getFlag();
         builder.setValue(StringResources.getString(1229), flag);
         return request;
      } else if (folder instanceof StringFolderReference) {
         rootBuilder = new GraphQLTreeUpdater("MessagingFolderReference", -48637847);
         FolderReferenceRequest request = new FolderReferenceRequest(rootBuilder);
         GraphQLTreeUpdater folderBuilder = new GraphQLTreeUpdater(StringResources.getString(9));
         folderBuilder.setValue(StringResources.getString(191), ((StringFolderReference)folder).id);
         GraphQlFieldWriter builder = request.builder;
         builder.mergeFrom(folderBuilder);
         flag = CollectionUtils.getFlag();
         builder.setValue(StringResources.getString(1230), flag);
         return request;
      } else {
         // Any FolderReference other than the two known kinds throws here.
         throw CoroutineErrors.unexpectedType();
      }
   }

   public static final String getNonInboxFolderId(NodeHolder threadFolders) {
      if (threadFolders != null) {
         ElementNode node = threadFolders.node;
         FieldNode stringFolder = node.getField(StringResources.getString(9), -244308444);
         String stringId;
         DataClassSuper reference;
         // The string form takes priority; the numeric child is read only when the string child or
         // its id is absent.
         if (stringFolder != null && (stringId = stringFolder.getOptionalString(-932354431)) != null) {
            StringFolderReference stringReference = new StringFolderReference();
            reference = stringReference;
            stringReference.id = stringId;
            // This volatile write orders the id store before the reference is used below.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else {
            FieldNode numericFolder = node.getField(StringResources.getString(8), 2084179914);
            if (numericFolder == null) {
               return null;
            }

            // An unreadable enum falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so that fallback
            // still goes on to fromIdString.
            ParticipantRole folder = (ParticipantRole)numericFolder.getEnum(1803789438, ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (folder == null) {
               return null;
            }

            // Null, after a logged warning, when LongParser.parseNumber cannot read the id. For
            // example, folder SPAM with id "3" yields id 3, and the method returns "-3".
            reference = FolderReferenceFactory.fromIdString(folder, numericFolder.getStringValue(-1939565444));
         }

         FolderReference folderReference = (FolderReference)reference;
         if (folderReference != null) {
            boolean isInbox;
            // Only a numeric INBOX reference is filtered out; a string reference never counts as
            // inbox.
            if (folderReference instanceof NumericFolderReference && ((NumericFolderReference)folderReference).folder == ParticipantRole.INBOX) {
               isInbox = true;
            } else {
               isInbox = false;
            }

            if (!isInbox) {
               return folderReference.toIdString();
            }
         }
      }

      // Reached for null input, a missing folder child, an unparseable id, or the inbox.
      return null;
   }
}
