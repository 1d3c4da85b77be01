// Stand-in for androidx.activity's ActivityResultCallback: receives the result of a started activity.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
