/*
 * Hands out the Context held by a ProfileActivityModule, which is the ProfileActivity itself after
 * construction.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final ProfileActivityModule holder;

  public ContextFactory(ProfileActivityModule holder) {
    this.holder = holder;
  }

  @Override
public final Context get() {
    // Reads the public field on every call, so reassigning holder.context changes what later calls
    // return; a null value throws NullPointerException.
    return Preconditions.checkNotNull(holder.context, "Cannot return null from a non-@Nullable @Provides method");
  }}
