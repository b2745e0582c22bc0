/*
 * Wires a LoginActivity from a LoginActivityModule and an AppComponent. The private constructor
 * builds DoubleCheck-cached providers for the context, shared preferences, the activity and two
 * listener to view-provider chains. inject then reads them to set the data source, preferences,
 * two presenter and callback pairs joined by ViewBinder.bind, and the context. There is no public
 * constructor and no interface, so builder() is the only way to get an instance.
 */
package acr.browser.lightning.di.component;

import dagger.internal.Preconditions;
import acr.browser.lightning.di.AppComponent;
import acr.browser.lightning.module.BrowserPreferencesFactory;
import acr.browser.lightning.providers.LoginActivityFactory;
import acr.browser.lightning.providers.LoginActivityModule;
import acr.browser.lightning.providers.LoginContextFactory;
import acr.browser.lightning.providers.LoginPreferencesFactory;
import acr.browser.lightning.providers.LoginDataFactory;
import acr.browser.lightning.providers.LoginInfoFactory;
import acr.browser.lightning.providers.LoginItemListFactory;
import acr.browser.lightning.providers.LoginListFactory;
import acr.browser.lightning.user.LoginActivity;
import acr.browser.lightning.user.UserCreateCallback;
import acr.browser.lightning.user.auth.AuthCallbackProvider;
import acr.browser.lightning.user.auth.GameAuthCallback;
import acr.browser.lightning.user.auth.StringAuthCallback;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.callback.ProfileListener;
import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.presenter.RegisterPresenter;
import acr.browser.lightning.user.presenter.ViewBinder;
import acr.browser.lightning.user.presenter.ViewHolderFactory;
import acr.browser.lightning.user.presenter.ViewProvider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginActivityComponent {

	/**
	 * Every value except appComponent.service() comes from a cached provider, so repeated
	 * injections reuse the same preferences, listeners, view providers and context.
	 */
	public final
	void inject(LoginActivity loginActivity) {
		// The service is fetched here and twice more below. Each result is null-checked separately
		// and throws NullPointerException with the message if null.
		UserCreateCallback.injectLoginDataSource(loginActivity,
							  Preconditions
									  .checkNotNull(appComponent.service(),
											  "Cannot return null from a non-@Nullable component method"));
		UserCreateCallback.injectLoginPrefs(loginActivity, sharedPreferencesProvider.get());
		// loginPresenterProvider is built on authListenerProvider, so registerPresenter and
		// authCallback share one cached AuthListener.
		RegisterPresenter registerPresenter = ViewHolderFactory
				.create(authListenerProvider.get());
		// The callback takes the cached view provider, which the constructor built from the same
		// AuthListener handed to registerPresenter.
		GameAuthCallback authCallback = AuthCallbackProvider.create(loginPresenterProvider
																			   .get
																					   ());
		StringAuthCallback.injectGameAuthService(authCallback, Preconditions.checkNotNull(appComponent.service(),
				"Cannot return null from a non-@Nullable component method"));
		// Bind runs only after the callback has its game service, so the presenter injected next
		// is already linked.
		ViewBinder.bind(registerPresenter,
					 authCallback);
		UserCreateCallback.injectLoginClientApi(loginActivity, registerPresenter);
		// forgotPasswordViewProvider is built on profileListenerProvider, so viewBinder and
		// stringAuthCallback share one cached ProfileListener. The wrapper objects themselves are new
		// on each injection.
		ViewBinder viewBinder = new ViewBinder(profileListenerProvider.get());
		// Both objects of this second pair are constructed directly, not through a factory. The
		// callback receives the string auth service rather than the game one.
		StringAuthCallback stringAuthCallback = new StringAuthCallback(forgotPasswordViewProvider.get());
		StringAuthCallback.injectStringAuthService(stringAuthCallback, Preconditions.checkNotNull(appComponent.service(),
				"Cannot return null from a non-@Nullable component method"));
		ViewBinder.bind(viewBinder, stringAuthCallback);
		UserCreateCallback.injectLoginApi(loginActivity, viewBinder);
		// Context is assigned last and directly on the field.
		loginActivity.context = contextProvider.get();
	}

	/**
	 * All providers are wrapped in DoubleCheck by the constructor, and each caches its first
	 * result for this component's lifetime.
	 */
	private Provider<Context> contextProvider;
	private Provider<SharedPreferences> sharedPreferencesProvider;
	private Provider<LoginActivity> loginActivityProvider;
	private Provider<ViewProvider<String>>
			forgotPasswordViewProvider;
	private Provider<ViewProvider<UserData>>
			loginPresenterProvider;
	private Provider<AuthListener>
			authListenerProvider;
	private Provider<ProfileListener>
			profileListenerProvider;
	private AppComponent appComponent;

	/**
	 * Order matters here. authListenerProvider and profileListenerProvider read
	 * loginActivityProvider, and the last two providers read those. Each assignment must therefore come after the
	 * providers it consumes, or its factory receives null.
	 */
	private LoginActivityComponent(LoginActivityComponentBuilder builder) {
		contextProvider = DoubleCheck.provider(
				new LoginContextFactory(
						builder.loginModule));
		sharedPreferencesProvider = DoubleCheck.provider(
				new LoginPreferencesFactory(
						builder.loginModule));
		// No factory reads appComponent, so its place among the provider assignments does not
		// matter.
		appComponent = builder.appComponent;
		loginActivityProvider = DoubleCheck.provider(
				new LoginActivityFactory(
						builder.loginModule));
		authListenerProvider = DoubleCheck.provider(
				new LoginInfoFactory(
						builder.sharedModule,
						loginActivityProvider));
		loginPresenterProvider = DoubleCheck.provider(
				new LoginItemListFactory(
						builder.sharedModule,
						authListenerProvider));
		profileListenerProvider = DoubleCheck.provider(
				new LoginDataFactory(
						builder.sharedModule,
						loginActivityProvider));
		forgotPasswordViewProvider = DoubleCheck.provider(
				new LoginListFactory(
						builder.sharedModule,
						profileListenerProvider));
	}

	public static LoginActivityComponentBuilder builder() {return new LoginActivityComponentBuilder
			();}

	/**
	 * sharedModule has no setter, so build always creates a new HandlerFactory for it.
	 */
	public static final class LoginActivityComponentBuilder {
		private LoginActivityModule loginModule;
		private BrowserPreferencesFactory.HandlerFactory sharedModule;
		private AppComponent appComponent;

		private LoginActivityComponentBuilder() {
		}

		/**
		 * Rejects null at once with NullPointerException, so build's check only catches a setter
		 * that was never called.
		 */
		public final LoginActivityComponentBuilder setAppComponent(AppComponent value) {
			this.appComponent = Preconditions.checkNotNull(value);
			return this;
		}

		public final LoginActivityComponentBuilder setLoginModule(LoginActivityModule value) {
			this.loginModule = Preconditions.checkNotNull(value);
			return this;
		}

		/**
		 * Throws IllegalStateException naming the missing type, checking loginModule first and
		 * appComponent after the sharedModule default. Each call yields a new component with fresh
		 * caches.
		 */
		public final LoginActivityComponent build() {
			if (loginModule == null) {
				throw new IllegalStateException(LoginActivityModule.class.getCanonicalName() +
														" must be set");
			}
			if (sharedModule == null) {
				this.sharedModule = new BrowserPreferencesFactory.HandlerFactory();
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() +
														" must be set");
			}
			return new LoginActivityComponent(this);
		}
	}
}
