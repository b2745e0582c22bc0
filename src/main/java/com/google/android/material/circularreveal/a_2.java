package com.google.android.material.circularreveal;

/**
 * One row of the register screen's picker: a country with its code, or an account type.
 */
public final class a_2 {
  private final String text;

  public a_2(String text) {
    this.text = text;
  }

  public final String c() {
    return text;
  }
}
