package acr.browser.lightning.user.list;

import android.view.View;

final class BlockUrlClickListener
    implements View.OnClickListener {
  private BlockUrlAdapter adapter;
  private int position;

  BlockUrlClickListener(BlockUrlAdapter blockUrlAdapter, int itemPosition) {
    this.adapter = blockUrlAdapter;
    this.position = itemPosition;
  }

  /**
   * Looks the entry up at click time, so an index past the current list end throws
   * IndexOutOfBoundsException.
   */
  @Override
  public final void onClick(View view) {
    com.google.android.material.a_2.j item = adapter.items.get(position);
    BlockUrlAdapter.UrlSelectListener urlListener = adapter.listener;
    String.valueOf(item.c());
    urlListener.onUrlSelected(item.e());
  }
}
