package acr.browser.lightning.user;

/**
 * Neither outcome of the subscription request changes the screen or shows a message.
 */
final class PaymentSubscriptionCallback implements f.d_2<String> {

    private ActivityPayment activity;

    PaymentSubscriptionCallback(ActivityPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f.b_2<String> call, f.u<String> response) {

    }

    @Override
    public final void a(f.b_2<String> call, Throwable t) {

    }
}
