/*
 * Holds a settings store, the customization network service and six mutable state flows for three
 * preference sets plus sync, cached and error state; the class has only public fields and no
 * logic.
 */
package com.meta.metaai.customization.repository;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.TitleProvider;

import com.meta.metaai.customization.service.MetaAiCustomizationNetworkService;

public final class MetaAiCustomizationRepository {
    public TitleProvider settingsStore;
    public MetaAiCustomizationNetworkService networkService;
    public MutableStateFlow primaryPrefs;
    public MutableStateFlow secondaryPrefs;
    public MutableStateFlow tertiaryPrefs;
    public MutableStateFlow syncState;
    public MutableStateFlow cachedState;
    public MutableStateFlow errorState;
}
