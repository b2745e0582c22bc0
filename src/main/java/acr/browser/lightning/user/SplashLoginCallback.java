package acr.browser.lightning.user;

/**
 * Prints the response passed in, then reads from the call stored at construction rather than the
 * call passed to this method.
 */
final class SplashLoginCallback implements f.d_2<String> {

    private f.b_2<String> call;
    private SplashActivity activity;

    SplashLoginCallback(SplashActivity activity, f.b_2<String> call) {
        this.activity = activity;
        this.call = call;
    }

    @Override
    public final void a(f.b_2<String> call, Throwable t) {}

    @Override
    public final void a(f.b_2<String> call, f.u<String> response) {
        System.out.println(response.a().toString());
        System.out.println(this.call.c().a().toString());
    }
}
