/*
 * Both hooks are empty by default, so a loader may call either one and a caller overrides only the
 * one it needs.
 */
package ad.openset.callback;

/**
 * Told by a network's loader that it filled nothing, so the caller tries the next network in its
 * sequence. Network loaders started through load(...) call onFail, those started through
 * loadAd(...) call onReload; a caller overrides the one it is told through.
 */
public abstract class ReloadListener {

    public void onFail() {
    }

    public void onReload() {
    }
}
