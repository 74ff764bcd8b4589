/*
 * Builds a new custom-question list model by applying one add, edit or delete action to a mutable
 * copy of the given immutable list. The input list is left as it was.
 */
package app.messaging;

import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionListModel;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public abstract class CustomQuestionListUpdater {
    public static final AutomatedResponseCustomQuestionListModel applyQuestionAction(AutomatedResponseCustomQuestionModel automatedResponseCustomQuestionModel, ImmutableList immutableList, String questionAction) {
        ArrayList copyToArrayList = CollectionFactory.copyToArrayList(immutableList);
        // The hashCode switch followed by equals picks the action. Any other string, or a matching
        // hash whose equals check fails, returns the copy unchanged.
        int hashCode = questionAction.hashCode();
        if (hashCode != -1335458389) {
            if (hashCode != 96417) {
                if (hashCode == 3108362 && questionAction.equals("edit")) {
                    // Edit and delete both use the model's own index as the position, so that
                    // index must be within the list or set and remove throw.
                    copyToArrayList.set(automatedResponseCustomQuestionModel.index, automatedResponseCustomQuestionModel);
                }
            } else if (questionAction.equals("add")) {
                copyToArrayList.add(automatedResponseCustomQuestionModel);
            }
        } else if (questionAction.equals("delete")) {
            copyToArrayList.remove(automatedResponseCustomQuestionModel.index);
        }
        ImmutableList.of();
        return new AutomatedResponseCustomQuestionListModel(ImmutableList.copyOf(copyToArrayList));
    }
}
