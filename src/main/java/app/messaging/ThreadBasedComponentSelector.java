/*
 * Picks one of two prebuilt components from a Boolean produced for threadKey, using fallbackValue
 * while that result is null.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadBasedComponentSelector extends BaseComponent {
    public Component collapsedContent;
    public Component expandedContent;
    public HomebaseRepository repository;
    public ThreadKey threadKey;
    public boolean fallbackValue;

    @Override
    public Component render(ComponentContext4 c) {
        c.beginSection(11944180, 0);
        try {
            Object result = StateProducer.produce(c, KeyLambdas.create(7), new CoroutineBlock(this, null, 35), new Object[]{this.threadKey});
            // A null result falls back to fallbackValue; for example, null with fallbackValue true
            // selects expandedContent. A FALSE result selects collapsedContent.
            return Boolean.TRUE.equals(result != null ? (Boolean) result : Boolean.valueOf(this.fallbackValue)) ? this.expandedContent : this.collapsedContent;
        } finally {
            c.endSection();
        }
    }
}
