/*
 * Returns the child result set at an index of a row source and chooses how by the source's
 * concrete type. MessageMetadataWrapper rows read attachments from their underlying result set and
 * wrap them in an XmaRowReader. MessageWrapper2 rows go to the messenger ChildResultSetUtils, and
 * DefaultSource rows wrap their stored value list in a RecordList. Any other type, or a missing
 * child set, gives null.
 */
package app.messaging;

import com.facebook.messenger.msg_pinned_messages.ChildResultSetUtils;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.CQLResultSetImpl;
import com.facebook.msys.mci.JQLResultSet;

import java.util.List;

public final class ChildResultSetResolver implements ResultSetResolver {
   public static final ChildResultSetResolver INSTANCE = new ChildResultSetResolver();

   @Override
   public Object getChildResultSet(Object source, int index) {
      IndexedItemList itemList = (IndexedItemList)source;
      Preconditions2.checkParameterNotNull(itemList, 0);
      if (itemList instanceof MessageMetadataWrapper) {
         AbstractCqlRow row = (AbstractCqlRow)itemList;
         ChildResultSetUtils utils = ChildResultSetUtils.instance;
         Preconditions2.checkCastNotNull(row);
         CQLResultSet resultSet = row.resultSet;
         Object childResultSet = null;
         // JQL sets look the child up by index under "attachments", and native CQL sets use the
         // pinned-message native call. Any other result set type leaves the child null.
         if (resultSet instanceof JQLResultSet) {
            childResultSet = ((JQLResultSet)resultSet).getManualChildResultSet(index, "attachments");
         } else if (resultSet instanceof CQLResultSetImpl) {
            childResultSet = ChildResultSetUtils.getOrcaTempMessageAttachmentListFromOrcaPinnedMessageListNative((CQLResultSetImpl)resultSet, index);
         }

         Object result;
         if (childResultSet != null) {
            result = new XmaRowReader((CQLResultSet)childResultSet);
         } else {
            result = null;
         }

         return result;
      } else if (itemList instanceof MessageWrapper2) {
         return com.facebook.messenger.orca.ChildResultSetUtils.getChildResultSet((MessageWrapper2)itemList, index);
      } else if (itemList instanceof DefaultSource) {
         List values = ((ResultWrapper4)((DefaultSource)itemList).results.get(index)).values;
         Object result;
         // A null value list gives null, not an empty RecordList.
         if (values != null) {
            result = new RecordList(values);
         } else {
            result = null;
         }

         return result;
      } else {
         return null;
      }
   }
}
