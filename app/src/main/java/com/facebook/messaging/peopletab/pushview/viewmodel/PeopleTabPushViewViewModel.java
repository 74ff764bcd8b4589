/*
 * The view model of the People tab's push view: the people it lists, their order and the chosen
 * filter. Its members come with the callers that use them.
 */
package com.facebook.messaging.peopletab.pushview.viewmodel;

import androidx.lifecycle.ViewModel;

public class PeopleTabPushViewViewModel extends ViewModel {
}
