package com.android.billingclient;

import app.messaging.Payload;

public final class d2 extends s1 {
  public Payload A00;

  /**
   * A00 stays null until assigned; the constructor leaves it unset.
   */
  public d2(String s) {
    super(s);
  }
}
