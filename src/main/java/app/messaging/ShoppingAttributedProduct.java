/*
 * Mutable VoiceAction value carrying a product's status plus its campaign, source tag,
 * attribution, landing URL, call-to-action label and merchant name. All seven fields take part in
 * equals and, in the same order, in hashCode.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

public final class ShoppingAttributedProduct extends DataClassSuper implements VoiceAction{
  public ImmutableList status;
  public String campaignId;
  public String sourceTag;
  public ShoppingResultsAttribution attribution;
  public String landingUrl;
  public String ctaLabel;
  public String merchantName;
  
  public ShoppingAttributedProduct() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ShoppingAttributedProduct)) {
      return false;
    }
    ShoppingAttributedProduct other = (ShoppingAttributedProduct)obj;
    return Preconditions2.areEqual(status, other.status) && Preconditions2.areEqual(campaignId, other.campaignId) && Preconditions2.areEqual(sourceTag, other.sourceTag) && Preconditions2.areEqual(attribution, other.attribution) && Preconditions2.areEqual(landingUrl, other.landingUrl) && Preconditions2.areEqual(ctaLabel, other.ctaLabel) && Preconditions2.areEqual(merchantName, other.merchantName);
  }

  public int hashCode() {
    int h = CoroutineUtils.objectHash(status);
    // Running hash pattern: add the next field's hash, then multiply by 31. merchantName is folded
    // in last through hashWithSeed instead.
    h = (MiscUtils.hashCodeOrZero(campaignId) + h) * 31;
    h = (MiscUtils.hashCodeOrZero(sourceTag) + h) * 31;
    h = (StringFormatter3.hashOrZero(attribution) + h) * 31;
    h = (MiscUtils.hashCodeOrZero(landingUrl) + h) * 31;
    // ctaLabel goes through MessagingHelpers2.safeHash, and the others through
    // MiscUtils.hashCodeOrZero or StringFormatter3.hashOrZero, but the add-then-multiply step is
    // the same.
    h = (MessagingHelpers2.safeHash(ctaLabel) + h) * 31;
    h = MessagingHelpers2.hashWithSeed(merchantName, h);
    return h;
  }
}
