package acr.browser.lightning.user.model;

import acr.browser.lightning.dependency.LightningDependency;
import acr.browser.lightning.module.BrowserModuleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One row of the profile's lists (a child, a blocked site or a game site): its id, its owner's id,
 * a name and a detail, for its getters. get() does not use any of them.
 */
public final class ListItem implements Factory<LightningDependency> {
  private int id;
  private int ownerId;
  private String name;
  private String detail;

  /**
   * The values are stored as given, with no check. A null name or detail is returned as null by
   * getName() or getDetail().
   */
  public ListItem(int id, int ownerId, String name, String detail) {
    this.id = id;
    this.ownerId = ownerId;
    this.name = name;
    this.detail = detail;
  }

  /**
   * Static, so callers can get the LightningDependency without an instance. It calls
   * BrowserModuleHelper.provideSearchEngine with no module argument.
   */
  public static LightningDependency provideSearchEngine() {
    return Preconditions.checkNotNull(BrowserModuleHelper.provideSearchEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final LightningDependency get() {
    // Gives the same result as the static provideSearchEngine(), independent of the fields set in
    // the constructor.
    return provideSearchEngine();
  }


  /**
   * Returns the id passed to the constructor. The fields are never reassigned after
   * construction.
   */
  public final int getId() {
    return id;
  }

  public final int getOwnerId() {

    return ownerId;
  }

  public final String getName() {
    return name;
  }

  public final String getDetail()  { return detail; }
}
