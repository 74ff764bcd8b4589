/*
 * Holds a thread event and six service locators, each resolved once when an instance is built:
 * five come from ProviderFactory2 by id and one from ServiceLocator8 by key.
 */
package com.facebook.dialtone.carrierinsights;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadEvent2;

public final class CarrierInsightsDialog {
    /**
     * Public and not final, so callers can set or replace it at any time; it is null until they
     * do.
     */
    public ThreadEvent2 threadEvent;
    public final ServiceLocator7 provider131991 = ProviderFactory2.forId(131991);
    public final ServiceLocator7 provider131162 = ProviderFactory2.forId(131162);
    public final ServiceLocator7 provider131411 = ProviderFactory2.forId(131411);
    public final ServiceLocator7 provider180931 = ProviderFactory2.forId(180931);
    public final ServiceLocator7 provider133361 = ProviderFactory2.forId(133361);
    public final ServiceLocator7 provider16407 = ServiceLocator8.forKey(16407);
}
