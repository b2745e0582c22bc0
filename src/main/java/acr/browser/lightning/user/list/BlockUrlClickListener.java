package acr.browser.lightning.user.list;

import acr.browser.lightning.user.model.ListItem;

import android.view.View;

/**
 * Handles a tap on a block-list row's button by passing the name of the entry at the position
 * stored during binding to the adapter's UrlSelectListener.
 */
final class BlockUrlClickListener
    implements View.OnClickListener {
  private BlockUrlAdapter adapter;
  private int position;

  BlockUrlClickListener(BlockUrlAdapter blockUrlAdapter, int itemPosition) {
    this.adapter = blockUrlAdapter;
    this.position = itemPosition;
  }

  @Override
  public final void onClick(View view) {
    // Reads the adapter's list at click time, so it gets whatever entry now sits at that index.
    ListItem item = adapter.items.get(position);
    BlockUrlAdapter.UrlSelectListener urlListener = adapter.listener;
    urlListener.onUrlSelected(item.getName());
  }
}
