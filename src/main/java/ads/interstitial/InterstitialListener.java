/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package ads.interstitial;

public interface InterstitialListener {
}
