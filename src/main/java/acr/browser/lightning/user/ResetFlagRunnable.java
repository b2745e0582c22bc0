package acr.browser.lightning.user;

final class ResetFlagRunnable implements Runnable {
    private ProfileActivity profileActivity;

    ResetFlagRunnable(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    /**
     * Only ever sets backPressedOnce to false on the profile screen.
     */
    @Override
    public final void run() {
        profileActivity.backPressedOnce = false;
    }
}
