// Stand-in for the Play in-app update library: the state of an update install.
package com.google.android.play.core.install;

public class InstallState {
    final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** installStatus(). */
    public int c() {
        return installStatus;
    }
}
