package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

public final class ContextFactory implements AppBarLayout.b_2<Context> {
  private final ProfileActivityModule holder;

  public ContextFactory(ProfileActivityModule holder) {
    this.holder = holder;
  }

  @Override
public final Context a() {
    // Reads the public context field at call time, so a later reassignment, including to null,
    // shows up here.
    return Preconditions.checkNotNull(holder.context, "Cannot return null from a non-@Nullable @Provides method");
  }}
