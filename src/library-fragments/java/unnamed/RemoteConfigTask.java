/*
 * Packages one of two FirebaseRemoteConfig actions as a Callable, chosen by the code passed in.
 * One clears four of the config's collections; the other fetches its info.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigTask implements Callable {
    // 0 clears the config caches, anything else returns the config info.
    public final int action;
    public final FirebaseRemoteConfig config;

    public RemoteConfigTask(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.action = i;
        this.config = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0:
                FirebaseRemoteConfig firebaseRemoteConfig = this.config;
                // Clears e, d, f and i in turn. The call returns null because there is no result.
                firebaseRemoteConfig.e.clear();
                firebaseRemoteConfig.d.clear();
                firebaseRemoteConfig.f.clear();
                firebaseRemoteConfig.i.clear();
                return null;
            default:
                // Any code other than 0 lands here and returns the config's info object.
                return this.config.getInfo();
        }
    }
}
