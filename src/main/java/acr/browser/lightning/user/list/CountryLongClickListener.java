package acr.browser.lightning.user.list;

import android.view.View;

/**
 * Returns true for a long press on a country row, which marks the press as handled so nothing
 * further happens.
 */
final class CountryLongClickListener
    implements View.OnLongClickListener {
  private CountryCodeAdapter adapter;
  private int position;

  CountryLongClickListener(CountryCodeAdapter countryCodeAdapter, int itemPosition) {
    this.adapter = countryCodeAdapter;
    this.position = itemPosition;
  }

  @Override
  public final boolean onLongClick(View view) {
    return true;
  }
}
