package acr.browser.lightning.user.list;

import android.view.View;

/**
 * Returns true from onLongClick, so a long press on a row counts as handled and triggers nothing
 * else.
 */
final class ConsumeLongClickListener
    implements View.OnLongClickListener {
  private BlockUrlAdapter adapter;

  ConsumeLongClickListener(BlockUrlAdapter blockUrlAdapter) {
    this.adapter = blockUrlAdapter;
  }

  @Override
  public final boolean onLongClick(View view) {
    return true;
  }
}
