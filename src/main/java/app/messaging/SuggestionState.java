/*
 * Groups a TitleProvider, a SuggestionValue, an ImagineState2, an ImagineTopicalGenerateResponse
 * and SuggestionsPromptMetadata with a loading flag, all in public fields.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.SuggestionsPromptMetadata;

public final class SuggestionState {
  public TitleProvider userSession;
  public SuggestionValue suggestionStore;
  public ImagineState2 suggestionLoader;
  public ImagineTopicalGenerateResponse suggestionTracker;
  public SuggestionsPromptMetadata promptMetadata;
  public boolean isLoading;
}
