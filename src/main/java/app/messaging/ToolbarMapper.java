/*
 * Maps a ToolbarModel payload to a StudyQuizComponent. The component carries the model's quiz
 * content, the rich-response container config, the title provider, the first TimedEventListener in
 * items and the items themselves. It needs a non-null Config with a container config; otherwise,
 * and for any other payload, it returns null.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ToolbarMapper implements ComponentFactory3 {
    public ToolbarMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config instance, ClassIterables items, PreviewOptions payload) {
        MessagingHelpers2.requireLeading(titleProvider, payload, items);
        if (payload instanceof ToolbarModel) {
            if (instance != null) {
                RichResponseContainerConfig containerConfig = instance.richResponseConfig;
                if (containerConfig != null) {

                    TimedEventListener timedEventListener = null;
                    Iterator iterator = ClassIterables.iteratorOf(TimedEventListener.class, items);
                    // The scan stops at the first entry whose key is assignable to
                    // TimedEventListener. A non-matching value or no match leaves the listener
                    // null, and it is stored as is.
                    while (true) {
                        if (!iterator.hasNext()) {
                            timedEventListener = null;
                            break;
                        }
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                        Object valueOrNull = entry.getValue();
                        if (ViewHelpers.isAssignableFromType(TimedEventListener.class, stableKey)) {
                            timedEventListener = (TimedEventListener) (valueOrNull instanceof TimedEventListener ? valueOrNull : null);
                            break;
                        }
                    }

                    QuizContent quizContent = ((ToolbarModel) payload).quizContent;
                    ThreadRenderFlags transitionSpec = StudyQuizComponent.TRANSITION_SPEC;

                    // Quiz content, container config and items are checked together just before
                    // the component is created; the listener is not checked.
                    UiHelpers.checkThreeNotNull(quizContent, containerConfig, items);
                    StudyQuizComponent studyQuizComponent = new StudyQuizComponent();
                    studyQuizComponent.quizContent = quizContent;
                    studyQuizComponent.containerConfig = containerConfig;
                    studyQuizComponent.titleProvider = titleProvider;
                    studyQuizComponent.listener = timedEventListener;
                    studyQuizComponent.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return studyQuizComponent;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public ToolbarMapper(int i) {
    }
}
