/*
 * Backs a RecyclerView of list entries. setItems copies entries in and redraws, and
 * onBindViewHolder fills a row and attaches its handlers. The items list and listener are public
 * so that the per-row listener classes can read them when a button is tapped.
 */
package acr.browser.lightning.user.list;

import acr.browser.lightning.user.ProfileActivity;
import acr.browser.lightning.user.model.ListItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.mybrowser.R;

/**
 * Shows items as rows with four text fields and a button; the button passes the entry's name
 * to the listener.
 */
public final class BlockUrlAdapter
    extends RecyclerView.Adapter {
  public ArrayList<ListItem> items = new ArrayList<>();
  public UrlSelectListener listener;

  public BlockUrlAdapter(UrlSelectListener urlSelectListener) {
    this.listener = urlSelectListener;
  }

  /**
   * Replaces the contents rather than appending; notifyDataSetChanged makes every visible row
   * rebind.
   */
  public final void setItems(ArrayList<ListItem> list) {
    this.items.clear();
    this.items.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    BlockUrlAdapter.UrlViewHolder urlHolder = (BlockUrlAdapter.UrlViewHolder) holder;
    ListItem item = this.items.get(position);
    // The id goes into the view held as nameText and the owner id into userIdText, while urlText
    // shows the entry's name.
    urlHolder.nameText.setText(String.valueOf(item.getId()));
    urlHolder.userIdText.setText(String.valueOf(item.getOwnerId()));
    urlHolder.urlText.setText(item.getName());
    // Only the date part of the timestamp is shown
    urlHolder.dateText.setText(item.getDetail().split("T")[0]);
    // Reads static login state from ProfileActivity. Only a logged-in user of type "4" sees the
    // button relabelled; others keep the layout's text.
    if ((ProfileActivity.isLoggedIn) && (ProfileActivity.userType.equals("4"))) {
      urlHolder.deleteButton.setText(R.string.label_play);
    }
    // The position is captured at bind time, and the full rebind from setItems hands new listeners
    // the current positions.
    urlHolder.deleteButton.setOnClickListener(new BlockUrlClickListener(this, position));
    // Row taps get a listener that does nothing and long presses are consumed, so only the button
    // acts.
    urlHolder.itemView.setOnClickListener(new EmptyItemClickListener(this));
    urlHolder.itemView.setOnLongClickListener(new ConsumeLongClickListener(this));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
    // passed so layout params apply.
    return new BlockUrlAdapter.UrlViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.block_url_list_view, parent, false));
  }

  public interface UrlSelectListener {
    void onUrlSelected(String url);
  }

  public final class UrlViewHolder extends RecyclerView.ViewHolder {
    private TextView nameText;
    private TextView urlText;
    private TextView userIdText;
    private TextView dateText;
    private Button deleteButton;

    public UrlViewHolder(View itemView) {
      super(itemView);
      this.nameText = itemView.findViewById(R.id.txt_Name);
      this.userIdText = itemView.findViewById(R.id.txt_user_id);
      this.urlText = itemView.findViewById(R.id.txt_BLOCK_URL);
      this.dateText = itemView.findViewById(R.id.txt_date_block);
      this.deleteButton = itemView.findViewById(R.id.btn_delete);
    }
  }
}
