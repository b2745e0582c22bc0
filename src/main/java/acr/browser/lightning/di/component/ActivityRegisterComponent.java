/*
 * Wires an ActivityRegister. The builder collects an ActivityModule and an AppComponent, the
 * private constructor turns them into DoubleCheck-cached providers, and inject reads those
 * providers to fill the register's country adapter, data source, two presenter and callback pairs,
 * and context. Because every provider is cached, one component hands out the same instance per
 * provider across all inject calls. The app-level service comes from appComponent and is
 * null-checked at each of its three uses. Separately, get() lets the class serve as a Dagger
 * Factory for LightningDependency, a path that reads none of the injected fields.
 */
package acr.browser.lightning.di.component;

import dagger.internal.Preconditions;
import acr.browser.lightning.dependency.LightningDependency;
import acr.browser.lightning.di.AppComponent;
import acr.browser.lightning.module.BrowserModuleHelper;
import acr.browser.lightning.providers.ActivityHolderFactory;
import acr.browser.lightning.providers.ActivityModule;
import acr.browser.lightning.providers.ActivityRegisterFactory;
import acr.browser.lightning.providers.ClientFactory;
import acr.browser.lightning.providers.ControllerFactory;
import acr.browser.lightning.providers.EmptyModule;
import acr.browser.lightning.providers.ItemListFactory;
import acr.browser.lightning.providers.RegisterActivityFactory;
import acr.browser.lightning.providers.StringListFactory;
import acr.browser.lightning.user.ActivityRegister;
import acr.browser.lightning.user.UserCreateCallback;
import acr.browser.lightning.user.auth.AuthCallbackProvider;
import acr.browser.lightning.user.auth.GameAuthCallback;
import acr.browser.lightning.user.auth.StringAuthCallback;
import acr.browser.lightning.user.auth.TokenAuthCallback;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.callback.SyncListener;
import acr.browser.lightning.user.list.CountryCodeAdapter;
import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.presenter.LoginPresenter;
import acr.browser.lightning.user.presenter.RegisterPresenter;
import acr.browser.lightning.user.presenter.ViewBinder;
import acr.browser.lightning.user.presenter.ViewHolderFactory;
import acr.browser.lightning.user.presenter.ViewProvider;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

import io.app.di.factory.ActivityModule_ProvideContextFactory;

import javax.inject.Provider;

public final class ActivityRegisterComponent implements Factory<LightningDependency> {
	/**
	 * Each presenter and callback pair follows the same steps: create the presenter, create the
	 * callback, give the callback its service, bind the two, then inject the presenter into the
	 * register. This method needs an instance from builder(), because the public no-arg
	 * constructor leaves every provider null and the first get() would throw NullPointerException.
	 */
	public final
	void inject(ActivityRegister register) {
		// countryAdapterProvider is fed by countrySelectListenerProvider, which is fed by
		// activityRegisterProvider, so this chain resolves from the one cached ActivityRegister.
		UserCreateCallback.injectRegisterCountryApi(register,
							  countryAdapterProvider
									  .get());
		// appComponent.service() is fetched fresh here and twice more below. A null result throws
		// NullPointerException with the given message instead of being injected.
		UserCreateCallback.injectRegisterDataSource
				(register, Preconditions
						   .checkNotNull(appComponent
											 .service(), "Cannot return null from a non-@Nullable component method"));
		// registerViewProvider is built on authListenerProvider, so this presenter and the
		// authenticator below wrap the same cached AuthListener.
		RegisterPresenter presenter = ViewHolderFactory
				.create(authListenerProvider
												  .get());
		GameAuthCallback
				authenticator = AuthCallbackProvider.create(
				registerViewProvider
						.get());
		StringAuthCallback.injectGameAuthService(authenticator,
				   Preconditions.checkNotNull(appComponent.service(),
						   "Cannot return null from a non-@Nullable component method"));
		// Binding happens after the authenticator has its game service, so the presenter injected
		// on the next line is already linked and served.
		ViewBinder.bind(presenter,
					 authenticator);
		UserCreateCallback.injectRegisterClientApi(register, presenter);
		// LoginPresenter and TokenAuthCallback are created new on each injection. The SyncListener
		// they wrap is the cached one, because createAccountViewProvider is built on
		// syncListenerProvider.
		LoginPresenter loginPresenter = new LoginPresenter(syncListenerProvider.get());
		TokenAuthCallback tokenAuthCallback = new TokenAuthCallback(createAccountViewProvider.get());
		StringAuthCallback.injectTokenAuthService(tokenAuthCallback, Preconditions
				.checkNotNull(appComponent.service(), "Cannot return null from a non-@Nullable component method"));
		ViewBinder.bind(loginPresenter, tokenAuthCallback);
		UserCreateCallback.injectRegisterAccountApi(register, loginPresenter);
		// Context is set last and directly on the field, not through a UserCreateCallback helper.
		register.context = contextProvider
				.get();
	}

	/**
	 * Reads no provider, so it also works on an instance made with the public no-arg constructor.
	 */
	@Override
	public final
	LightningDependency get() {
		return provideRegisterDependency();
	}

	/**
	 * Only the private builder constructor fills these provider fields. Each holds a DoubleCheck
	 * wrapper, so its get() returns one instance for the life of this component.
	 */
	private Provider<Context> contextProvider;
	private Provider<ViewProvider<String>>
			createAccountViewProvider;
	private Provider<CountryCodeAdapter> countryAdapterProvider;
	private Provider<ViewProvider<UserData>>
			registerViewProvider;
	private Provider<ActivityRegister>
			activityRegisterProvider;
	private Provider<SyncListener>
			syncListenerProvider;
	private Provider<CountryCodeAdapter.CountrySelectListener>
			countrySelectListenerProvider;
	/**
	 * Kept unwrapped. service() is called on it at each use, so its result is not cached.
	 */
	private AppComponent appComponent;
	private Provider<AuthListener> authListenerProvider;

	/**
	 * Leaves every field null, which suits get() but not inject.
	 */
	public ActivityRegisterComponent() {
	}

	/**
	 * Fields are assigned in dependency order, and each factory receives providers assigned above
	 * it. For example, countryAdapterProvider needs countrySelectListenerProvider, which needs
	 * activityRegisterProvider. Moving an assignment below its consumer would hand that factory a
	 * null provider.
	 */
	private ActivityRegisterComponent(ActivityRegisterComponentBuilder builder) {
		appComponent = builder.appComponent;
		contextProvider = DoubleCheck.provider(
				new ActivityModule_ProvideContextFactory(
						builder.appModule));
		activityRegisterProvider = DoubleCheck.provider(
				new RegisterActivityFactory(
						builder.appModule));
		countrySelectListenerProvider = DoubleCheck.provider(
				new ActivityRegisterFactory(
						builder.browserModule,
						activityRegisterProvider));
		countryAdapterProvider = DoubleCheck.provider(
				new ActivityHolderFactory(
						builder.browserModule,
						countrySelectListenerProvider));
		// authListenerProvider and syncListenerProvider each read only activityRegisterProvider.
		// So each may sit anywhere after it, as long as it comes before the view provider built on
		// it.
		authListenerProvider = DoubleCheck.provider(
				new ClientFactory(
						builder.browserModule,
						activityRegisterProvider));
		registerViewProvider = DoubleCheck.provider(
				new ItemListFactory(
						builder.browserModule,
						authListenerProvider));
		syncListenerProvider = DoubleCheck.provider(
				new ControllerFactory(
						builder.browserModule,
						activityRegisterProvider));
		createAccountViewProvider = DoubleCheck.provider(
				new StringListFactory(
						builder.browserModule,
						syncListenerProvider));
	}

	public static ActivityRegisterComponentBuilder builder() {return new ActivityRegisterComponentBuilder
			();}

	/**
	 * There is no setter for browserModule, so build always supplies a fresh EmptyModule.
	 */
	public static final class ActivityRegisterComponentBuilder {
		private ActivityModule appModule;
		private EmptyModule browserModule;
		private AppComponent appComponent;

		private ActivityRegisterComponentBuilder() {
		}

		/**
		 * A null argument fails here at once with NullPointerException, so build's null check only
		 * catches a setter that was never called.
		 */
		public final ActivityRegisterComponentBuilder setAppModule(ActivityModule value) {
			this.appModule = Preconditions.checkNotNull(value);
			return this;
		}

		public final ActivityRegisterComponentBuilder setAppComponent(AppComponent value) {
			this.appComponent = Preconditions.checkNotNull(value);
			return this;
		}

		/**
		 * Checks run in this order: appModule, then the browserModule default, then appComponent.
		 * A missing appModule throws IllegalStateException before appComponent is looked at. Each
		 * call returns a new component with its own provider caches.
		 */
		public final ActivityRegisterComponent build() {
			if (appModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() +
														" must be set");
			}
			if (browserModule == null) {
				this.browserModule = new EmptyModule();
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() +
														" must be set");
			}
			return new ActivityRegisterComponent(this);
		}
	}

	/**
	 * Static and stateless. Each call asks BrowserModuleHelper again and throws
	 * NullPointerException if it returns null.
	 */
	public static LightningDependency provideRegisterDependency() {
		return Preconditions.checkNotNull(BrowserModuleHelper.provideSearchEngine(), "Cannot return null from a non-@Nullable " +
				"@Provides method");
	}
}
