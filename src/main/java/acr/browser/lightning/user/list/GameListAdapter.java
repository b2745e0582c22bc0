/*
 * Lists entries in a RecyclerView, with a name, a detail line and an add button on each row.
 * Entries arrive through addGames. Each holder wires its button and row click listeners once in
 * its constructor, and those listeners find the entry through the holder's position when tapped.
 */
package acr.browser.lightning.user.list;

import acr.browser.lightning.user.model.ListItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.mybrowser.R;

/**
 * Lists child users (ID, ParentID, Name, BirthYear), starting empty, so the row count is zero
 * until they are added.
 */
public final class GameListAdapter
    extends RecyclerView.Adapter {
  /**
   * Package-private so the click listeners in this package can reach the listener and the entries.
   */
  GameSelectListener listener;
  List<ListItem> games;

  public GameListAdapter(GameSelectListener gameSelectListener) {
    this.listener = gameSelectListener;
    this.games = new ArrayList<>();
  }

  /**
   * Appends to what is already shown instead of replacing it, so calling it twice with the same
   * list shows each entry twice.
   */
  public final void addGames(List<ListItem> list) {
    this.games.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    return this.games.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GameListAdapter.GameViewHolder gameHolder = (GameListAdapter.GameViewHolder) holder;
    gameHolder.nameText.setText(this.games.get(position).getName());
    // The detail string fills the birth-year text view.
    gameHolder.birthYearText.setText(this.games.get(position).getDetail());
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return new GameListAdapter.GameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_list_row, viewGroup, false));
  }

  public interface GameSelectListener {
    /**
     * GameAddClickListener passes the entry's id here, not its position.
     */
    void onGameSelected(int position);
  }

  final class GameViewHolder extends RecyclerView.ViewHolder {
    private Button addButton;
    private TextView birthYearText;
    private TextView nameText;
    private ConstraintLayout rowLayout;

    GameViewHolder(View itemView) {
      super(itemView);
      this.nameText = itemView.findViewById(R.id.txtName);
      this.birthYearText = itemView.findViewById(R.id.txtBirthYear);
      this.addButton = itemView.findViewById(R.id.btn_add_game);
      this.rowLayout = itemView.findViewById(R.id.constraintLayout);
      // Set once per holder rather than on every bind, so the listeners find their row through
      // getAdapterPosition.
      this.addButton.setOnClickListener(new GameAddClickListener(this, GameListAdapter.this));
      this.rowLayout.setOnClickListener(new GameRowClickListener(this, GameListAdapter.this));
    }
  }
}
