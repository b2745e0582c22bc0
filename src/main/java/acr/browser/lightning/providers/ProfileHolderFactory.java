/*
 * Creates a new GameListAdapter on every get(), wired to the GameSelectListener returned by its
 * provider; ProfileItemFactory supplies that listener as the ProfileActivity itself.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.list.GameListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHolderFactory implements Factory<GameListAdapter> {
  private final ProfileModule module;

  private final Provider<GameListAdapter.GameSelectListener> gameSelectListenerProvider;

  public ProfileHolderFactory(ProfileModule module,
      Provider<GameListAdapter.GameSelectListener> gameSelectListenerProvider) {
    this.module = module;
    this.gameSelectListenerProvider = gameSelectListenerProvider;
  }

  @Override
public final GameListAdapter get() {
    // The check guards only the adapter; the listener is handed to the constructor as it is, null
    // included.
    return Preconditions.checkNotNull(new GameListAdapter(gameSelectListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }}
