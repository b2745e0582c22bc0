package acr.browser.lightning.user.list;

import android.view.View;

/**
 * Gives block-list rows a tap handler that does nothing, so a plain tap on a row has no effect.
 */
final class EmptyItemClickListener
    implements View.OnClickListener {
  private BlockUrlAdapter adapter;

  EmptyItemClickListener(BlockUrlAdapter blockUrlAdapter) {
    this.adapter = blockUrlAdapter;
  }

  @Override
  public final void onClick(View view) {}
}
