/*
 * Binds one payment method to a preference row: an icon chosen by the method's runtime type, a
 * title line and a status line. onBindView reads the paymentMethod field for all three, and
 * isActive decides whether the neutral status text is visible. Methods that carry an error flag
 * (FbPaymentCard and PayPalBillingAgreement) can replace the status line with an always-visible
 * error message in the negative color. All other methods get the neutral text, shown only when
 * active.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.orca.sheul.R;
import com.facebook.payments.p2p.model.PaymentCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentMethodWithBalance;

public final class PaymentMethodPreference extends Preference {
   /**
    * Must be set before the row is bound, because onBindView calls getDisplayName on it without a
    * null check.
    */
   public PaymentMethod paymentMethod;

   public PaymentMethodPreference(Context context) {
      super(context);
   }

   /**
    * Only PaymentCard and PayPalBillingAgreement carry an active state; every other type, and a
    * null method, counts as inactive, which hides the neutral status line.
    */
   public boolean isActive() {
      PaymentMethod method = this.paymentMethod;
      if (method instanceof PaymentCard) {
         return ((PaymentCard)method).isActive();
      } else if (method instanceof PayPalBillingAgreement) {
         return ((PayPalBillingAgreement)method).active;
      } else {
         return false;
      }
   }

   @Override
   public void onBindView(View view) {
      super.onBindView(view);
      ImageView iconView = (ImageView)view.findViewById(R.id.id_0x7f0b014b);
      // The icon view is optional in the layout; when it is absent the icon step is skipped and
      // the title and status are still bound.
      if (iconView != null) {
         Resources resources = this.getContext().getResources();
         PaymentMethod method = this.paymentMethod;
         int iconRes;
         if (method instanceof PaymentMethodWithBalance) {
            iconRes = 2132738053;
         } else if (method instanceof PayPalBillingAgreement) {
            iconRes = 2132738209;
         } else if (method instanceof FbPaymentCard) {
            FbPaymentCard card = (FbPaymentCard)method;
            Number status = card.getCardStatus();
            // A card whose status is exactly 0 gets its own icon whatever its card type; a null
            // status falls through to the type-based choice.
            if (status != null && status.intValue() == 0) {
               iconRes = 2132607015;
            } else {
               int cardIconRes;
               // Picks the icon by the card type's enum ordinal: ordinals 1, 2, 4 and 6 each have
               // their own drawable, while 0, 3, 5 and any other ordinal share the fallback also
               // used for balance methods and unknown types.
               switch (card.getCardType().ordinal()) {
                  case 0:
                  case 3:
                  case 5:
                     cardIconRes = 2132738053;
                     break;
                  case 1:
                     cardIconRes = 2132607014;
                     break;
                  case 2:
                     cardIconRes = 2132607016;
                     break;
                  case 4:
                     cardIconRes = 2132607017;
                     break;
                  case 6:
                     cardIconRes = 2132607018;
                     break;
                  default:
                     cardIconRes = 2132738053;
               }

               iconRes = cardIconRes;
            }
         } else {
            iconRes = 2132738053;
         }

         Drawable icon = resources.getDrawable(iconRes);
         iconView.setImageDrawable(icon);
      }

      TextView titleView = ProviderHelpers.findTextView(view, R.id.id_0x7f0b0e2e);
      PaymentMethod method = this.paymentMethod;
      String title = method.getDisplayName(this.getContext().getResources());
      // PaymentCard titles replace the display name: with a card type present the title is the
      // brand name, the card type's label string and a bullet before the last four digits, so last
      // four 4242 ends the title in •4242; without a card type CardLabelFormatter builds it.
      if (method instanceof PaymentCard) {
         PaymentCard paymentCard = (PaymentCard)method;
         Resources resources = this.getContext().getResources();
         CardDetails3 details = paymentCard.cardDetails;
         if (details.cardType.isPresent()) {
            title = StringFormatUtil.formatStrLocaleSafe("%s %s \u2022%s", FbPaymentCardType.forValue(paymentCard.cardTypeValue).mPaymentCardType.humanReadableName, resources.getString(CollectionFactory.toStringRes(details.cardType.get())), paymentCard.lastFourDigits);
         } else {
            title = CardLabelFormatter.format(paymentCard);
         }
      }

      if (titleView != null) {
         titleView.setText(title);
      }

      // Unlike the icon and title views, the status view is used without a null check, so the
      // layout must contain it.
      TextView statusView = HatchChatUtils.findTextViewById(view, R.id.id_0x7f0b0e2f);
      int activeFlag;
      if (this.isActive()) {
         activeFlag = 1;
      } else {
         activeFlag = 0;
      }

      statusView.setVisibility(ExecutorHolder4.visibilityFor(activeFlag));
      boolean hasError;
      int color;
      PaymentMethod currentMethod = this.paymentMethod;
      // Only these two types carry an error flag; any other method goes straight to the neutral
      // styling and returns early.
      if (currentMethod instanceof FbPaymentCard) {
         hasError = ((FbPaymentCard)currentMethod).hasError();
      } else {
         if (!(currentMethod instanceof PayPalBillingAgreement)) {
            // 0 and 8 are View.VISIBLE and View.GONE, so the neutral text shows only for active
            // methods.
            statusView.setVisibility(this.isActive() ? 0 : 8);
            statusView.setText(2132036867);
            color = this.getContext().getColor(2132345351);
            statusView.setTextColor(color);
            return;
         }

         hasError = ((PayPalBillingAgreement)currentMethod).hasError;
      }

      if (hasError) {
         // An error stays visible even for an inactive method, with the message chosen by whether
         // the method is a PayPal billing agreement.
         statusView.setVisibility(0);
         int messageRes;
         if (this.paymentMethod.getPaymentMethodType() == BillingType.PAYPAL_BILLING_AGREEMENT) {
            messageRes = 2132023700;
         } else {
            messageRes = 2132023699;
         }

         statusView.setText(messageRes);
         color = DrawableFactory.getColor(this.getContext(), BackgroundType.NEGATIVE);
      } else {
         statusView.setVisibility(this.isActive() ? 0 : 8);
         statusView.setText(2132036867);
         color = this.getContext().getColor(2132345351);
      }

      statusView.setTextColor(color);
   }
}
