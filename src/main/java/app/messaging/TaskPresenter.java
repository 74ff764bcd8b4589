/*
 * Consumer of a BrowserTaskPresentation, taking one value per present call.
 */
package app.messaging;

import com.meta.hatch.model.BrowserTaskPresentation;

public interface TaskPresenter {
    void present(BrowserTaskPresentation browserTaskPresentation);
}
