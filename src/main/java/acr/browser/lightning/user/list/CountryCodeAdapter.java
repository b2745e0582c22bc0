/*
 * Shows a list of picker items in a RecyclerView. Each bound row gets a click listener that
 * reports its index and a long-click listener that consumes the press.
 */
package acr.browser.lightning.user.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.mybrowser.R;

/**
 * Lists countries by the text from getText() and reports taps by index.
 */
public final class CountryCodeAdapter
    extends RecyclerView.Adapter {
  /**
   * Public and filled directly by callers. This class calls no notify method, so whoever changes
   * the list must do it before display or notify the adapter.
   */
  public ArrayList<PickerItem> countries = new ArrayList<>();
  public CountrySelectListener listener;

  public CountryCodeAdapter(CountrySelectListener countrySelectListener) {
    this.listener = countrySelectListener;
  }

  @Override
  public final int getItemCount() {
    return this.countries.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    CountryCodeAdapter.CountryViewHolder countryHolder = (CountryCodeAdapter.CountryViewHolder) holder;
    PickerItem item = this.countries.get(position);
    countryHolder.label.setText(item.getText());
    // New listeners are made on each bind and replace those of the recycled row, so the reported
    // index matches the row's current item.
    countryHolder.itemView.setOnClickListener(new CountryClickListener(this, position));
    countryHolder.itemView.setOnLongClickListener(new CountryLongClickListener(this, position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated without attaching, since the RecyclerView adds the row itself.
    return new CountryCodeAdapter.CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.country_codes, parent, false));
  }

  public interface CountrySelectListener {
    void onCountrySelected(int position);
  }

  public final class CountryViewHolder extends RecyclerView.ViewHolder {
    TextView label;

    public CountryViewHolder(View itemView) {
      super(itemView);
      this.label = itemView.findViewById(R.id.tv);
    }
  }
}
