/*
 * Gathers every media attachment across a quiz's questions to decide whether the section has
 * anything renderable, and gives value equality over title, subject and questions. For each
 * question it collects attachments from the options, the prompt, the explanation if any, and the
 * answer options. These are merged into one list, and the method returns true on the first entry
 * MediaAttachment5 reports as renderable. Layout flags are all false.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuizSectionContent implements LegacyResponseSection {
    public List questions;
    public String subject;
    public String title;

    @Override
    public String getContentType() {
        return "quiz";
    }

    @Override
    public final boolean hasRenderableContent() {
        List explanationAttachments;
        List<QuizQuestion> list = this.questions;
        ArrayList attachments = CollectionFactory.newArrayList();
        // questions must be non-null; an empty list adds nothing, so the method returns false.
        for (QuizQuestion quizQuestion : list) {
            List promptAttachments = quizQuestion.prompt.attachments();
            List<QuizOption> options = quizQuestion.options;
            ArrayList optionAttachments = CollectionFactory.newArrayList();
            for (QuizOption quizOption : options) {
                // Each option's attachments are appended in option order into one list before
                // being merged with the prompt's.
                ListUtils2.addAllTo(quizOption.mediaAttachments(), optionAttachments);
            }
            ArrayList combined = ListUtils.concat(optionAttachments, promptAttachments);
            QuizOption explanation = quizQuestion.explanation;
            // explanation is optional; when it is null, EmptyList.INSTANCE goes into the concatenation in
            // place of explanation attachments, so the rest of the merge runs unchanged.
            if (explanation == null) {
                explanationAttachments = EmptyList.INSTANCE;
            } else {
                explanationAttachments = explanation.mediaAttachments();
            }
            ArrayList withExplanation = ListUtils.concat(explanationAttachments, combined);
            List<QuizOption> answerOptions = quizQuestion.answerOptions;
            ArrayList answerAttachments = CollectionFactory.newArrayList();
            for (QuizOption answerOption : answerOptions) {
                ListUtils2.addAllTo(answerOption.mediaAttachments(), answerAttachments);
            }
            // The merged list for this question is added to the running total across all
            // questions.
            ListUtils2.addAllTo(ListUtils.concat(answerAttachments, withExplanation), attachments);
        }
        if (attachments.isEmpty()) {
            return false;
        }
        Iterator it = attachments.iterator();
        while (it.hasNext()) {
            if (MediaAttachment5.nextIsRenderable(it)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuizSectionContent) {
                QuizSectionContent quizSectionContent = (QuizSectionContent) obj;
                if (Preconditions2.areEqual(this.title, quizSectionContent.title) && Preconditions2.areEqual(this.subject, quizSectionContent.subject) && Preconditions2.areEqual(this.questions, quizSectionContent.questions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is weighted by 31 before subject is added, the sum is multiplied by 31 again, and
        // questions is folded in last, following the field order that equals checks.
        return CoroutineUtils.addHash(this.questions, (MessagingHelpers2.safeHash(this.subject) + (MiscUtils.hashCodeOrZero(this.title) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.subject;
        return MessagingUtils2.appendWrapped(this.questions, ", questions=", CollectionFactory.newBuilder("QuizSectionContent(title=", str).append(", subject=").append(str2));
    }
}
