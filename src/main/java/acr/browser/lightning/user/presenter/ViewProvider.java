package acr.browser.lightning.user.presenter;

/**
 * Receives the outcome of a backend request: its answer, or the error that ended it.
 */
public interface ViewProvider<T> {
  void onSuccess(T result);

  void onError(Exception error);
}
