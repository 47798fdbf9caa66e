// Stand-in for Play services' OnFailureListener: called with a Task's failure.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
