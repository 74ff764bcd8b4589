/*
 * Menu click handler for several payment screens, chosen by caseIndex, with target cast to the
 * matching fragment or toolbar. Indexes 0 to 3 react to only one action item id and submit what
 * the user entered to the parent VerificationFragment, in a UserInput where only that screen's
 * fields are set. Index 2 first switches from a name form to a birthday picker and submits on a
 * second click. Any other index maps a toolbar item to a TitleBarButtonSpec and notifies the
 * toolbar's listener. Returning false leaves the click unhandled.
 */
package app.messaging;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.facebook.orca.sheul.R;
import com.facebook.payments.p2p.model.verification.ScreenData;
import com.facebook.payments.p2p.model.verification.UserInput;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MenuClickListener2 implements MenuItemClickListener4 {
    /**
     * Chooses the branch in onMenuItemClick; target must be of the type that branch casts to.
     */
    public final int caseIndex;
    public final Object target;

    public MenuClickListener2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.caseIndex) {
            case 0:
                int itemId = item.getItemId();
                // A click on any other item returns false so that other handlers can process it.
                boolean matchesMenuItemId = itemId == R.id.id_0x7f0b0075;
                if (!matchesMenuItemId) {
                    return false;
                }
                CardFirstSixFragment context = (CardFirstSixFragment) this.target;
                VerificationFragment loginFragment = (VerificationFragment) context.mParentFragment;
                // Without a parent fragment the click is still consumed, but nothing is submitted.
                if (loginFragment != null) {
                    String textContent = AppUtils.getEditTextString(context.cardNumberField);
                    Preconditions2.checkNotNull(textContent);
                    // The pattern [^\d+] matches any character other than a digit or a plus sign;
                    // it is passed with the field text to MessengerHelpers.joinStrings to produce
                    // the submitted value.
                    String regexFilter = "[^\\d+]";
                    String filteredValue = MessengerHelpers.joinStrings(textContent, regexFilter);
                    UserInput userInputObj = new UserInput();
                    userInputObj.mFirstName = null;
                    userInputObj.mLastName = null;
                    userInputObj.mCardFirstSix = filteredValue;
                    userInputObj.mDobYear = null;
                    userInputObj.mDobMonth = null;
                    userInputObj.mDobDay = null;
                    userInputObj.mSsnLastFour = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The second argument is null for UserInput submissions; case 3 does the
                    // reverse and passes a null UserInput with a plain string.
                    loginFragment.submitInput(userInputObj, null);
                }
                return true;
            case 1:
                int actionBarItemId = item.getItemId();
                boolean matchesActionBarItemId = actionBarItemId == R.id.id_0x7f0b0075;
                if (!matchesActionBarItemId) {
                    return false;
                }
                SsnLastFourFragment context2 = (SsnLastFourFragment) this.target;
                Fragment loginFragment2Obj = context2.mParentFragment;
                // Unlike case 0, a missing parent here throws NullPointerException from getClass
                // instead of being skipped.
                loginFragment2Obj.getClass();
                VerificationFragment context2Obj = (VerificationFragment) loginFragment2Obj;
                VerificationScreen ssnLoginStage = VerificationScreen.IDV_SSN_LAST_FOUR;
                VerificationAction actionType = VerificationAction.SUBMIT;
                // The SUBMIT action is logged before the field is read and the input is submitted.
                context2Obj.logAction(actionType, ssnLoginStage);
                String textContent2 = AppUtils.getEditTextString(context2.ssnField);
                Preconditions2.checkNotNull(textContent2);
                String regexFilter2 = "[^\\d+]";
                String filteredValue2 = MessengerHelpers.joinStrings(textContent2, regexFilter2);
                UserInput userInputObj2 = new UserInput();
                userInputObj2.mFirstName = null;
                userInputObj2.mLastName = null;
                userInputObj2.mCardFirstSix = null;
                userInputObj2.mDobYear = null;
                userInputObj2.mDobMonth = null;
                userInputObj2.mDobDay = null;
                userInputObj2.mSsnLastFour = filteredValue2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                context2Obj.submitInput(userInputObj2, null);
                return true;
            case 2:
                int actionBarItemId2 = item.getItemId();
                boolean matchesActionBarItemId2 = actionBarItemId2 == R.id.id_0x7f0b0075;
                if (!matchesActionBarItemId2) {
                    return false;
                }
                LegalNameBirthdayFragment context3 = (LegalNameBirthdayFragment) this.target;
                // showingBirthday makes this item a two-step control: the first click moves from
                // the name form to the date picker, and the second submits both.
                if (!context3.showingBirthday) {
                    VerificationScreen nameLoginStage = VerificationScreen.IDV_LEGAL_NAME;
                    VerificationAction actionType2 = VerificationAction.CONTINUE;
                    VerificationFragment loginFragment3 = (VerificationFragment) context3.mParentFragment;
                    if (loginFragment3 != null) {
                        // Logging calls are skipped when there is no parent fragment, and the
                        // screen switch still goes ahead.
                        loginFragment3.logAction(actionType2, nameLoginStage);
                    }
                    VerificationScreen dobLoginStage = VerificationScreen.IDV_BIRTHDAY;
                    VerificationFragment loginFragment4 = (VerificationFragment) context3.mParentFragment;
                    if (loginFragment4 != null) {
                        loginFragment4.logScreenShown(dobLoginStage);
                    }
                    // Saved screen data, when present, pre-fills the picker; otherwise the picker
                    // starts at a default date.
                    ScreenData initialData = ScreenDataUtil.getScreenData(context3);
                    int legalNameResId = 2132035682;
                    context3.header.titleView.setText(legalNameResId);
                    int subtitleResId = 2132035681;
                    context3.header.subtitleView.setText(subtitleResId);
                    if (initialData != null) {
                        DatePicker datePicker = context3.datePicker;
                        int dobYearRef = initialData.mDobYear;
                        // Stored months are 1-based while DatePicker months are 0-based, hence
                        // minus one here and plus one on submit; a stored month of 12 opens the
                        // picker at index 11.
                        int dobMonthRef = initialData.mDobMonth - 1;
                        int dobDayRef = initialData.mDobDay;
                        DatePicker.OnDateChangedListener listener = new SavedDateChangedListener(context3);
                        datePicker.init(dobYearRef, dobMonthRef, dobDayRef, listener);
                    } else {
                        Calendar initialDate = Calendar.getInstance();
                        // Calendar field 1 is YEAR, so the default is the current date moved back
                        // 18 years; fields 2 and 5 read its MONTH, already 0-based, and its
                        // DAY_OF_MONTH.
                        initialDate.add(1, -18);
                        DatePicker datePickerObj = context3.datePicker;
                        int yearDefault = initialDate.get(1);
                        int monthDefault = initialDate.get(2);
                        int dayDefault = initialDate.get(5);
                        DatePicker.OnDateChangedListener newListener = new DefaultDateChangedListener(context3);
                        datePickerObj.init(yearDefault, monthDefault, dayDefault, newListener);
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE, so the name form is hidden and the
                    // picker is shown; the flag then flips so the next click takes the submit
                    // path.
                    context3.nameForm.setVisibility(8);
                    context3.datePicker.setVisibility(0);
                    context3.showingBirthday = true;
                    return true;
                }
                VerificationScreen dobLoginStageRef2 = VerificationScreen.IDV_BIRTHDAY;
                VerificationAction actionType3 = VerificationAction.SUBMIT;
                VerificationFragment loginFragRef = (VerificationFragment) context3.mParentFragment;
                if (loginFragRef != null) {
                    loginFragRef.logAction(actionType3, dobLoginStageRef2);
                }
                Fragment loginFragObj = context3.mParentFragment;
                // Picker values are turned into strings, with the month shifted back to 1-based,
                // so picker month 0 is submitted as "1".
                int dayOfMonth = context3.datePicker.getDayOfMonth();
                String dayStr = String.valueOf(dayOfMonth);
                int month = context3.datePicker.getMonth() + 1;
                String monthStr = String.valueOf(month);
                int year = context3.datePicker.getYear();
                String yearStr = String.valueOf(year);
                String firstNameText = AppUtils.getEditTextString(context3.firstNameField);
                String lastNameText = AppUtils.getEditTextString(context3.lastNameField);
                UserInput userInputObj = new UserInput();
                userInputObj.mFirstName = firstNameText;
                userInputObj.mLastName = lastNameText;
                userInputObj.mCardFirstSix = null;
                userInputObj.mDobYear = yearStr;
                userInputObj.mDobMonth = monthStr;
                userInputObj.mDobDay = dayStr;
                userInputObj.mSsnLastFour = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // A parent fragment is required here: a missing one throws NullPointerException
                // from getClass, after the SUBMIT log was skipped for the same reason.
                loginFragObj.getClass();
                VerificationFragment billingFragment = (VerificationFragment) loginFragObj;
                billingFragment.submitInput(userInputObj, null);
                // onSubmitted runs only after the input has been handed to the parent.
                LegalNameBirthdayFragment.onSubmitted(context3);
                return true;
            case 3:
                int optionalMenuItemId = item.getItemId();
                boolean matchesOptionalMenuItemId = optionalMenuItemId == R.id.id_0x7f0b0075;
                if (!matchesOptionalMenuItemId) {
                    return false;
                }
                TextEntryFragment context4 = (TextEntryFragment) this.target;
                VerificationFragment loginFragRef2 = (VerificationFragment) context4.mParentFragment;
                // The input view must be a PaymentFormEditTextView; its text is submitted as the
                // string argument with a null UserInput.
                String cardExpirationDateText = AppUtils.getEditTextString(((PaymentFormEditTextView) context4.inputView).editText);
                loginFragRef2.submitInput(null, cardExpirationDateText);
                return true;
            default:
                // Toolbar path: with no listener registered, the click is reported as unhandled.
                PaymentToolbar context5 = (PaymentToolbar) this.target;
                Object menuItemListener = context5.menuItemListener;
                if (menuItemListener != null) {
                    android.content.Context contextObj = context5.toolbar.getContext();
                    Preconditions2.checkArgumentNotNull(item);
                    ImmutableList menuItems = context5.menuItems;
                    // The listener field is read again here, and a null value raises the exception
                    // produced by CollectionFactory.throwNullIllegalState.
                    TabListener stateHolder = context5.menuItemListener;
                    if (stateHolder == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    // Resolution has two stages: an item id found in ReservedMenuIds.IDS yields
                    // its position in that list, which then serves as the index into menuItems;
                    // only when the id is not reserved is menuItems searched for a spec whose
                    // buttonId matches.
                    AbstractCollection ids = ReservedMenuIds.IDS;
                    Preconditions2.checkValueNotNull(menuItems);
                    int actionBarItemIdRef = item.getItemId();
                    boolean foundSpecialId = false;
                    int specialIdIndex = 0;
                    List specialIdsList = ReservedMenuIds.IDS;
                    int specialIdsSize = ids.size();
                    int specialIdI = 0;
                    while (true) {
                        if (specialIdI >= specialIdsSize) {
                            foundSpecialId = false;
                            break;
                        }
                        Number specialIdNum = (Number) specialIdsList.get(specialIdI);
                        // Null entries in the reserved list never match.
                        boolean isMatch = specialIdNum != null && specialIdNum.intValue() == actionBarItemIdRef;
                        if (isMatch) {
                            foundSpecialId = true;
                            break;
                        }
                        specialIdI++;
                    }
                    if (foundSpecialId) {
                        specialIdIndex = specialIdI;
                    } else {
                        int menuItemsSize = menuItems.size();
                        // -1 remains when no spec matches, and the bounds check below turns it
                        // into a false return.
                        specialIdIndex = -1;
                        int menuIdI = 0;
                        while (true) {
                            if (menuIdI >= menuItemsSize) {
                                break;
                            }
                            TitleBarButtonSpec menuItemRef = (TitleBarButtonSpec) menuItems.get(menuIdI);
                            int menuItemRefId = menuItemRef.buttonId;
                            boolean isMatch = menuItemRefId == actionBarItemIdRef;
                            if (isMatch) {
                                specialIdIndex = menuIdI;
                                break;
                            }
                            menuIdI++;
                        }
                    }
                    // The bounds check also covers reserved ids: an id at position 2 of IDS with
                    // only two menu items gives index 2, fails the check and returns false.
                    if (specialIdIndex >= 0 && specialIdIndex < menuItems.size()) {
                        TitleBarButtonSpec buttonSpecRef = (TitleBarButtonSpec) menuItems.get(specialIdIndex);
                        if (item.getActionView() == null) {
                            new View(contextObj);
                        }
                        // The listener receives the matched spec and the click is consumed.
                        stateHolder.onButtonClicked(buttonSpecRef);
                        return true;
                    }
                    return false;
                }
                return false;
        }
    }
}
