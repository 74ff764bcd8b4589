/*
 * Holds the inputs for a bad-result feedback screen: the generated media, suggestion list and
 * preview state, the feedback parameters, a state holder and the submit and dismiss callbacks. The
 * constructor sets only the application, so callers assign every public field directly.
 */
package app.messaging;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.meta.metaai.imagine.feedback.model.FeedbackBadResultParams;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.shared.feedback.data.FeedbackRepository;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FeedbackBadResultViewModel extends AndroidViewModel {

    public Application application;
    public TitleProvider submitter;
    public FeedbackRepository feedbackRepository;

    public ImagineGeneratedMedia generatedMedia;
    public List suggestions;
    public FeedbackSuggestionPreviewState suggestionPreviewState;
    public FeedbackBadResultParams badResultParams;
    public FeedbackStateHolder stateHolder;
    /**
     * These zero-argument callbacks are stored here and are not invoked anywhere in this class.
     */
    public Function0 onSubmit;
    public Function0 onDismiss;

    public FeedbackBadResultViewModel(Application application) {
        super(application);
    }
}
