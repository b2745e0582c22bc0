package acr.browser.lightning.user.list;

/**
 * One row of the register screen's picker: a country with its code, or an account type.
 */
public final class PickerItem {
  private final String text;

  public PickerItem(String text) {
    this.text = text;
  }

  public final String getText() {
    return text;
  }
}
