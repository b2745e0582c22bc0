package acr.browser.lightning.user;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.mybrowser.R;

/**
 * A screen without a navigation drawer whose content sits in a SwipeRefreshLayout; the layout is
 * looked up as soon as the content view is set.
 */
public abstract class BaseAppCompatNoDrawerActivity extends BaseActivity {

    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
    }

    void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }
}
