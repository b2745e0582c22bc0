/*
 * Supplies browser services to Dagger through Factory classes. Each get() obtains its value from
 * BrowserModuleHelper at the moment it is called, either from the stored module instance or from a
 * static helper, and passes the result through Preconditions.checkNotNull. A null result therefore
 * becomes a NullPointerException carrying the shared message instead of reaching the caller.
 * Several factories also expose a static provideX method, and their get() delegates to it so both
 * routes apply the same check. No factory caches anything, so any reuse of a single instance
 * depends on what BrowserModuleHelper returns. The nested Styleable class holds only constant int
 * values and int arrays, and no factory reads them.
 */
package acr.browser.lightning.module;

import dagger.internal.Preconditions;
import acr.browser.lightning.core.Core;
import acr.browser.lightning.i2p.I2PHelper;
import acr.browser.lightning.profile.Profile;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;

import dagger.internal.Factory;

/**
 * Produces the SharedPreferences returned by the module's providePreferences;
 * SettingsPreferencesFactory and DefaultPreferencesFactory draw on different module methods.
 */
public final class BrowserPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The constructor does not check for null; a null module only fails when get() dereferences it,
   * raising a NullPointerException without the checkNotNull message.
   */
  private final BrowserModuleHelper module;

  /**
   * The module is kept as given and used on every call to get(). Nothing here caches the result, so
   * each call asks the module again.
   */
  public BrowserPreferencesFactory(BrowserModuleHelper module) {
    this.module = module;
  }

  @Override
  public final SharedPreferences get() {
    // If providePreferences returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive a null SharedPreferences from this method.
    return Preconditions.checkNotNull(this.module.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Styled attribute arrays and the indices of their entries.
  public static final class Styleable {

    /**
     * The plain int fields are compile-time constants, so Java inlines their values into the
     * classes that use them; changing one means recompiling those classes.
     */
    public static final int i = 0;
    public static final int j = 1;
    /**
     * k has six entries, so reading it is valid only at indices 0 to 5; a larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] k = new int[]{2130968630, 2130968783, 2130968784, 2130968785, 2130968786, 2130968817};
    public static final int A = 8;
    public static final int b = 0;
    public static final int c = 1;
    public static final int d = 2;
    public static final int e = 3;
    public static final int f = 4;
    public static final int g = 5;
    public static final int l = 0;
    public static final int m = 1;
    public static final int n = 2;
    public static final int o = 3;
    public static final int p = 4;
    public static final int q = 5;
    /**
     * r has ten entries, so the valid indices are 0 to 9.
     */
    public static final int[] r = new int[]{2130968768, 2130968838, 2130968840, 2130968842, 2130968843, 2130968847, 2130968848, 2130968849, 2130968851, 2130968938};
    public static final int[] H = new int[]{16842804, 16842923, 16843039, 16843087, 16843237, 2130968679, 2130968680, 2130968681, 2130968683, 2130968684, 2130968685, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968697, 2130968698, 2130968699, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968815, 2130968825, 2130968829, 2130968975, 2130968989, 2130969074, 2130969076};
    /**
     * bF holds two entries, at indices 0 and 1.
     */
    public static final int[] bF = new int[]{2130969011, 2130969012};
    /**
     * bV holds a single entry, so 0 is its only valid index.
     */
    public static final int[] bV = new int[]{2130968836};
    /**
     * Only the array reference is final; the entries of dx, like those of every other array here,
     * are shared by everything that reads this field.
     */
    public static final int[] dx = new int[]{16842804, 2130968770, 2130968771};
    public static final int da = 4;
    public static final int B = 9;
    public static final int D = 0;
    public static final int E = 1;
    public static final int F = 2;
    public static final int[] bh = new int[]{2130968845, 2130968917};
    /**
     * cV has 28 entries, so indices run from 0 to 27, and 27 is also the largest index constant
     * declared in this class (dw).
     */
    public static final int[] cV = new int[]{16842906, 16843088, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968745, 2130968746, 2130968747, 2130968748, 2130968772, 2130968773, 2130968812, 2130968813, 2130968814, 2130968818, 2130968819, 2130968820, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958};
    public static final int G = 3;
    public static final int s = 0;
    public static final int I = 0;
    public static final int J = 1;
    public static final int K = 2;
    public static final int L = 3;
    public static final int M = 4;
    public static final int N = 5;
    public static final int O = 6;
    public static final int P = 7;
    public static final int Q = 8;
    public static final int R = 9;
    public static final int S = 10;
    public static final int T = 11;
    public static final int U = 12;
    public static final int V = 13;
    public static final int W = 14;
    public static final int bg = 0;
    public static final int bJ = 0;
    public static final int bK = 1;
    public static final int bL = 2;
    public static final int bM = 3;
    public static final int bN = 4;
    public static final int X = 15;
    public static final int t = 1;
    public static final int dy = 0;
    public static final int Y = 16;
    public static final int dz = 1;
    public static final int[] aR = new int[]{2130968630, 2130968631, 2130968642, 2130968768, 2130968787, 2130968788, 2130968815, 2130968823, 2130968936, 2130968963, 2130968975, 2130968989, 2130969109};
    public static final int Z = 17;
    /**
     * cd holds three entries, at indices 0 to 2.
     */
    public static final int[] cd = new int[]{16842754, 16842994, 16843087};
    public static final int aa = 18;
    public static final int[] bI = new int[]{16842964, 16842973, 16843039, 2130968768, 2130968810, 2130968838, 2130968839, 2130968841, 2130968843, 2130968846, 2130968849, 2130968938};
    public static final int ab = 19;
    public static final int ac = 20;
    public static final int ad = 21;
    public static final int[] bo = new int[]{16843191, 16843192, 16843193, 16843194, 2130968630, 2130968631, 2130968744, 2130968824, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968975, 2130969011, 2130969012};
    public static final int ae = 22;
    public static final int af = 23;
    public static final int ag = 24;
    public static final int ah = 25;
    public static final int ai = 26;
    public static final int aj = 27;
    public static final int ak = 28;
    public static final int al = 29;
    public static final int am = 30;
    public static final int an = 31;
    public static final int ao = 32;
    public static final int ap = 33;
    public static final int[] a = new int[]{16842964, 16843919, 16844096, 2130968768, 2130968775, 2130968915};
    public static final int[] cH = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968797, 2130969050};
    public static final int[] ch = new int[]{2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969049};
    public static final int[] bk = new int[]{16843017, 16843264, 2130968807};
    /**
     * bX and bf each hold a single entry, so each can be read only at index 0.
     */
    public static final int[] bX = new int[]{2130968638};
    /**
     * C holds four entries, at indices 0 to 3.
     */
    public static final int[] C = new int[]{2130968636, 2130968637, 2130968639, 2130968640};
    public static final int[] bZ = new int[]{16843039, 2130968768, 2130968934};
    public static final int[] aq = new int[]{2130968678, 2130968693, 2130968694, 2130968695, 2130968993, 2130968994};
    public static final int[] bf = new int[]{2130968635};
    /**
     * h and aO each hold two entries, at indices 0 and 1.
     */
    public static final int[] h = new int[]{2130968913, 2130968914};
    public static final int[] aO = new int[]{2130968858, 2130968859};
    public static final int[] ax = new int[]{2130968711, 2130968712, 2130968741, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968976, 2130968978, 2130969010, 2130969087, 2130969088, 2130969098};
    public static final int aA = 2;
    public static final int aB = 3;
    public static final int aC = 4;
    public static final int aD = 5;
    public static final int aE = 6;
    public static final int aF = 7;
    public static final int aG = 8;
    public static final int aH = 9;
    public static final int aI = 10;
    public static final int aJ = 11;
    public static final int aK = 12;
    public static final int aL = 13;
    public static final int aM = 14;
    public static final int aN = 15;
    public static final int aP = 0;
    public static final int aQ = 1;
    public static final int aS = 0;
    public static final int aT = 1;
    public static final int aU = 2;
    public static final int aV = 3;
    public static final int aW = 4;
    public static final int aX = 5;
    public static final int aY = 6;
    public static final int aZ = 7;
    public static final int ar = 0;
    public static final int as = 1;
    public static final int at = 2;
    public static final int au = 3;
    public static final int av = 4;
    public static final int aw = 5;
    public static final int ay = 0;
    public static final int az = 1;
    public static final int bA = 11;
    public static final int bB = 12;
    public static final int bC = 13;
    public static final int bD = 14;
    public static final int bE = 15;
    public static final int bG = 0;
    public static final int bH = 1;
    public static final int bO = 5;
    public static final int bP = 6;
    public static final int bQ = 7;
    public static final int bR = 8;
    public static final int bS = 9;
    public static final int bT = 10;
    public static final int bU = 11;
    public static final int bW = 0;
    public static final int bY = 0;
    public static final int ba = 8;
    public static final int bb = 9;
    public static final int bc = 10;
    public static final int bd = 11;
    public static final int be = 12;
    public static final int bi = 0;
    public static final int bj = 1;
    public static final int bl = 0;
    public static final int bm = 1;
    public static final int bn = 2;
    public static final int bp = 0;
    public static final int bq = 1;
    public static final int br = 2;
    public static final int bs = 3;
    public static final int bt = 4;
    public static final int bu = 5;
    public static final int bv = 6;
    public static final int bw = 7;
    public static final int bx = 8;
    public static final int by = 9;
    public static final int bz = 10;
    public static final int cA = 18;
    public static final int cB = 19;
    public static final int cC = 20;
    public static final int cD = 21;
    public static final int cE = 22;
    public static final int cF = 23;
    public static final int cG = 24;
    public static final int cI = 0;
    public static final int cJ = 1;
    public static final int cK = 2;
    public static final int cL = 3;
    public static final int cM = 4;
    public static final int cN = 5;
    public static final int cO = 6;
    public static final int cP = 7;
    public static final int cQ = 8;
    public static final int cR = 9;
    public static final int cS = 10;
    public static final int cT = 11;
    public static final int cU = 12;
    public static final int cW = 0;
    public static final int cX = 1;
    public static final int cY = 2;
    public static final int cZ = 3;
    public static final int ca = 0;
    public static final int cb = 1;
    public static final int cc = 2;
    public static final int ce = 0;
    public static final int cf = 1;
    public static final int cg = 2;
    public static final int ci = 0;
    public static final int cj = 1;
    public static final int ck = 2;
    public static final int cl = 3;
    public static final int cm = 4;
    public static final int cn = 5;
    public static final int co = 6;
    public static final int cp = 7;
    public static final int cq = 8;
    public static final int cr = 9;
    public static final int cs = 10;
    public static final int ct = 11;
    public static final int cu = 12;
    public static final int cv = 13;
    public static final int cw = 14;
    public static final int cx = 15;
    public static final int cy = 16;
    public static final int cz = 17;
    public static final int dA = 2;
    public static final int db = 5;
    public static final int dc = 6;
    public static final int dd = 7;
    public static final int de = 8;
    public static final int df = 9;
    public static final int dg = 11;
    public static final int dh = 12;
    public static final int di = 13;
    public static final int dj = 14;
    public static final int dk = 15;
    public static final int dl = 16;
    public static final int dm = 17;
    public static final int dn = 18;
    public static final int do__2 = 19;
    public static final int dp = 20;
    public static final int dq = 21;
    public static final int dr = 22;
    public static final int ds = 23;
    public static final int dt = 24;
    public static final int du = 25;
    public static final int dv = 26;
    /**
     * Every index constant lies between 0 and 27. Several names share a value, for example s, I,
     * bg and bJ are all 0, so equal values do not mean the names are interchangeable.
     */
    public static final int dw = 27;
    public static final int u = 2;
    public static final int v = 3;
    public static final int w = 4;
    public static final int x = 5;
    public static final int y = 6;
    public static final int z = 7;

  }
  /**
   * Provides DownloadManager either through get() on an instance or through the static form, which
   * needs no factory instance.
   */
  public static final class DownloadManagerFactory implements Factory<DownloadManager> {
    /**
     * Set once in the constructor and passed to the static form on every get() call.
     */
    private final BrowserModuleHelper module;

    public DownloadManagerFactory(BrowserModuleHelper module) {
      this.module = module;
    }

    /**
     * A null module fails on the method call itself, before checkNotNull runs. A null
     * DownloadManager from the module fails inside checkNotNull, with the message.
     */
    public static DownloadManager provideDownloadManager(BrowserModuleHelper module) {
      return Preconditions.checkNotNull(module.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final DownloadManager get() {
      // Delegates to the static form, so both paths apply the same null check.
      return provideDownloadManager(this.module);
    }
  }

  /**
   * Supplies the Core value from the static BrowserModuleHelper.provideCore. The module passed
   * in does not affect the result.
   */
  public static final class CoreFactory implements Factory<Core> {
    /**
     * Unlike the field in BrowserPreferencesFactory, this field is never read by this class.
     */
    private final BrowserModuleHelper module;

    public CoreFactory(BrowserModuleHelper module) {
      this.module = module;
    }

    @Override
    public final Core get() {
      // The static provideCore is called again on every get(), and a null result is turned into a
      // NullPointerException with the message.
      return Preconditions.checkNotNull(BrowserModuleHelper.provideCore(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  public static final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
    /**
     * Not declared final. Within this class only the constructor assigns it.
     */
    private BrowserModuleHelper module;

    public ConnectivityManagerFactory(BrowserModuleHelper module) {
      this.module = module;
    }

    /**
     * Static form taking the module explicitly. The module's provideConnectivityManager result is
     * checked here.
     */
    public static ConnectivityManager provideConnectivityManager(BrowserModuleHelper module) {
      return Preconditions.checkNotNull(module.provideConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ConnectivityManager get() {
      // Passes the field module to the static form, so the result depends on whatever module that field
      // holds.
      return provideConnectivityManager(this.module);
    }
  }

  /**
   * Has the same structure as ConnectivityManagerFactory: the stored module goes to a static form
   * that checks the module's result.
   */
  public static final class ClipboardManagerFactory implements Factory<ClipboardManager> {
    /**
     * Not declared final. Within this class only the constructor assigns it, so get() uses the
     * module given at construction.
     */
    private BrowserModuleHelper module;

    public ClipboardManagerFactory(BrowserModuleHelper module) {
      this.module = module;
    }

    /**
     * Static form taking the module explicitly. The module's provideClipboardManager result is
     * checked here.
     */
    public static ClipboardManager provideClipboardManager(BrowserModuleHelper module) {
      // A null module throws at the provideClipboardManager call. A null ClipboardManager throws
      // NullPointerException from checkNotNull with the message.
      return Preconditions.checkNotNull(module.provideClipboardManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ClipboardManager get() {
      // Passes the stored module to the static form, so an instance call and a direct static call
      // with the same module behave alike.
      return provideClipboardManager(this.module);
    }
  }

  /**
   * Supplies SharedPreferences from provideSettingsPreferences. This is a separate source from
   * providePreferences in BrowserPreferencesFactory and provideDefaultPreferences in
   * DefaultPreferencesFactory.
   */
  public static final class SettingsPreferencesFactory implements Factory<SharedPreferences> {
    /**
     * Final, and read on every get(), so this factory stays bound to one module for its whole
     * life.
     */
    private final BrowserModuleHelper module;

    public SettingsPreferencesFactory(BrowserModuleHelper module) {
      this.module = module;
    }

    @Override
    public final SharedPreferences get() {
      // provideSettingsPreferences is called on each get(). A null module or a null result both
      // end in NullPointerException; only the null result carries the message.
      return Preconditions.checkNotNull(this.module.provideSettingsPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * Produces SharedPreferences from the module's provideDefaultPreferences, both through get() and
   * through the static form.
   */
  public static final class DefaultPreferencesFactory implements Factory<SharedPreferences> {
    /**
     * Not declared final. Within this class only the constructor assigns it.
     */
    private BrowserModuleHelper module;

    public DefaultPreferencesFactory(BrowserModuleHelper module) {
      this.module = module;
    }

    /**
     * Static form taking the module explicitly. It reads provideDefaultPreferences, which is a
     * separate source from BrowserPreferencesFactory and SettingsPreferencesFactory.
     */
    public static SharedPreferences provideDefaultPreferences(BrowserModuleHelper module) {
      // Rejects a null result from provideDefaultPreferences with NullPointerException and the
      // message. A null module fails earlier, at the call itself.
      return Preconditions.checkNotNull(module.provideDefaultPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SharedPreferences get() {
      // Delegates to the static form with the stored module, so both routes share one null check.
      return provideDefaultPreferences(this.module);
    }
  }

  /**
   * Has no fields, so every instance gives the same result through the static provideHandler().
   */
  public static final class HandlerFactory implements Factory<Handler> {

    /**
     * Calls BrowserModuleHelper.provideHandler with no module argument. The check is the same as in
     * the other classes.
     */
    public static Handler provideHandler() {
      // provideHandler is called again on every invocation, so whether callers share one Handler
      // depends on that static method.
      return Preconditions.checkNotNull(BrowserModuleHelper.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Handler get() {
      // Routes through the static form so the instance path and the static path reject null the
      // same way.
      return provideHandler();
    }
  }

  /**
   * The module passed in is stored, but get() calls the static provideProfile, so the result does
   * not depend on it.
   */
  public static final class ProfileFactory implements Factory<Profile> {
    /**
     * Final, but get() never reads it; a null module here does not stop get() from working.
     */
    private final BrowserModuleHelper module;

    public ProfileFactory(BrowserModuleHelper module) {
      this.module = module;
    }

    @Override
    public final Profile get() {
      // Each get() calls the static provideProfile and throws NullPointerException with the
      // message if that returns null.
      return Preconditions.checkNotNull(BrowserModuleHelper.provideProfile(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * Supplies I2PHelper through the module's instance method provideI2P, so it needs
   * the module given to the constructor.
   */
  public static final class I2PHelperFactory implements Factory<I2PHelper> {
    /**
     * Required for get(). A null module passed to the constructor is only detected when get()
     * dereferences it.
     */
    private final BrowserModuleHelper module;

    public I2PHelperFactory(BrowserModuleHelper module) {
      this.module = module;
    }

    @Override
    public final I2PHelper get() {
      // provideI2P runs on every get() call. A null I2PHelper is rejected by checkNotNull with the
      // message, so callers never receive null.
      return Preconditions.checkNotNull(this.module.provideI2P(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
