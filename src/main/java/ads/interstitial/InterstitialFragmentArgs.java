/*
 * Navigation arguments for the interstitial screen, holding one string, from, that names where the
 * screen was opened from. fromBundle builds an instance from a Bundle and falls back to splash
 * when the key is absent, as does the no-argument constructor. Equality, hashing and toString
 * depend only on that string.
 */
package ads.interstitial;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialFragmentArgs implements NavArgs {
    public final String from;

    public InterstitialFragmentArgs() {
        this.from = "splash";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InterstitialFragmentArgs) && Intrinsics.areEqual(this.from, ((InterstitialFragmentArgs) obj).from);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String str = this.from;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InterstitialFragmentArgs(from=" + this.from + ")";
    }

    public InterstitialFragmentArgs(String from) {
        this.from = from;
    }

    public static final InterstitialFragmentArgs fromBundle(Bundle bundle) {
        String from;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(InterstitialFragmentArgs.class.getClassLoader());
        // A present key holding null yields a null from rather than splash; hashCode then maps
        // that null to 0 and equals still compares it safely.
        if (bundle.containsKey("from")) {
            from = bundle.getString("from");
        } else {
            from = "splash";
        }
        return new InterstitialFragmentArgs(from);
    }
}
