package acr.browser.lightning.user;

/**
 * Neither outcome of the payment request changes the screen or shows a message.
 */
final class PaymentRequestCallback implements f.d_2<String> {

    private ActivityPayment activity;

    PaymentRequestCallback(ActivityPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f.b_2<String> call, f.u<String> response) {

    }

    @Override
    public final void a(f.b_2<String> call, Throwable t) {

    }
}
