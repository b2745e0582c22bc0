/*
 * ButterKnife view binding for ProfileActivity, which ButterKnife.bind finds by its class name.
 * The constructor looks up every annotated view under the given root by id and writes it into the
 * activity's non-private field. Each lookup is required to find a view of the listed type, and the
 * quoted field name is passed along for error messages. unbind nulls those same fields and clears
 * the target, so a second unbind throws. Because the fields are written directly,
 * ProfileActivity's views are set only between bind in onCreate and unbind.
 */
package acr.browser.lightning.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.mybrowser.R;

public class ProfileActivity_ViewBinding implements Unbinder {

   /**
    * Held only until unbind; null marks the bindings as cleared.
    */
   private ProfileActivity target;

   @UiThread
   public ProfileActivity_ViewBinding(ProfileActivity target, View view) {
      this.target = target;

      target.profile_add_button = Utils.findRequiredViewAsType(view, R.id.profile_add_button, "field 'profile_add_button'", TextView.class);
      target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.root_layout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
      // add_child_layout is bound to the view with id linear_below, while every other field here
      // has the same name as its id.
      target.add_child_layout = Utils.findRequiredViewAsType(view, R.id.linear_below, "field 'add_child_layout'", LinearLayout.class);
      target.game_count_layout = Utils.findRequiredViewAsType(view, R.id.game_count_layout, "field 'game_count_layout'", LinearLayout.class);
      target.txt_name_view = Utils.findRequiredViewAsType(view, R.id.txt_name_view, "field 'txt_name_view'", TextView.class);
      target.txt_browser_counter = Utils.findRequiredViewAsType(view, R.id.txt_browser_counter, "field 'txt_browser_counter'", TextView.class);
      target.txt_Email_view = Utils.findRequiredViewAsType(view, R.id.txt_Email_view, "field 'txt_Email_view'", TextView.class);
      target.txt_game_counter = Utils.findRequiredViewAsType(view, R.id.txt_game_counter, "field 'txt_game_counter'", TextView.class);
      target.profile_change_password = Utils.findRequiredViewAsType(view, R.id.profile_change_password, "field 'profile_change_password'", TextView.class);
      target.profile_play_game = Utils.findRequiredViewAsType(view, R.id.profile_play_game, "field 'profile_play_game'", TextView.class);
      target.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
      target.profile_visit_browser = Utils.findRequiredViewAsType(view, R.id.profile_visit_browser, "field 'profile_visit_browser'", TextView.class);
      target.show_child_user = Utils.findRequiredViewAsType(view, R.id.show_child_user, "field 'show_child_user'", TextView.class);
      target.profile_logout = Utils.findRequiredViewAsType(view, R.id.profile_logout, "field 'profile_logout'", Button.class);
      target.profile_block_website = Utils.findRequiredViewAsType(view, R.id.profile_block_website, "field 'profile_block_website'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ProfileActivity target = this.target;
      // Checked before anything is cleared, so a repeated call fails without touching the
      // activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.profile_add_button = null;
      target.recyclerView = null;
      target.root_layout = null;
      target.add_child_layout = null;
      target.game_count_layout = null;
      target.txt_name_view = null;
      target.txt_browser_counter = null;
      target.txt_Email_view = null;
      target.txt_game_counter = null;
      target.profile_change_password = null;
      target.profile_play_game = null;
      target.iv_back = null;
      target.profile_visit_browser = null;
      target.show_child_user = null;
      target.profile_logout = null;
      target.profile_block_website = null;
   }
}
