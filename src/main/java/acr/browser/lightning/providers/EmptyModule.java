/*
 * Has no members; several factories here take an instance as their module argument.
 */
package acr.browser.lightning.providers;

public final class EmptyModule {
}
