/*
 * Implements ProfileComponent. The builder takes a ProfileActivityModule and an AppComponent and
 * defaults the ProfileModule, and the private constructor turns these into DoubleCheck-cached
 * providers. Two chains start from the cached ProfileActivity, each running from a select listener
 * to a list adapter: one for games and one for blocked URLs. inject copies the two adapters, the
 * app service, shared preferences and context into the activity. build is typed to return the
 * interface, so callers see only inject.
 */
package acr.browser.lightning.di.component;

import dagger.internal.Preconditions;
import acr.browser.lightning.di.AppComponent;
import acr.browser.lightning.providers.ProfileActivityModule;
import acr.browser.lightning.providers.ContextFactory;
import acr.browser.lightning.providers.PreferencesFactory;
import acr.browser.lightning.providers.ProfileActivityFactory;
import acr.browser.lightning.providers.ProfileDataFactory;
import acr.browser.lightning.providers.ProfileEntityFactory;
import acr.browser.lightning.providers.ProfileHolderFactory;
import acr.browser.lightning.providers.ProfileItemFactory;
import acr.browser.lightning.providers.ProfileModule;
import acr.browser.lightning.user.ProfileActivity;
import acr.browser.lightning.user.UserCreateCallback;
import acr.browser.lightning.user.list.BlockUrlAdapter;
import acr.browser.lightning.user.list.GameListAdapter;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfileComponentImpl implements ProfileComponent {

	/**
	 * Some fields are set directly and others through UserCreateCallback helpers. Either way each
	 * value except the service comes from a cached provider, so repeated injections hand out the
	 * same adapters, preferences and context.
	 */
	@Override
	public final void inject(ProfileActivity profileActivity) {
		// Both adapters trace back to profileActivityProvider: the game adapter through
		// gameSelectListenerProvider and the URL adapter through urlSelectListenerProvider.
		profileActivity.userListAdapter = gameListAdapterProvider
				.get();
		UserCreateCallback.injectProfileApi(profileActivity, blockUrlAdapterProvider
																		   .get());
		// The service is not cached. It is fetched on each inject, and a null result throws
		// NullPointerException with this message.
		profileActivity.apiService = Preconditions
															   .checkNotNull(appComponent.service(),
																	   "Cannot return null from a non-@Nullable component method");
		UserCreateCallback.injectProfilePrefs(profileActivity,
						   sharedPreferencesProvider
									   .get());
		profileActivity.context = contextProvider
															   .get();
	}

	private Provider<Context> contextProvider;
	private Provider<SharedPreferences> sharedPreferencesProvider;
	private Provider<ProfileActivity> profileActivityProvider;
	private Provider<GameListAdapter.GameSelectListener> gameSelectListenerProvider;
	private Provider<BlockUrlAdapter>
			blockUrlAdapterProvider;
	private Provider<GameListAdapter> gameListAdapterProvider;
	private Provider<BlockUrlAdapter.UrlSelectListener>
			urlSelectListenerProvider;
	private AppComponent appComponent;

	/**
	 * profileActivityProvider is assigned before both listeners, and each listener before the
	 * adapter built on it, so no factory receives a null provider. appComponent is read by no
	 * factory, so assigning it last has no effect on order.
	 */
	private ProfileComponentImpl(ProfileComponentImplBuilder builder) {
		contextProvider = DoubleCheck.provider(
				new ContextFactory(
						builder.profileActivityModule));
		sharedPreferencesProvider = DoubleCheck.provider(
				new PreferencesFactory(
						builder.profileActivityModule));
		profileActivityProvider = DoubleCheck.provider(
				new ProfileActivityFactory(
						builder.profileActivityModule));
		gameSelectListenerProvider = DoubleCheck.provider(
				new ProfileItemFactory(
						builder.profileModule,
						profileActivityProvider));
		gameListAdapterProvider = DoubleCheck.provider(
				new ProfileHolderFactory(
						builder.profileModule,
						gameSelectListenerProvider));
		urlSelectListenerProvider = DoubleCheck.provider(
				new ProfileDataFactory(
						builder.profileModule,
						profileActivityProvider));
		blockUrlAdapterProvider = DoubleCheck.provider(
				new ProfileEntityFactory(
						builder.profileModule,
						urlSelectListenerProvider));
		appComponent = builder.appComponent;
	}

	public static ProfileComponentImplBuilder builder() {return new ProfileComponentImplBuilder();}

	/**
	 * profileModule has no setter, so build always supplies a new ProfileModule.
	 */
	public static final class ProfileComponentImplBuilder {
		private ProfileActivityModule profileActivityModule;
		private ProfileModule profileModule;
		private AppComponent appComponent;

		private ProfileComponentImplBuilder() {
		}

		/**
		 * Null fails immediately with NullPointerException, leaving build's check to catch only an
		 * unset value.
		 */
		public final ProfileComponentImplBuilder setAppComponent(AppComponent value) {
			this.appComponent = Preconditions.checkNotNull(value);
			return this;
		}

		public final ProfileComponentImplBuilder setProfileActivityModule(
				ProfileActivityModule value) {
			this.profileActivityModule =
					Preconditions.checkNotNull(value);
			return this;
		}

		/**
		 * Throws IllegalStateException if the activity module or appComponent is missing, checking
		 * the module first. Each call returns a new component with its own provider caches.
		 */
		public final ProfileComponent build() {
			if (profileActivityModule == null) {
				throw new IllegalStateException(ProfileActivityModule.class.getCanonicalName() +
														" must be set");
			}
			if (profileModule == null) {
				this.profileModule = new ProfileModule();
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() +
														" must be set");
			}
			return new ProfileComponentImpl(this);
		}
	}
}
