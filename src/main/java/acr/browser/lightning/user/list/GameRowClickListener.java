package acr.browser.lightning.user.list;

import android.view.View;

/**
 * Attaches to a game row's layout and does nothing on tap, so taps on the row body away from the
 * add button have no effect.
 */
final class GameRowClickListener
    implements View.OnClickListener {
  private GameListAdapter adapter;
  private GameListAdapter.GameViewHolder holder;

  GameRowClickListener(GameListAdapter.GameViewHolder gameViewHolder, GameListAdapter gameListAdapter) {
    this.holder = gameViewHolder;
    this.adapter = gameListAdapter;
  }

  @Override
  public final void onClick(View view) {
  }
}
