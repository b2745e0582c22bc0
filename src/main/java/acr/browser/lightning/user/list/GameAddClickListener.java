package acr.browser.lightning.user.list;

import android.view.View;

/**
 * Handles a tap on a game row's add button. It takes the holder's current adapter position, reads
 * that entry's id and passes the id to the adapter's GameSelectListener.
 */
final class GameAddClickListener
    implements View.OnClickListener {
  private GameListAdapter adapter;
  private GameListAdapter.GameViewHolder holder;

  GameAddClickListener(GameListAdapter.GameViewHolder gameViewHolder, GameListAdapter gameListAdapter) {
    this.holder = gameViewHolder;
    this.adapter = gameListAdapter;
  }

  @Override
  public final void onClick(View view) {
    GameListAdapter.GameSelectListener selectListener = this.adapter.listener;
    // The position is read at click time because this listener is created once per holder, and the
    // holder is reused for other rows.
    int childId = this.adapter.games.get(this.holder.getAdapterPosition()).getId();
    selectListener.onGameSelected(childId);
  }
}
