package acr.browser.lightning.user.list;

import android.view.View;

/**
 * Forwards a tap on a country row to the adapter's CountrySelectListener as the row position
 * stored when the row was bound.
 */
final class CountryClickListener
    implements View.OnClickListener {
  private CountryCodeAdapter adapter;
  private int position;

  CountryClickListener(CountryCodeAdapter countryCodeAdapter, int itemPosition) {
    this.adapter = countryCodeAdapter;
    this.position = itemPosition;
  }

  @Override
  public final void onClick(View view) {
    this.adapter.listener.onCountrySelected(this.position);
  }
}
